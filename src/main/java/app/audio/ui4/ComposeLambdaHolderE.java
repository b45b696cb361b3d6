/*
 * Exposes one ButtonStyle built in the static initializer, so every user shares the same instance
 * and the same fixed key, with the false flag passed unchanged to its constructor.
 */
package app.audio.ui4;

import app.compose.ButtonStyle;

/**
 * Shared instance built once at class load, wrapping ComposeLambda.primaryButtonLabel (the row
 * content that ComposeButtonLambda's second kind passes to ClickableContainer). The first commit
 * does not hold its group key; chosen: any fixed key of its own.
 */
public abstract class ComposeLambdaHolderE {
    public static final ButtonStyle lambda = new ButtonStyle(
            -1624306215,
            ComposeLambda.primaryButtonLabel,
            false
    );
}
