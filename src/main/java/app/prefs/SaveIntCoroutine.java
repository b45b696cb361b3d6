/*
 * Writes an int into the store's SharedPreferences under a key the caller passes, as a
 * two-argument suspend lambda. invoke builds a fresh instance through create, carrying store, key
 * and value but ignoring the scope, then runs it at once.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class SaveIntCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreferenceStore owner;
   public final String key;
   public final int value;

   public SaveIntCoroutine(PreferenceStore owner, String key, int value, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      return new SaveIntCoroutine(this.owner, this.key, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveIntCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before anything is written.
      kotlin.ResultKt.throwOnFailure(result);
      ElementWrapper wrapper = this.owner.wrapper;
      android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor)((android.content.SharedPreferences)wrapper.preferences).edit();
      editor.putInt(this.key, this.value);
      // commit writes synchronously, so the coroutine ends only after the value is stored; any
      // existing value under the key is replaced.
      editor.commit();
      return Unit.INSTANCE;
   }
}
