/*
 * Captures every argument of one call to android.support.v4.media.a_2.b and replays that call each
 * time invoke receives an S.p and an Integer. The constructor only stores values, and all fields
 * are final, so the same instance can be invoked again with identical inputs. invoke copies the
 * fields into locals, adjusts two of the three flag words and forwards everything, with the S.p
 * placed between style and the flags.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelUpdater implements Function2 {

    public final E.e_2 items;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final E.l_2 scrollState;
    public final int maxLines;
    public final float progress;
    public final Alignment.Vertical alignment;
    public final y.j animationSpec;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final a0.o_2 style;
    /**
     * Three flag words travel with the call, and invoke treats each one differently, so they must
     * keep their positions.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public PanelUpdater(E.e_2 items, Modifier modifier, PaddingValues padding, E.l_2 scrollState, int maxLines, float progress, Alignment.Vertical alignment, y.j animationSpec, boolean enabled, boolean selected, Function1 onValueChange, Function0 onClick, Function1 onLongClick, a0.o_2 style, int changedFlags, int changedFlags2, int changedFlags3) {
        this.items = items;
        this.modifier = modifier;
        this.padding = padding;
        this.scrollState = scrollState;
        this.maxLines = maxLines;
        this.progress = progress;
        this.alignment = alignment;
        this.animationSpec = animationSpec;
        this.enabled = enabled;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an S.p and p2 an Integer. The Integer's value is read and discarded, but a
        // null p2 throws NullPointerException and any other type throws ClassCastException.
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // Only the first flag word gets its lowest bit forced on before d_2.d0; for example 4
        // becomes 5, and 5 stays 5.
        int uaModId = d_2.d0(this.changedFlags | 1);
        // The second word goes through d_2.d0 without the forced bit, and the third skips d_2.d0
        // altogether.
        int uaModId2 = d_2.d0(this.changedFlags2);
        E.e_2 items = this.items;
        Modifier modifier = this.modifier;
        PaddingValues padding = this.padding;
        E.l_2 scrollState = this.scrollState;
        int maxLines = this.maxLines;
        float progress = this.progress;
        Alignment.Vertical alignment = this.alignment;
        y.j animationSpec = this.animationSpec;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function1 onValueChange = this.onValueChange;
        Function0 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        a0.o_2 style = this.style;
        S.p composer = p3;
        int changedFlags = uaModId;
        int changedFlags2 = uaModId2;
        int changedFlags3 = this.changedFlags3;
        // This mirrors ScreenUpdater but uses alignment type Alignment.Vertical and calls b; the argument
        // order must match b exactly.
        android.support.v4.media.a_2.b(items, modifier, padding, scrollState, maxLines, progress, alignment, animationSpec, enabled, selected, onValueChange, onClick, onLongClick, style, composer, changedFlags, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
