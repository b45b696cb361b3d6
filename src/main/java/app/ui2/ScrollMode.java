/*
 * The single mode builds a new NestedScrollHandler on every create call, from the holder's toolbar
 * state and the given fling behaviour, so no connection is shared between calls.
 */
package app.ui2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/** The scroll behaviours the toolbar scaffold is given. */
public enum ScrollMode implements ScrollBehavior {
    /** The toolbar collapses before the body scrolls and expands once the body is back at its top. */
    ExitUntilCollapsed {
        @Override
        public NestedScrollConnection create(ToolbarStateHolder state, FlingBehavior flingBehavior) {
            return new NestedScrollHandler(state.getToolbarState(), flingBehavior);
        }
    }
}
