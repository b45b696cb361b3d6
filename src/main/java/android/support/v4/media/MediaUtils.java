package android.support.v4.media;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

/** The confirm dialog (a_2.r) under the name ConnectivityAction calls it by. */
public final class MediaUtils {
    private MediaUtils() {}

    /** Asks to confirm the message of [resource] (formatted with [formatArgs]); [onConfirm] runs on yes. */
    public static void reportError(StringResource resource, String[] formatArgs, Function0 onConfirm) {
        a_2.r(resource, formatArgs, onConfirm);
    }
}
