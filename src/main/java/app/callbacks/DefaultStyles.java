/*
 * Holds one shared ButtonStyle, primary, which DelayedAction passes to ContentHolder.
 */
package app.callbacks;

import app.styles.ButtonStyle;

abstract public class DefaultStyles {
   /**
    * It is built once, when the class is loaded.
    */
   static final public ButtonStyle primary = new ButtonStyle
           (0x801DEDD6,  Defaults.INSTANCE,false);

}
