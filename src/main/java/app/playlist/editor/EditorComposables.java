/*
 * Keeps one composable label lambda in a static field, built once when the class is loaded and
 * shared by every reader.
 */
package app.playlist.editor;

import app.compose.ButtonStyle;

/**
 * The shared composable lambda over this package's button label ComposableSlot.PrimaryButtonText
 * (the text-only label, as ComposeScreenAction's other two buttons show text), the content of
 * ComposeScreenAction's third button. The first commit does not hold its group key; chosen: any
 * fixed key of its own.
 */
public abstract class EditorComposables {
    public static final ButtonStyle content = new ButtonStyle(-1520347126, ComposableSlot.PrimaryButtonText, false);
}
