/*
 * Calls f on owner.pendingAnimator, the same call awaitPendingCoroutine makes.
 */
package app.lazylist

suspend fun q7.A_2.awaitSettledCoroutine(owner: LazyItemState) {
    val pending = owner.pendingAnimator
    pending.f()
}
