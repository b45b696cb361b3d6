/*
 * Hands the animator zero, then zeroes the owner's offset and placed flag.
 */
package app.lazylist

suspend fun q7.A_2.resetAnimatorCoroutine(owner: LazyItemState) {
    val animator = owner.animator
    animator.e(X0.h_2(0L))
    owner.setOffset(0L)
    owner.setPlaced(false)
}
