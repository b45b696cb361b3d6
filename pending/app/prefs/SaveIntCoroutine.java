package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wrapper.ElementWrapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes one int preference under the key given at construction.
 */
public final class SaveIntCoroutine extends J5.SuspendLambda implements Function2 {
   public final PreferenceStore owner;
   public final String key;
   public final int value;

   public SaveIntCoroutine(PreferenceStore owner, String key, int value, H5.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final H5.Continuation create(Object input, H5.Continuation continuation) {
      return new SaveIntCoroutine(this.owner, this.key, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveIntCoroutine)this.create((CoroutineScope)scope, (H5.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      I5.CoroutineSingletons suspended = I5.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown here, before anything is written.
      m8.b_2.Y(result);
      ElementWrapper wrapper = this.owner.wrapper;
      Z1.a_2 editor = (Z1.a_2)((Z1.b_2)wrapper.preferences).edit();
      editor.putInt(this.key, this.value);
      // commit writes synchronously, so the value is stored when this returns.
      editor.commit();
      return Unit.INSTANCE;
   }
}
