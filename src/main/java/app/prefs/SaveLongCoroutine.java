/*
 * Writes a long into the store's SharedPreferences under the fixed key "j", as a two-argument
 * suspend lambda. invoke builds a fresh instance through create, carrying store and value but
 * ignoring the scope, then runs it at once.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class SaveLongCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreferenceStore owner;
   public final long value;

   public SaveLongCoroutine(PreferenceStore owner, long value, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      return new SaveLongCoroutine(this.owner, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveLongCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before anything is written.
      kotlin.ResultKt.throwOnFailure(result);
      ElementWrapper wrapper = this.owner.wrapper;
      android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor)((android.content.SharedPreferences)wrapper.preferences).edit();
      editor.putLong("j", this.value);
      // commit writes synchronously and replaces any earlier value under "j", so only the latest
      // call's value is kept and the coroutine ends after the write.
      editor.commit();
      return Unit.INSTANCE;
   }
}
