/*
 * Forwards a FlowRow call that carries a packed default-argument mask to FlowLayoutKt.FlowRow,
 * putting the library default in place of each masked or null argument before the call.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** FlowRow under the name the decompiled code calls. */
public final class P_2 {
    private P_2() {}

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
     * overflow, content); defaults is the default-argument mask (bit 1: horizontalArrangement,
     * bit 2: verticalArrangement, bit 3: maxItemsInEachRow, bit 4: maxLines, bit 5: overflow).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, Object overflow, Object content, Composer composer, int changed, int defaults) {
        // Mask bits are tested by value: 2 and 4 pick Start and Top, which are also used when the
        // passed arrangement is null, and 8 and 16 give Integer.MAX_VALUE, meaning no item or line
        // limit. For example, defaults = 24 keeps both arrangements but lifts both limits. Items
        // are always top-aligned, and 0 goes out as the callee's mask, so it uses every value
        // given.
        FlowLayoutKt.FlowRow(modifier,
                (defaults & 2) != 0 || horizontalArrangement == null ? Arrangement.INSTANCE.getStart() : horizontalArrangement,
                (defaults & 4) != 0 || verticalArrangement == null ? Arrangement.INSTANCE.getTop() : verticalArrangement,
                Alignment.Companion.getTop(),
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow,
                (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines,
                (Function3) content, composer, 0, 0);
    }
}
