package draw;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Modifier node that runs drawBlock and then draws the content, so whatever the block draws lies
 * under the content.
 */
public final class DrawContentModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope scope) {
        this.drawBlock.invoke(scope);
        scope.drawContent();
    }
}
