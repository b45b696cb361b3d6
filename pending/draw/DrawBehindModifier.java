package draw;

import node.ContentDrawScope;
import node.DrawModifierNode;

import modifier.ModifierNode;

import kotlin.jvm.functions.Function1;

public final class DrawBehindModifier extends ModifierNode implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope scope) {
        // Only the block draws. This node never calls drawContent itself.
        this.drawBlock.invoke(scope);
    }
}
