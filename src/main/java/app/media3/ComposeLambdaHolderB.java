/*
 * Keeps one ButtonStyle, built at class load around ComposableSlotRenderer.sessionToast.
 */
package app.media3;

import app.compose.ButtonStyle;

public abstract class ComposeLambdaHolderB {

  public static final ButtonStyle lambda = new ButtonStyle(
          -955547731
        , ComposableSlotRenderer.sessionToast
        , false
  );
}
