package app.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wrapper.ElementWrapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a double under the fixed key "d" as a long, since preferences cannot hold doubles.
 */
public final class SaveDoubleCoroutine extends J5.SuspendLambda implements Function2 {
   public final PreferenceStore owner;
   public final double value;

   public SaveDoubleCoroutine(PreferenceStore owner, double value, H5.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final H5.Continuation create(Object input, H5.Continuation continuation) {
      return new SaveDoubleCoroutine(this.owner, this.value, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveDoubleCoroutine)this.create((CoroutineScope)scope, (H5.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      I5.CoroutineSingletons suspended = I5.CoroutineSingletons.COROUTINE_SUSPENDED;
      m8.b_2.Y(result);
      ElementWrapper wrapper = this.owner.wrapper;
      SharedPreferences.Editor editor = ((Z1.b_2)wrapper.preferences).edit();
      // The double is stored through its raw bit pattern.
      long bits = Double.doubleToRawLongBits(this.value);
      Z1.a_2 typedEditor = (Z1.a_2)editor;
      typedEditor.putLong("d", bits);
      typedEditor.commit();
      return Unit.INSTANCE;
   }
}
