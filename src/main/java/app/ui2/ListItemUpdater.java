/*
 * Holds the arguments of one ListLayouts.reorderableItem call and repeats that call whenever
 * invoke runs with an S.p and an Integer. The lazy item scope, the reorderable list state and the
 * key are forwarded untouched along with the other captured values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemUpdater implements Function2 {

    public final a0.o_2 style;
    public final androidx.compose.foundation.lazy.LazyItemScope lazyItem;
    public final sh.calvin.reorderable.ReorderableLazyListState state;
    public final Object key;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;

    public ListItemUpdater(androidx.compose.foundation.lazy.LazyItemScope lazyItem, sh.calvin.reorderable.ReorderableLazyListState state, Object key, Modifier modifier, boolean enabled, a0.o_2 style, int changedFlags, int changedFlags2) {
        this.lazyItem = lazyItem;
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // The first flag word has its lowest bit forced before d_2.d0; for example 6 becomes 7.
        int uaModId = d_2.d0(this.changedFlags | 1);
        androidx.compose.foundation.lazy.LazyItemScope lazyItem = this.lazyItem;
        sh.calvin.reorderable.ReorderableLazyListState composeSlot = this.state;
        Object key = this.key;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        a0.o_2 style = this.style;
        S.p composer = p3;
        int changedFlags = uaModId;
        // The second flag word bypasses d_2.d0 and reaches reorderableItem exactly as stored.
        int changedFlags2 = this.changedFlags2;
        // style is the last value argument even though its field is declared first. The S.p then
        // comes before both flag words.
        android.support.v4.media.ListLayouts.reorderableItem(lazyItem, composeSlot, key, modifier, enabled, style, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
