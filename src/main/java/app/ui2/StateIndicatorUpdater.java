/*
 * Re-issues a StateIndicatorKt.StateIndicator call with the captured values each time invoke
 * receives an S.p and an Integer.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateIndicatorUpdater implements Function2 {

    public final boolean active;
    public final PageScrollState scrollState;
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final boolean enabled;
    public final int changedFlags;

    public StateIndicatorUpdater(boolean active, PageScrollState scrollState, Modifier modifier, long color, long contentColor, boolean enabled, int changedFlags) {
        this.active = active;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // The flag word gets its lowest bit before d_2.d0; for example 14 becomes 15.
        int uaModId = d_2.d0(this.changedFlags | 1);
        PageScrollState scrollState = this.scrollState;
        long contentColor = this.contentColor;
        boolean enabled = this.enabled;
        // color and contentColor are adjacent longs, so swapping them would compile unnoticed. The
        // S.p sits just before the flags.
        StateIndicatorKt.StateIndicator(this.active, scrollState, this.modifier, this.color, contentColor, enabled, p3, uaModId);
        return Unit.INSTANCE;
    }
}
