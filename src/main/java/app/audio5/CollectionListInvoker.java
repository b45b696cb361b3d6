/*
 * Holds the arguments of one CollectionCard.render call, namely the collection, a selection flag,
 * a session host, an enabled flag and two callbacks, so the call can be replayed with a new
 * Composer on recomposition.
 */
package app.audio5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.jobs.AudioSessionHost;
import app.ui.cards.CollectionCard;
import re.solace.solacesdk.content.model.AudioCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionListInvoker implements Function2 {
    public final AudioCollection $collection;
    public final boolean $enabled;
    public final boolean $isSelected;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    /**
     * Holds the AudioSessionHost, passed third to render.
     */
    public final AudioSessionHost $repository;
    public final int $$changed;
    public final int $$changed1;

    public CollectionListInvoker(AudioCollection collection, boolean isSelected, AudioSessionHost repository, boolean enabled, Function1 onSelect, Function0 onDismiss, int i, int i2) {
        this.$collection = collection;
        this.$isSelected = isSelected;
        this.$repository = repository;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value goes to the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The first changed mask gets its lowest bit set, e.g. 0 becomes 1, before
        // updateChangedFlags; the second mask is forwarded as stored.
        CollectionCard.render(this.$collection, this.$isSelected, this.$repository, this.$enabled, this.$onSelect, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
    }
}
