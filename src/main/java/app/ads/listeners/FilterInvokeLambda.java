/*
 * Wraps a one-argument callback and a Filters value as a no-argument function: each invoke passes
 * the captured Filters to the callback and returns Unit, discarding the callback's own result.
 * Every branch, default included, does the same, so kind has no effect on behavior.
 */
package app.ads.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.accessories.Filters;

public final class FilterInvokeLambda implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final Filters filters;

    public FilterInvokeLambda(Function1 function1, Filters filters, int i) {
        this.kind = i;
        this.callback = function1;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        Filters filters = this.filters;
        switch (i) {
            case 0:
                function1.invoke(filters);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(filters);
                return Unit.INSTANCE;
            default:
                function1.invoke(filters);
                return Unit.INSTANCE;
        }
    }
}
