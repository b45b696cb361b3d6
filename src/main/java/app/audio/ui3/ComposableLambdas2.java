/*
 * Holds two static ButtonStyle instances, each wrapping a ScreenSlotLambda slot, created once at
 * class load.
 */
package app.audio.ui3;

import composables.ButtonStyle;

public abstract class ComposableLambdas2 {

    public static final ButtonStyle toastOne = new ButtonStyle(-125787497, ScreenSlotLambda.toastSlotOne, false);

    public static final ButtonStyle toastTwo = new ButtonStyle(1656780814, ScreenSlotLambda.toastSlotTwo, false);
}
