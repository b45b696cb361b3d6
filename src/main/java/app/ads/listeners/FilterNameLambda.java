/*
 * Implements a no-argument function with two behaviors fixed by the constructor used. In kind 0 it
 * either renames a Filters object or reads its name. In kind 1 it sends a collection id and a flag
 * as one text to a PendingSubmitter. The shared untyped target and value slots are cast according
 * to kind.
 */
package app.ads.listeners;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;

public final class FilterNameLambda implements Function0 {

    public final int kind;
    public final Object target;
    public final Object value;
    /**
     * Both kinds read this flag: in kind 0 it chooses set over get, and in kind 1 it becomes the
     * text after the comma.
     */
    public final boolean flag;

    public FilterNameLambda(boolean z, Filters filters, String str) {
        this.kind = 0;
        this.flag = z;
        this.target = filters;
        this.value = str;
    }

    public FilterNameLambda(PendingSubmitter pendingSubmitter, AudioCollection audioCollection, boolean z) {
        this.kind = 1;
        this.target = pendingSubmitter;
        this.value = audioCollection;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Filters filters = (Filters) this.target;
                String result;
                // Either stores the given name and yields "", or yields the current name.
                if (z) {
                    filters.setName((String) this.value);
                    result = "";
                } else {
                    result = filters.getName();
                }
                return result;
            default:
                // Example: id 7 with flag false is submitted as "7,false"; the constructors only
                // ever set kind to 0 or 1, so this branch serves kind 1.
                String str = ((AudioCollection) this.value).getId() + "," + this.flag;
                ((PendingSubmitter) this.target).submit(str);
                return Unit.INSTANCE;
        }
    }
}
