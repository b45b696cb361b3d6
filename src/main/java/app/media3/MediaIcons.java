/*
 * Republishes ComposeLambdaHolderD.lambda6 as a ButtonStyle constant, read once when MediaIcons
 * initialises.
 */
package app.media3;

import app.compose.ButtonStyle;

/**
 * ComposeLambdaHolderD under the name ComposeScreenAction's second button reads: its content is the
 * secondary button label (lambda6, the one label of this package no other button shows), as
 * ComposeButtonLambda's button shows the primary one (lambda5).
 */
public abstract class MediaIcons {
    public static final ButtonStyle content = ComposeLambdaHolderD.lambda6;
}
