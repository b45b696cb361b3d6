/*
 * Works as a two-argument suspend lambda that, given a coroutine scope, passes a new
 * AmbientSetupLambda for the repository to C_2.y along with the stored context. create copies the
 * context and repository into a fresh instance and keeps the scope in input, and invoke builds
 * that instance and runs it at once.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q7.C_2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectorCoroutine extends J5.SuspendLambda implements Function2<Object, Object, Object> {
   public Object input;
   public final kotlin.coroutines.CoroutineContext flow;
   public final AudioRepository service;

   public CollectorCoroutine(kotlin.coroutines.CoroutineContext flow, kotlin.coroutines.Continuation continuation, AudioRepository service) {
      super(2, continuation);
      this.flow = flow;
      this.service = service;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      // Each call gets its own instance, so the scope stored in input belongs to one run only.
      CollectorCoroutine coroutine = new CollectorCoroutine(this.flow, continuation, this.service);
      coroutine.input = input;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CollectorCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before any setup block is built.
      kotlin.ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.input;
      AmbientSetupLambda block = new AmbientSetupLambda(null, this.service);
      // Launches the setup block in the given context.
      return C_2.y(scope, this.flow, null, block, 2);
   }
}
