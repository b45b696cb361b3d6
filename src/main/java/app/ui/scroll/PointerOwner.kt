/*
 * A contract that swipe handling reads from the node under judgement.
 */
package app.ui.scroll

/**
 * The pointer-input node that a stylus swipe is judged for ([SwipeDismissCoroutine]): whether it
 * takes events before its children even when the down lands outside it, and whether it claims a
 * drag once the pointer has crossed the touch slop.
 */
interface PointerOwner {
    val alwaysIntercept: Boolean
    /**
     * A function rather than a flag, so the answer is read at the moment a drag is judged, not
     * when the owner is built.
     */
    val shouldConsume: () -> Any?
}
