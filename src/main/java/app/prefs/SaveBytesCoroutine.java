/*
 * Writes a byte array into the store's SharedPreferences under key "l" as a Base64 string, as a
 * two-argument suspend lambda. invoke builds a fresh instance through create, which carries the
 * store and bytes but ignores the scope, then runs it at once. The work finishes in one step with
 * a synchronous commit.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class SaveBytesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreferenceStore owner;
   public final byte[] data;

   public SaveBytesCoroutine(PreferenceStore owner, byte[] data, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      return new SaveBytesCoroutine(this.owner, this.data, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveBytesCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before anything is written.
      kotlin.ResultKt.throwOnFailure(result);
      ElementWrapper wrapper = this.owner.wrapper;
      SharedPreferences.Editor editor = ((android.content.SharedPreferences)wrapper.preferences).edit();
      // The bytes are stored as a Base64 string.
      String encoded = Base64.encodeToString(this.data, 0);
      android.content.SharedPreferences.Editor typedEditor = (android.content.SharedPreferences.Editor)editor;
      typedEditor.putString("l", encoded);
      // commit writes before returning, so the coroutine completes only after the value is stored.
      typedEditor.commit();
      return Unit.INSTANCE;
   }
}
