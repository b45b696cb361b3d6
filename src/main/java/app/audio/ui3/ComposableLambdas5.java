/*
 * Holds two static ButtonStyle instances; button is the content that ComposeScreenAction's kind 0
 * places in its ClickableContainer.
 */
package app.audio.ui3;

import composables.ButtonStyle;

public abstract class ComposableLambdas5 {

    public static final ButtonStyle button = new ButtonStyle(-370087205, ScreenSlotLambda.buttonSlot, false);

    public static final ButtonStyle boxConstraints = new ButtonStyle(2143140006, ScreenSlotLambda.boxConstraintsSlot, false);
}
