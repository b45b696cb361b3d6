package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wrapper.ElementWrapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the long value under the fixed key "j".
 */
public final class SaveLongCoroutine extends J5.SuspendLambda implements Function2 {
   public final PreferenceStore owner;
   public final long value;

   public SaveLongCoroutine(PreferenceStore owner, long value, H5.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final H5.Continuation create(Object input, H5.Continuation continuation) {
      return new SaveLongCoroutine(this.owner, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveLongCoroutine)this.create((CoroutineScope)scope, (H5.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      I5.CoroutineSingletons suspended = I5.CoroutineSingletons.COROUTINE_SUSPENDED;
      m8.b_2.Y(result);
      ElementWrapper wrapper = this.owner.wrapper;
      Z1.a_2 editor = (Z1.a_2)((Z1.b_2)wrapper.preferences).edit();
      // Overwrites any earlier value under "j"; readers must use the same key.
      editor.putLong("j", this.value);
      editor.commit();
      return Unit.INSTANCE;
   }
}
