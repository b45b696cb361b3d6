/*
 * Holds one shared ButtonStyle wrapping PrimaryButtonContent, created once at class load.
 */
package app.ui2;

import app.ui.components.ButtonStyle;

public abstract class CachedLambdaHolderC {
   public static final ButtonStyle cachedLambda = new ButtonStyle(-169113513, ScreenContentLambdas.PrimaryButtonContent, false);
}
