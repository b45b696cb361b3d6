/*
 * Clears the repository's busy flag as a two-argument suspend lambda: invoke makes a fresh
 * instance through create, which ignores its scope argument, and runs it at once.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends J5.SuspendLambda implements Function2<Object, Object, Object> {
   public final AudioRepository owner;

   public ResetFlagCoroutine(kotlin.coroutines.Continuation continuation, AudioRepository owner) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      return new ResetFlagCoroutine(continuation, this.owner);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ResetFlagCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, so busy keeps its old value in that case.
      kotlin.ResultKt.throwOnFailure(result);
      // This is the only step, so the coroutine finishes in one call without suspending.
      this.owner.busy.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
