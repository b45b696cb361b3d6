/*
 * Callback with no arguments that hands a fixed Filters value to onFilters and then refreshes a
 * PendingSubmitter.
 */
package app.compose;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.accessories.Filters;

public final class FilterAction implements Function0 {
    public final int kind;
    public final Function1 onFilters;
    public final Filters filters;
    public final PendingSubmitter submitter;

    public FilterAction(Function1 function1, Filters filters, PendingSubmitter pendingSubmitter, int i4) {
        this.kind = i4;
        this.onFilters = function1;
        this.filters = filters;
        this.submitter = pendingSubmitter;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the branch for any other kind run the same two steps in the same order.
        switch (this.kind) {
            case 0:
                Function1 p1 = this.onFilters;
                // The callback returns before refresh is called, so anything it changes is already
                // in place for the refresh.
                p1.invoke(this.filters);
                this.submitter.refresh();
                return Unit.INSTANCE;
            default:
                Function1 p3 = this.onFilters;
                p3.invoke(this.filters);
                PendingSubmitter refresh = this.submitter;
                refresh.refresh();
                return Unit.INSTANCE;
        }
    }
}
