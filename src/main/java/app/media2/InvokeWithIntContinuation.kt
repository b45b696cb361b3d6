/*
 * A private suspend extension that calls a suspending Int callback with the given value.
 */
package app.media2

private suspend fun (suspend (Int) -> Unit).invokeWithIntContinuation(newVal: Int) {
    this(newVal)
}
