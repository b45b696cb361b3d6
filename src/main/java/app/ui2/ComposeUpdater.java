/*
 * Keeps the arguments of one a.a_2.f call and replays that call whenever invoke receives an S.p
 * and an Integer, returning Unit.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater implements Function2 {

    public final ToolbarStateHolder state;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean isLoading;
    public final a0.o_2 onClick;
    public final a0.o_2 onLongClick;
    public final int changedFlags;

    public ComposeUpdater(ToolbarStateHolder state, boolean enabled, Modifier modifier, boolean isLoading, a0.o_2 onClick, a0.o_2 onLongClick, int changedFlags) {
        ScrollBehavior scrollBehavior = ScrollMode.ExitUntilCollapsed;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // p2 is unboxed only for its type check. The flag word gets its lowest bit forced before
        // d_2.d0; for example 0 becomes 1.
        int uaModId = d_2.d0(this.changedFlags | 1);
        ScrollBehavior scrollBehavior = ScrollMode.ExitUntilCollapsed;
        ToolbarStateHolder toolbarState = this.state;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        boolean isLoading = this.isLoading;
        a0.o_2 onClick = this.onClick;
        a0.o_2 onLongClick = this.onLongClick;
        int changedFlags = uaModId;
        // The six captured values keep their constructor order and are followed by the S.p and the
        // adjusted flags. onClick and onLongClick share a type, so swapping them would still
        // compile.
        a.a_2.f(toolbarState, enabled, modifier, isLoading, onClick, onLongClick, p3, changedFlags);
        return Unit.INSTANCE;
    }
}
