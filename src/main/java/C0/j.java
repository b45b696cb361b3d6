/*
 * Reads the node constructors and setters from ComposeUiNode.Companion once, when the class loads,
 * and keeps them as raw function types that Java callers can pass on directly.
 */
package C0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the layout node factory and the setters that Updater applies. */
public final class j {
    private j() {}

    /**
     * Raw types check no argument types at compile time, so a wrong node or value fails only at
     * run time.
     */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function0 c = ComposeUiNode.Companion.getVirtualConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
