/*
 * Type aliases only; they give other types shorter names in this package.
 */
package composition

typealias ComposableLambdas = app.lambdas.ComposableLambdas

/** The outlined composer steps (updateCompositeKeyHash) under the name the collection sheets use. */
typealias CompositionHelpers = r8.Outlines
