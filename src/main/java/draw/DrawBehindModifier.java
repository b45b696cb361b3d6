/*
 * Modifier node whose draw step only runs drawBlock with the scope; it never calls drawContent, so
 * drawing the content is left to the block.
 */
package draw;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawBehindModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope scope) {
        this.drawBlock.invoke(scope);
    }
}
