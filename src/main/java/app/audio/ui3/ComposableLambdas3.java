/*
 * Holds seven static ButtonStyle instances. Each one pairs a fixed integer key with a
 * ScreenSlotLambda slot and passes false as its third argument. They are built once when the class
 * initializes and are shared by every caller that reads these fields.
 */
package app.audio.ui3;

import composables.ButtonStyle;

public abstract class ComposableLambdas3 {

    public static final ButtonStyle toastThree = new ButtonStyle(1380215535, ScreenSlotLambda.toastSlotThree, false);

    public static final ButtonStyle toastFour = new ButtonStyle(515632540, ScreenSlotLambda.toastSlotTwelve, false);

    public static final ButtonStyle toastFive = new ButtonStyle(-1077021479, ScreenSlotLambda.toastSlotFive, false);

    public static final ButtonStyle toastSix = new ButtonStyle(858559327, ScreenSlotLambda.toastSlotSix, false);

    public static final ButtonStyle toastSeven = new ButtonStyle(911890600, ScreenSlotLambda.toastSlotSeven, false);

    public static final ButtonStyle toastEight = new ButtonStyle(-1770864971, ScreenSlotLambda.toastSlotEight, false);

    public static final ButtonStyle toastNine = new ButtonStyle(-973431220, ScreenSlotLambda.toastSlotNine, false);
}
