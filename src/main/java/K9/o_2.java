/*
 * Captures the four inputs WordProgress needs and, when invoked as composable content, calls it
 * with the supplied composer. It always returns Unit.
 */
package K9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The sung part of a lyrics line (LyricsSyncKt.WordProgress) as composable content. */
public final class o_2 implements Function2<Object, Object, Object> {
    private final State timeRange;
    private final State activeIndex;
    private final int durationMillis;
    private final MutableIntState height;

    public o_2(State timeRange, State activeIndex, int durationMillis, MutableIntState height) {
        this.timeRange = timeRange;
        this.activeIndex = activeIndex;
        this.durationMillis = durationMillis;
        this.height = height;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        // Passes 0 in place of the incoming changed value, so WordProgress gets no hint that its
        // arguments are unchanged. A composer argument that is not a Composer throws
        // ClassCastException.
        LyricsSyncKt.wordProgress(timeRange, activeIndex, durationMillis, height, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
