/*
 * Holds one shared handwriting mode constant, set to HandwritingMode.defaultMode.
 */
package app.textinput;

public abstract class HandwritingDefaults {

    public static final HandwritingMode handwritingMode = HandwritingMode.defaultMode;
}
