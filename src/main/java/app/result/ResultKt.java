package app.result;

/** Kotlin's ResultKt under the name the decompiled coroutine bodies import: checkResult is throwOnFailure. */
public final class ResultKt {
    private ResultKt() {}

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
