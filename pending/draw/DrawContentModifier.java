package draw;

import node.ContentDrawScope;
import node.DrawModifierNode;

import modifier.ModifierNode;

import kotlin.jvm.functions.Function1;

public final class DrawContentModifier extends ModifierNode implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope scope) {
        // The block draws first and the content second, so the block's output ends up underneath.
        this.drawBlock.invoke(scope);
        scope.drawContent();
    }
}
