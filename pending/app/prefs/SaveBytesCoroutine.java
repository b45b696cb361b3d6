package app.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wrapper.ElementWrapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a byte array under the fixed key "l" as a Base64 string.
 */
public final class SaveBytesCoroutine extends J5.SuspendLambda implements Function2 {
   public final PreferenceStore owner;
   public final byte[] data;

   public SaveBytesCoroutine(PreferenceStore owner, byte[] data, H5.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final H5.Continuation create(Object input, H5.Continuation continuation) {
      return new SaveBytesCoroutine(this.owner, this.data, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveBytesCoroutine)this.create((CoroutineScope)scope, (H5.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      I5.CoroutineSingletons suspended = I5.CoroutineSingletons.COROUTINE_SUSPENDED;
      m8.b_2.Y(result);
      ElementWrapper wrapper = this.owner.wrapper;
      SharedPreferences.Editor editor = ((Z1.b_2)wrapper.preferences).edit();
      // The bytes are stored as a Base64 string.
      String encoded = Base64.encodeToString(this.data, 0);
      Z1.a_2 typedEditor = (Z1.a_2)editor;
      // A null array throws in the encode step before anything is written.
      typedEditor.putString("l", encoded);
      typedEditor.commit();
      return Unit.INSTANCE;
   }
}
