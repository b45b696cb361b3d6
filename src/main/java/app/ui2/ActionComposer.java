/*
 * Replays one of two calls, to android.support.v4.media.a_2.c or a_2.a, whenever invoke runs with
 * an S.p and an Integer. Both branches share the same ten captured values and differ only in how
 * the two Object fields are cast and which method receives them. The constructor stores everything
 * unchecked, so a mismatch between type and the actual arrangement or alignment objects only
 * surfaces as a ClassCastException inside invoke.
 */
package app.ui2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two layouts that share fields. type 0 casts arrangement and alignment to
 * Arrangement.Horizontal and Alignment.Vertical and calls c. Any other type casts them to Arrangement.Vertical and Alignment.Horizontal and calls a.
 */
public final class ActionComposer implements Function2 {

    /**
     * Selects the branch in invoke: 0 picks a_2.c, and every other value, negative ones included,
     * picks a_2.a.
     */
    public final int type;

    public final FlingBehavior spacing;
    /**
     * Kept as Object so one class can hold either orientation; the required interface is only
     * known once type is read.
     */
    public final Object arrangement;
    public final Object alignment;
    public final boolean enabled;
    public final LazyListState lineLayout;
    public final boolean selected;
    public final PaddingValues paddings;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final int changedFlags;

    /**
     * type is the last constructor parameter but the first field set; the remaining parameters
     * appear in the same order in which they are later passed on.
     */
    public ActionComposer(Modifier modifier, LazyListState lineLayout, PaddingValues paddings, boolean enabled, Object arrangement, Object alignment, FlingBehavior spacing, boolean selected, Function1 onSelect, Function1 onLongPress, int changedFlags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.lineLayout = lineLayout;
        this.paddings = paddings;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.spacing = spacing;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0: {
                S.p p3 = (S.p) p1;
                ((Integer) p2).intValue();
                // Both branches force the lowest flag bit before d_2.d0, so a stored 2 is passed
                // on as d_2.d0(3).
                int uaModId = d_2.d0(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                LazyListState lineLayout = this.lineLayout;
                PaddingValues paddings = this.paddings;
                boolean enabled = this.enabled;
                // With type 0 this cast requires an Arrangement.Horizontal; a vertical arrangement
                // here throws ClassCastException.
                Arrangement.Horizontal arrangement = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical align = (Alignment.Vertical) this.alignment;
                FlingBehavior spacing = this.spacing;
                boolean selected = this.selected;
                Function1 onSelect = this.onSelect;
                Function1 onLongPress = this.onLongPress;
                int changedFlags = uaModId;
                // The S.p goes in as the second-to-last argument, just before the adjusted flags.
                android.support.v4.media.a_2.c(modifier, lineLayout, paddings, enabled, arrangement, align, spacing, selected, onSelect, onLongPress, p3, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                S.p p3 = (S.p) p1;
                ((Integer) p2).intValue();
                int uaModId = d_2.d0(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                LazyListState lineLayout = this.lineLayout;
                PaddingValues paddings = this.paddings;
                boolean enabled = this.enabled;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.alignment;
                FlingBehavior spacing = this.spacing;
                boolean selected = this.selected;
                Function1 onSelect = this.onSelect;
                Function1 onLongPress = this.onLongPress;
                int changedFlags = uaModId;
                // Apart from the casts and the target method, this call matches the type 0 branch
                // argument for argument.
                android.support.v4.media.a_2.a(modifier, lineLayout, paddings, enabled, verticalArrangement, alignment, spacing, selected, onSelect, onLongPress, p3, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
