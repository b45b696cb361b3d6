package m8;

import kotlin.ResultKt;

/** Result and colour helpers that the compiled code calls. */
public final class b_2 {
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
        return L(ColorsKt.packed(color), alpha);
    }

    /** toImmutableList: an immutable copy of the elements, in order. */
    public static <T> kotlinx.collections.immutable.ImmutableList<T> Z(Iterable<? extends T> elements) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable<T>) elements);
    }

    /** toPersistentList: a persistent copy of the elements, in order. */
    public static <T> kotlinx.collections.immutable.PersistentList<T> a0(Iterable<? extends T> elements) {
        return kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable<T>) elements);
    }

    /** mutableStateOf(value) with the structural policy (the default-argument form). */
    public static <T> androidx.compose.runtime.MutableState<T> K(int defaults, T value, Object marker) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** coerceIn(minimumValue, maximumValue) for a double. */
    public static double q(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(minimumValue, maximumValue) for a float. */
    public static float r(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** persistentListOf(*elements): a persistent list of the elements, in order. */
    public static <T> kotlinx.collections.immutable.PersistentList<T> P(T[] elements) {
        return kotlinx.collections.immutable.ExtensionsKt.persistentListOf(elements);
    }

    /** listOf(element): a list of the one element. */
    public static <T> java.util.List<T> P(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * The mark that the lyrics title draws before its text; the first commit does not say what it
     * draws, so it only takes the room its modifier gives.
     */
    public static void N(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed & 0xe);
    }
}
