/*
 * Lets package restart name composables.RestartLambda by its simple name.
 */
package restart

typealias RestartLambda = composables.RestartLambda
