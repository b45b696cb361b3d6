/*
 * Adapts the progress track composable to a Function3 slot, passing the Box's composer and a fixed
 * changed of 0.
 */
package F9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The track under a lyrics line (ProgressTrackKt.ProgressTrack) as the content of a Box. */
public final class b_2 implements Function3<Object, Object, Object, Object> {
    private final MutableIntState height;
    public final int kind;

    public b_2(MutableIntState height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // composer must be a Composer or the cast throws.
        ProgressTrackKt.progressTrack(height, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
