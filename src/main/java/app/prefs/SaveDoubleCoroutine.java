/*
 * Writes a double into the store's SharedPreferences under key "d", as a two-argument suspend
 * lambda. invoke builds a fresh instance through create, carrying the store and value but ignoring
 * the scope, then runs it; the write completes in one step with commit.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class SaveDoubleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreferenceStore owner;
   public final double value;

   public SaveDoubleCoroutine(PreferenceStore owner, double value, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
      return new SaveDoubleCoroutine(this.owner, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveDoubleCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume value before anything is written.
      kotlin.ResultKt.throwOnFailure(result);
      ElementWrapper wrapper = this.owner.wrapper;
      SharedPreferences.Editor editor = ((android.content.SharedPreferences)wrapper.preferences).edit();
      // The double is stored through its raw bit pattern.
      long bits = Double.doubleToRawLongBits(this.value);
      android.content.SharedPreferences.Editor typedEditor = (android.content.SharedPreferences.Editor)editor;
      typedEditor.putLong("d", bits);
      typedEditor.commit();
      return Unit.INSTANCE;
   }
}
