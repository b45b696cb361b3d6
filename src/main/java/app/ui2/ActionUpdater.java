/*
 * Stores the arguments of a ToolbarBox.ToolbarContent call and replays that call each time invoke
 * gets an S.p and an Integer, returning Unit.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionUpdater implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final long duration;
    public final Function1 onValueChange;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function1 onDismiss;
    public final int changedFlags;

    public ActionUpdater(Modifier modifier, boolean enabled, long duration, Function1 onValueChange, Function0 onStart, Function0 onEnd, Function1 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.duration = duration;
        this.onValueChange = onValueChange;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // The flag word has its lowest bit forced before d_2.d0; for example 8 becomes 9.
        int uaModId = d_2.d0(this.changedFlags | 1);
        Function1 onDismiss = this.onDismiss;
        // The S.p is passed before the adjusted flags, and the final 0 is a fixed argument that no
        // captured field influences.
        ToolbarBox.ToolbarContent(this.modifier, this.enabled, this.duration, this.onValueChange, this.onStart, this.onEnd, onDismiss, p3, uaModId, 0);
        return Unit.INSTANCE;
    }
}
