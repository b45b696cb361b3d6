/*
 * Gives kotlinx.coroutines' CoroutineScope the short name Scope within this package.
 */
package concurrency

typealias Scope = kotlinx.coroutines.CoroutineScope
