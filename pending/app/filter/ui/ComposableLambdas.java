/*
 * Holds two cached composable lambdas, one for each DropdownButtonText value, each under its own
 * integer key with the flag false.
 */
package app.filter.ui;

import composition.CachedComposableLambda;

public abstract class ComposableLambdas {

        public static final CachedComposableLambda FIRST_LAMBDA = new CachedComposableLambda(
            -509733230, DropdownButtonText.Plain, false);

        public static final CachedComposableLambda SECOND_LAMBDA = new CachedComposableLambda(
            1983577915, DropdownButtonText.Alternate, false);

}
