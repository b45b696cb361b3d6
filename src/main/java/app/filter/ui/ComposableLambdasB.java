/*
 * Holds two cached composable lambdas wrapping the LambdaDispatcher singletons: LAMBDA_A gets kind
 * 0 and LAMBDA_C kind 1, each under its own key.
 */
package app.filter.ui;

import composition.CachedComposableLambda;

// LAMBDA_B and LAMBDA_D are in ComposableLambdasBParts (pending/).
public abstract class ComposableLambdasB {

    public static final CachedComposableLambda LAMBDA_A = new CachedComposableLambda(85867915, LambdaDispatcher.ORIGINAL_LAMBDA, false);

    public static final CachedComposableLambda LAMBDA_C = new CachedComposableLambda(488830488, LambdaDispatcher.ALTERNATE_LAMBDA, false);

}
