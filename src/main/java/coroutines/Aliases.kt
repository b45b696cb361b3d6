/*
 * Re-exports kotlinx.coroutines' CoroutineScope under the same name in this package.
 */
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
