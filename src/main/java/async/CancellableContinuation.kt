/*
 * Lets async code name kotlinx.coroutines.CancellableContinuation without importing it.
 */
package async

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
