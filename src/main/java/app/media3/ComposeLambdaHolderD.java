/*
 * Keeps six ButtonStyle instances built once at class load. Each pairs a fixed int with one
 * ComposableSlotRenderer piece: placeholder, loading and spacer blocks, a title toast, and two
 * button labels.
 */
package app.media3;

import app.compose.ButtonStyle;

public abstract class ComposeLambdaHolderD {

  public static final ButtonStyle lambda1 = new ButtonStyle(
          1957695215
        , ComposableSlotRenderer.itemPlaceholderBlock
        , false
  );

  public static final ButtonStyle lambda2 = new ButtonStyle(
          983372312
        , ComposableSlotRenderer.itemLoadingBlock
        , false
  );

  public static final ButtonStyle lambda3 = new ButtonStyle(
          432872878
        , ComposableSlotRenderer.itemSpacer
        , false
  );

  public static final ButtonStyle lambda4 = new ButtonStyle(
          -857891828
        , ComposableSlotRenderer.titleToast
        , false
  );

  /**
   * ComposeButtonLambda's kind 0 branch passes lambda5 to ClickableContainer as its content.
   */
  public static final ButtonStyle lambda5 = new ButtonStyle(
          -453724990
        , ComposableSlotRenderer.primaryButtonLabel
        , false
  );

  public static final ButtonStyle lambda6 = new ButtonStyle(
          1283966411
        , ComposableSlotRenderer.secondaryButtonLabel
        , false
  );
}
