/*
 * Holds three static ButtonStyle instances. title and picker are the two slots that
 * TextComposables' kind-1 row passes to ToggleButtonRow.
 */
package app.audio.ui3;

import composables.ButtonStyle;

public abstract class ComposableLambdas4 {

    public static final ButtonStyle title = new ButtonStyle(2130842855, TextComposables.titleText, false);

    public static final ButtonStyle picker = new ButtonStyle(1593702715, ScreenSlotLambda.pickerSlot, false);

    public static final ButtonStyle toggleRow = new ButtonStyle(-406019074, TextComposables.toggleRow, false);
}
