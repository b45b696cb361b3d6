/*
 * A scroll mode turns the scaffold's state holder and a fling behaviour into the nested-scroll
 * connection handed to the body.
 */
package app.ui2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/** How the collapsing toolbar answers the body's scrolling: the connection it makes for a scaffold. */
public interface ScrollBehavior {
    NestedScrollConnection create(ToolbarStateHolder state, FlingBehavior flingBehavior);
}
