/*
 * Fans one gesture context out to an array of i_2 handlers, calling each one in array order; an
 * empty array does nothing.
 */
package app.textinput;

import R0.i_2;
import R0.j;

public final class CompositeGestureHandler implements i_2 {
    public final i_2[] children;

    public CompositeGestureHandler(i_2[] gestureHandlerArr) {
        this.children = gestureHandlerArr;
    }

    @Override
    public final void a(j gestureContext) {
        for (i_2 handler : this.children) {
            handler.a(gestureContext);
        }
    }
}
