/*
 * Answers a boolean query about a ComposeSlotHolder, chosen by kind: 0 reports whether stateVal
 * holds a non-null value, and any other kind returns isActive().
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class StateProbe implements Function0 {
    public final ComposeSlotHolder $reorderableItem;
    public final int kind;

    public StateProbe(ComposeSlotHolder composeSlotHolder, int kind) {
        this.kind = kind;
        this.$reorderableItem = composeSlotHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The result is boxed to a Boolean to fit Function0's Object return type.
                return this.$reorderableItem.stateVal.getValue() != null;
            }
            case 1: {
                return this.$reorderableItem.isActive();
            }
            default: {
                return this.$reorderableItem.isActive();
            }
        }
    }
}
