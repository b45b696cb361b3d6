/*
 * Sends a composable call to either EmojiPickerDialogs.emojiPickerDialog or
 * FilterPanelKt.filterEditor. The three Object fields hold that call's arguments without types and
 * are cast back in invoke. Their runtime types must therefore suit the chosen variant, or a
 * ClassCastException follows. Variants 0–12 and 14–21 throw UnsupportedOperationException.
 */
package app.ads.listeners;

import app.filters.ui.FilterPanelKt;
import app.ui2.EmojiPickerDialogs;
import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media;

// Composable lambda taking three captured values; the variant selects the content to render.
public final class ComposeAdapter implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 13: {
                // Calling getClass makes a null second argument throw NullPointerException, just
                // as the unboxing in the default branch does.
                num.getClass();
                // The flags go on with their lowest bit forced on. For example, flags 4 become 5
                // before S.d_2.d0 receives them.
                int updated = S.d_2.d0(this.flags | 1);
                String str = (String) this.second;
                Function1 function1 = (Function1) this.third;
                EmojiPickerDialogs.emojiPickerDialog((PendingSubmitter) this.first, str, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21:
                throw new UnsupportedOperationException("ComposeAdapter variant " + variant + " is in ComposeAdapterParts");
            // Reached by variant 22 and above or by a negative variant. Here first must be a
            // Media.Audio, second a Filters and third a FilterSet.
            default: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Media.Audio audio = (Media.Audio) this.first;
                Filters filters = (Filters) this.second;
                FilterSet filterSet = (FilterSet) this.third;
                FilterPanelKt.filterEditor(audio, filters, filterSet, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant comes last among the parameters, after flags, unlike the field order.
     */
    public ComposeAdapter(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
