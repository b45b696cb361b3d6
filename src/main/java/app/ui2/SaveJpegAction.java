/*
 * Saves a captured ImageBitmap as a JPEG named after a captured string through BitmapUtilsKt.save,
 * then returns Unit without suspending. A null bitmap skips the save entirely.
 */
package app.ui2;

import app.effects.BitmapUtilsKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class SaveJpegAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageBitmap $file;
    public final String $name;

    public SaveJpegAction(ImageBitmap file, String name, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not stored; only the bitmap and name are copied.
        return new SaveJpegAction(this.$file, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveJpegAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ImageBitmap file = this.$file;
        if (file != null) {
            String name = this.$name;
            // Every "/" in the name is removed before ".jpeg" is appended, so the file name holds
            // no slash: for example, "cover/art" becomes "coverart.jpeg".
            BitmapUtilsKt.save(file, StringsKt.replace(name, "/", "", false) + ".jpeg", false, null);
        }
        return Unit.INSTANCE;
    }
}
