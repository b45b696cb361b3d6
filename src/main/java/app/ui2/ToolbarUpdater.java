/*
 * Holds the arguments of one ListLayouts.lazyColumn call and repeats that call each time invoke
 * gets an S.p and an Integer. The arguments include a LazyListState, padding, a vertical
 * arrangement, a horizontal alignment, a FlingBehavior and two Function2 values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarUpdater implements Function2 {

    public final Modifier modifier;
    public final Function2 content;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final PaddingValues padding;
    public final boolean enabled;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal alignment;
    public final androidx.compose.foundation.gestures.FlingBehavior spacing;
    public final boolean isExpanded;
    /**
     * content and trailingContent share the Function2 type, so exchanging them would compile but
     * change what is passed in each slot.
     */
    public final Function2 trailingContent;
    public final int changedFlags;
    public final int changedFlags2;

    public ToolbarUpdater(Modifier modifier, Function2 content, androidx.compose.foundation.lazy.LazyListState state, PaddingValues padding, boolean enabled, Arrangement.Vertical verticalArrangement, Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior spacing, boolean isExpanded, Function2 trailingContent, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.padding = padding;
        this.enabled = enabled;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.spacing = spacing;
        this.isExpanded = isExpanded;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // The first flag word has its lowest bit forced before d_2.d0; for example 0 becomes 1.
        int uaModId = d_2.d0(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function2 content = this.content;
        androidx.compose.foundation.lazy.LazyListState composeSlot = this.state;
        PaddingValues padding = this.padding;
        boolean enabled = this.enabled;
        Arrangement.Vertical arrangement = this.verticalArrangement;
        Alignment.Horizontal alignment = this.alignment;
        androidx.compose.foundation.gestures.FlingBehavior spacing = this.spacing;
        boolean expanded = this.isExpanded;
        Function2 trailingContent = this.trailingContent;
        // The local named changedFlags holds changedFlags2, which reaches lazyColumn untouched as
        // the last argument.
        int changedFlags = this.changedFlags2;
        // The adjusted first word goes right after the S.p. enabled and isExpanded are both
        // booleans and must not trade places.
        android.support.v4.media.ListLayouts.lazyColumn(modifier, content, composeSlot, padding, enabled, arrangement, alignment, spacing, expanded, trailingContent, p3, uaModId, changedFlags);
        return Unit.INSTANCE;
    }
}
