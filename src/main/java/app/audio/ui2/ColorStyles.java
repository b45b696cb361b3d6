/*
 * Holds five shared o_2 constants, created once in the static initializer. Each pairs a fixed
 * number with its matching AudioActions content and false.
 */
package app.audio.ui2;

import a0.o_2;

public abstract class ColorStyles {

    public static final o_2 primaryStyle;

    public static final o_2 secondaryStyle;

    public static final o_2 tertiaryStyle;

    public static final o_2 errorStyle;

    public static final o_2 disabledStyle;

    static {
        // AudioDownloadCheck reads primaryStyle for kind 0 and tertiaryStyle for kind 1 when the
        // audio is ambient.
        primaryStyle = new o_2(-2018687996, AudioActions.primaryContent, false);
        secondaryStyle = new o_2(-231550123, AudioActions.secondaryContent, false);
        tertiaryStyle = new o_2(-618297043, AudioActions.tertiaryContent, false);
        errorStyle = new o_2(-1889190423, AudioActions.errorContent, false);
        disabledStyle = new o_2(1000199150, AudioActions.disabledContent, false);
    }
}
