/*
 * Calls f on the owner's animator inside a suspend extension.
 */
package app.lazylist

suspend fun q7.A_2.awaitAnimatorCoroutine(owner: LazyItemState) {
    val animator = owner.animator
    animator.f()
}
