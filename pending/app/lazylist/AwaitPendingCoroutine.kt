/*
 * Calls f on the owner's pendingAnimator inside a suspend extension.
 */
package app.lazylist

suspend fun q7.A_2.awaitPendingCoroutine(owner: LazyItemState) {
    val pending = owner.pendingAnimator
    pending.f()
}
