/*
 * Fits four button composables (menuButton, duplicateFilterButton, addFilterButton and
 * deleteFilterSetButton) into the Kotlin two-argument lambda shape. invoke takes the composer and
 * an Integer, then passes the captured action, the composer and the flags with the lowest bit set
 * to the button the variant picks. For example, flags 6 become 7. Variants 0–2 and 4–6 throw.
 */
package app.ads.listeners;

import app.filters.ui.FilterPanelKt;
import app.ui2.MenuScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int flags;

    /**
     * The arguments come in the order flags, variant, action, which differs from the field order,
     * so call sites must pass flags first.
     */
    public ComposeAction(int flags, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 3:
                MenuScreensKt.menuButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                FilterPanelKt.duplicateFilterButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                FilterPanelKt.addFilterButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 0: case 1: case 2: case 4: case 5: case 6:
                throw new UnsupportedOperationException("ComposeAction variant " + variant + " is in ComposeActionParts");
            // Every variant not listed above, such as 9 or a negative value, renders
            // deleteFilterSetButton.
            default:
                FilterPanelKt.deleteFilterSetButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
