/*
 * Keeps one ButtonStyle, built at class load around ComposableSlotRenderer.versionToast.
 */
package app.media3;

import app.compose.ButtonStyle;

public abstract class ComposeLambdaHolderA {

  public static final ButtonStyle lambda = new ButtonStyle(
          730363267
        , ComposableSlotRenderer.versionToast
        , false
  );
}
