package draw;

import node.ContentDrawScope;

import modifier.ModifierElement;

/**
 * Modifier element whose onDraw receives the content draw scope.
 */
public interface DrawModifierHost extends ModifierElement {
    void onDraw(ContentDrawScope scope);
}
