/*
 * Clears the $valid flag, then looks up the IntroItem stored under $sanitizedInput in
 * IntroItemsHolder.items and runs its sendEnergyUpdate callback.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroDismissAction implements Function0 {
    public final int $sanitizedInput;
    public final MutableState<Boolean> $valid;

    public IntroDismissAction(int sanitizedInput, MutableState<Boolean> valid) {
        this.$sanitizedInput = sanitizedInput;
        this.$valid = valid;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is cleared first, so it ends false even when no item exists for the key and the
        // callback is skipped.
        this.$valid.setValue(false);
        IntroItem introItem = (IntroItem) ((Map) IntroItemsHolder.items.getValue()).get(Integer.valueOf(this.$sanitizedInput));
        if (introItem != null) {
            introItem.sendEnergyUpdate.invoke();
        }
        return Unit.INSTANCE;
    }
}
