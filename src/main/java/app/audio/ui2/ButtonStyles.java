/*
 * Holds one shared o_2 constant built from AudioActions.defaultContent.
 */
package app.audio.ui2;

import a0.o_2;

public abstract class ButtonStyles {

    public static final o_2 defaultStyle = new o_2(-1684640675, AudioActions.defaultContent, false);
}
