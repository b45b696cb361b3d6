/*
 * No-argument callback that publishes a filter from Compose state. When enabledState is true it
 * passes filterState's value to onChange, otherwise null, then calls onDone.refresh(). Kind 0
 * casts the value to ChorusFilter and every other kind to ReverbFilter, so filterState must hold
 * the type matching kind.
 */
package app.filter.ui;

import androidx.compose.runtime.MutableState;
import app.ui2.PendingSubmitter;

import re.solace.solacesdk.content.accessories.ChorusFilter;
import re.solace.solacesdk.content.accessories.ReverbFilter;

public final class ChorusFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;
    public final PendingSubmitter onDone;
    public final MutableState enabledState;
    public final MutableState filterState;

    /**
     * enabledState must hold a Boolean; a null value fails on unboxing in invoke.
     */
    public ChorusFilterAction(kotlin.jvm.functions.Function1 onChange, PendingSubmitter onDone, MutableState enabledState, MutableState filterState, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.onDone = onDone;
        this.enabledState = enabledState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result;
        switch (this.kind) {
            case 0: {
                // a disabled filter is passed on as null
                ChorusFilter chorusFilter = (Boolean)this.enabledState.getValue() ?
                        (ChorusFilter)this.filterState.getValue() : null;
                this.onChange.invoke(chorusFilter);
                this.onDone.refresh();
                result = kotlin.Unit.INSTANCE;
                break;
            }
            // Any kind other than 0 lands here, so an unexpected kind is treated as reverb.
            default: {
                ReverbFilter reverbFilter = (Boolean)this.enabledState.getValue() ?
                        (ReverbFilter)this.filterState.getValue() : null;
                this.onChange.invoke(reverbFilter);
                this.onDone.refresh();
                result = kotlin.Unit.INSTANCE;
            }
        }

        return result;
    }
}
