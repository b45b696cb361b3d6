/*
 * Calls TimerPickerDialog with the stored position, PendingSubmitter state and both Function1
 * callbacks when invoked with a Composer and an int, and returns Unit. The stored flags get bit 1
 * set and go through ComposeUtils.updateChangedFlags. The int argument is unboxed but its value is
 * not used.
 */
package app.callbacks;

import app.ui2.PendingSubmitter;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class SeekAction implements Function2 {
    final public PendingSubmitter state;
    final public long position;
    final public Function1 onSeek;
    final public Function1 onChange;
    final public int flags;

    /**
     * position comes before state here, the same order in which TimerPickerDialog receives them.
     */
    public SeekAction(long position, PendingSubmitter state,
                      Function1 onSeek,
                      Function1 onChange, int flags) {
        this.position = position;
        this.state = state;
        this.onSeek = onSeek;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object p1) {
        Composer c = (Composer) o;
        ((Integer) p1).intValue();

        long pos = this.position;
        PendingSubmitter state = this.state;
        Function1 onSeek = this.onSeek;
        Function1 e=this.onChange;
        int i = this.flags;
        app.ui.util.ComposeUtils.TimerPickerDialog(pos, state, onSeek,e,
                (Composer)c,ComposeUtils.updateChangedFlags(i| 1));
        return Unit.INSTANCE;
    }
}
