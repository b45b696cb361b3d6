/*
 * Packs the arguments of one of two composable calls into a single object and replays that call
 * when it is invoked with a composer and a boxed changed-bits integer. Each constructor stores a
 * kind tag and fills the shared host, primary, secondary, callback, extra and onChange fields with
 * values of different types, so what a field means depends on kind. invoke switches on kind, casts
 * the fields back to the types that kind's constructor stored, and forwards them to
 * CollectionCard.Content or CloseableKt.FilterOptions. The casts must stay paired with the
 * constructor assignments, or invoke throws ClassCastException.
 */
package app.filter.ui;

import app.audio.jobs.PlayerActions;
import app.di.modules.EnvelopeCurve;
import app.di.modules.EnvelopeSettings;
import app.support.CloseableKt;
import app.ui2.PendingSubmitter;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import cards.CollectionCard;
import playback.PlaybackState;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// FilterSection's kinds 1 and 2, with their constructors, moved here unchanged: kind 1 re-runs
// cards.CollectionCard.Content over an EnvelopeSettings, kind 2 app.support.CloseableKt.FilterOptions
// over a playback.PlaybackState; the first commit holds none of these under any name, nor their
// bodies, and nothing builds these kinds. Not compiled.
class FilterSectionParts {
    /**
     * Kind 1 renders the collection card; callback and extra are both Function0 here.
     */
    public FilterSection(final EnvelopeCurve envelopeCurve, final EnvelopeSettings settings, final Media.Audio data, final Function0 function0,
                                        final Function0 state, final Function1 onChange, final int changedBits) {
        // invoke reads only kind to decide how to cast the other fields, so this tag must match
        // case 1 there.
        this.kind = 1;
        this.host = envelopeCurve;
        this.primary = settings;
        this.secondary = data;
        this.callback = function0;
        this.extra = state;
        this.onChange = onChange;
        this.changed = changedBits;
    }

    /**
     * Unlike kind 1, the Filters go into extra and a Function1 goes into callback, so the order of
     * the stores differs from the first constructor.
     */
    public FilterSection(final PendingSubmitter submitter, final PlayerActions actions, final PlaybackState playbackState,
                         final Filters filters, final Function1 onChange, final Function1 function1, final int changedBits) {
        this.kind = 2;
        this.host = submitter;
        this.primary = actions;
        this.secondary = playbackState;
        this.extra = filters;
        this.onChange = onChange;
        this.callback = function1;
        this.changed = changedBits;
    }

    public final Object invoke(final Object object, final Object object2) {
        switch (this.kind) {
            case 1: {
                // object must be the composer and object2 a boxed Integer. The integer is unboxed
                // only to check its type and is then discarded, so a non-Integer throws
                // ClassCastException.
                final Composer composer2 = (Composer)object;
                ((Integer)object2).intValue();
                // Bit 0 is forced on before updateChangedFlags maps the stored bits, so stored
                // bits of 6 are passed on as 7.
                final int flags2 = ComposeUtils.updateChangedFlags(this.changed | 0x1);
                CollectionCard.Content((EnvelopeCurve)this.host, (EnvelopeSettings)this.primary,
                        (Media.Audio)this.secondary, (Function0)this.callback,
                        (Function0)this.extra, this.onChange, composer2, flags2);
                return Unit.INSTANCE;
            }

            case 2: {
                final Composer composer3 = (Composer)object;
                ((Integer)object2).intValue();
                final int flags3 = ComposeUtils.updateChangedFlags(this.changed | 0x1);
                // For kind 2, extra holds Filters and callback holds a Function1, unlike the other
                // kinds.
                CloseableKt.FilterOptions((PendingSubmitter)this.host, (PlayerActions)this.primary,
                        (PlaybackState)this.secondary, (Filters)this.extra,
                        this.onChange, (Function1)this.callback, composer3, flags3);
                return Unit.INSTANCE;
            }

        }
    }
}
