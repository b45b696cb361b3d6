/*
 * Callbacks for a pager's scroll state, selected page and scroll offset.
 */
package widget

/** A pager's page-change listener. */
interface PageListener {
    fun onStateChanged(state: Int)

    fun onSelected(position: Int)

    fun onScrolled(position: Int, offset: Float)
}
