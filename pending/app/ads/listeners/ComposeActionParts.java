/*
 * Runs one of six composables chosen by the stored variant. Each call gets the stored action, the
 * first argument cast to S.p, and a flags value. That value is built by ORing 1 into the stored
 * flags and passing the result through S.d_2.d0. The second argument is unboxed from Integer, but
 * its value is never used. Every branch that handles a variant returns Unit.INSTANCE.
 */
package app.ads.listeners;

import app.billing.BillingClientHolder;
import app.cards.CollectionCard;
import app.common.PaddingModifiers;
import app.filters.ui.FilterPanelKt;
import app.navigation.AppNavigator;
import app.resources.StringResources;
import app.ui.AppScreens;
import app.ui2.MenuScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ComposeAction's variants 0-2 and 4-6 moved here unchanged: they restart one-action composables that
// the first commit holds under no name (app.navigation.AppNavigator.navigationButton,
// app.cards.CollectionCard.cardButton, AppScreens.screenButton, app.common.PaddingModifiers.paddedButton,
// BillingClientHolder.actionContent, StringResources.confirmButton), and nothing builds these
// variants; the compiled class throws for them. Not compiled.
class ComposeActionParts {
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        ((Integer) obj2).intValue();
        // Each branch differs only in which composable receives the same three values, so the
        // stored action must suit whichever variant the instance carries.
        switch (variant) {
            case 0:
                // The OR with 1 sets only the lowest bit. For example, flags 6 becomes 7 and flags
                // 0 becomes 1 before d0 sees them, while an odd value such as 5 passes unchanged.
                AppNavigator.navigationButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CollectionCard.cardButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                AppScreens.screenButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                PaddingModifiers.paddedButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                BillingClientHolder.actionContent(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                StringResources.confirmButton(this.action, composer, S.d_2.d0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
