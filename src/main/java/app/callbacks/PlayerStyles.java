/*
 * Holds three shared ButtonStyle constants, each built from an int, a different Defaults entry and
 * false. ConditionalCallback and SelectionAction hand them to ContentHolder.setContent.
 */
package app.callbacks;

import app.styles.ButtonStyle;

 abstract public class PlayerStyles {
    static final public ButtonStyle primary = new ButtonStyle
            (0x01549496,  Defaults.PRIMARY,false);
    static final public ButtonStyle secondary = new ButtonStyle
            (0x6D20EEB3,  Defaults.SECONDARY,false);
    static final public ButtonStyle tertiary = new ButtonStyle
            (0x9A6FA912,  Defaults.TERTIARY,false);


}
