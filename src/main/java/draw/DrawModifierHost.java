/*
 * Modifier element contract with a single onDraw callback that receives the content draw scope.
 */
package draw;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier;

public interface DrawModifierHost extends Modifier.Element {
    void onDraw(ContentDrawScope scope);
}
