/*
 * Static helpers for Java callers. Y rethrows the failure a coroutine was resumed with, L replaces
 * a colour's alpha through the Kotlin functions in Colors.kt, and N draws a Spacer sized by its
 * modifier. Both Y and L have an overload for the boxed form of their argument.
 */
package m8;

import kotlin.ResultKt;

/** Result and colour helpers that the compiled code calls. */
public final class b_2 {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private b_2() {}

    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Result.throwOnFailure for a result that Kotlin hands over boxed (a Result-typed invokeSuspend
     * parameter): unboxes it, then rethrows as {@link #Y(Object)}.
     */
    public static void Y(kotlin.Result<?> result) {
        Object value;
        try {
            // Result is an inline class, so its raw value is fetched through the unbox-impl method
            // by reflection, and any reflection failure becomes an IllegalStateException.
            value = kotlin.Result.class.getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Y(value);
    }

    /** Color.copy(alpha = alpha) on the packed Color value. */
    public static long L(long color, float alpha) {
        return ColorsKt.copyAlpha(color, alpha);
    }

    /** Color.copy(alpha = alpha) on a Color. */
    public static long L(androidx.compose.ui.graphics.Color color, float alpha) {
        // Unpacks the Color to its Long, then reuses the packed overload.
        return L(ColorsKt.packed(color), alpha);
    }

    /**
     * The mark that the lyrics title draws before its text; the first commit does not say what it
     * draws, so it only takes the room its modifier gives.
     */
    public static void N(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed & 0xe);
    }
}
