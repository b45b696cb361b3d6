/*
 * Function2 that callers invoke with a Composer and a changed int to run one of two composables
 * with arguments captured at construction. The first constructor sets kind 0 and reaches
 * FilterControls.PassFilterControl. The second sets kind 3 and reaches FilterPanel through the
 * default branch. Fields host, primary, secondary and extra are typed Object and cast back in
 * invoke, so each constructor's assignments must match the casts of its branch.
 */
package app.filter.ui;

import app.filters.ui.FilterPanelKt;
import app.ui2.PendingSubmitter;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.accessories.PassFilter;
import re.solace.solacesdk.content.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSection
implements Function2 {

    public final int kind;
    public final Object host;
    public final Object primary;
    public final Object secondary;
    /**
     * Stored as kotlin.Function and cast to Function0 in both branches.
     */
    public final kotlin.Function callback;
    public final Object extra;
    public final Function1 onChange;
    public final int changed;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The int argument is read but not used; the flags come from the captured changed
                // bits with bit 0 set, passed through updateChangedFlags.
                final int flags = ComposeUtils.updateChangedFlags(this.changed | 0x1);
                FilterControls.PassFilterControl((PendingSubmitter)this.host, (PassFilter)this.primary,
                        (PassFilter)this.secondary, (PassFilter.Combination)this.extra,
                        (Function0) this.callback, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }

            default: {
                final Composer composer4 = (Composer)object;
                ((Integer)object2).intValue();
                final int flags4 = ComposeUtils.updateChangedFlags(this.changed | 0x1);
                // Here extra holds a Function1 passed after onChange, whereas kind 0 stores a
                // Combination in it.
                FilterPanelKt.FilterPanel((Filters)this.host,
                        (FilterSet)this.primary, (Media.Audio)this.secondary,
                        (Function0)this.callback, this.onChange,
                        (Function1)this.extra, composer4, flags4);
                return Unit.INSTANCE;
            }
        }
    }

    public FilterSection(final PendingSubmitter submitter, final PassFilter passFilter, final PassFilter otherPassFilter,
                         final PassFilter.Combination combination, final Function0 function0, final Function1 onChange,
                         final int changedBits) {
        this.kind = 0;
        this.host = submitter;
        this.primary = passFilter;
        this.secondary = otherPassFilter;
        this.extra = combination;
        this.callback = function0;
        this.onChange = onChange;
        this.changed = changedBits;
    }

    public FilterSection(final Filters filters, final FilterSet filterSet, final Media.Audio audio, final Function0 function0,
                         final Function1 onChange, final Function1 function1, final int changedBits) {
        // Only kind 0 has its own case, so this value reaches the default branch, as would any
        // other non-zero kind.
        this.kind = 3;
        this.host = filters;
        this.primary = filterSet;
        this.secondary = audio;
        this.callback = function0;
        this.onChange = onChange;
        this.extra = function1;
        this.changed = changedBits;
    }
}
