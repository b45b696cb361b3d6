/*
 * Keeps five ButtonStyle instances, each built once at class load from a fixed int, one
 * ComposableSlotRenderer toast and false.
 */
package app.media3;

import app.compose.ButtonStyle;

public abstract class ComposeLambdaHolderC {

  /**
   * FilterUpdateAction shows lambda1 after refreshing filters, and ConnectivityAction shows
   * lambda5 when the device is not online.
   */
  public static final ButtonStyle lambda1 = new ButtonStyle(
          305340859
        , ComposableSlotRenderer.stateNoticeToast
        , false
  );

  public static final ButtonStyle lambda2 = new ButtonStyle(
          -622057716
        , ComposableSlotRenderer.secondStateNoticeToast
        , false
  );

  public static final ButtonStyle lambda3 = new ButtonStyle(
          -1739964778
        , ComposableSlotRenderer.sessionIdToast
        , false
  );

  public static final ButtonStyle lambda4 = new ButtonStyle(
          1466843821
        , ComposableSlotRenderer.timeToast
        , false
  );

  public static final ButtonStyle lambda5 = new ButtonStyle(
          -197573151
        , ComposableSlotRenderer.rangeToast
        , false
  );
}
