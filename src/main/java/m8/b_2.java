package m8;

import kotlin.ResultKt;

/** Result and colour helpers that the compiled code calls. */
public final class b_2 {
    private b_2() {}

    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Color.copy(alpha = alpha) on the packed Color value. */
    public static long L(long color, float alpha) {
        return ColorsKt.copyAlpha(color, alpha);
    }
}
