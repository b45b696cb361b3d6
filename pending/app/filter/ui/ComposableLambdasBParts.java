/*
 * Holds two cached composable lambdas as shared static constants. Each one wraps a
 * SizedIconContent body under its own fixed integer key, with the third constructor argument
 * false, and is built once when the class loads.
 */
package app.filter.ui;

import composition.CachedComposableLambda;

// ComposableLambdasB's LAMBDA_B and LAMBDA_D moved here unchanged: they hold SizedIconContent's
// Plain and Alternate bodies, which the first commit holds under no name; nothing reads any of the
// four lambdas. Not compiled.
public abstract class ComposableLambdasBParts {

    public static final CachedComposableLambda LAMBDA_B = new CachedComposableLambda(-1766613577, SizedIconContent.Plain, false);

    public static final CachedComposableLambda LAMBDA_D = new CachedComposableLambda(-220550292, SizedIconContent.Alternate, false);

}
