/*
 * Holds the ButtonStyle that ToggleAudioAction shows when audio validation fails.
 */
package app.audio.ui3;

import composables.ButtonStyle;

public abstract class ComposableLambdas1 {

    public static final ButtonStyle toastZero = new ButtonStyle(-1773165597, ScreenSlotLambda.toastSlotZero, false);
}
