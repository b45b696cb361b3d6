/*
 * Runs the given block immediately and returns its result. kind and flag have no effect.
 */
package b9

/**
 * The step that FilterActionCallback's mode 4 hands a view-mode change to, under the name the
 * decompiled Kotlin uses, as a(0, false, block): the first commit holds no other part of it (nor of
 * SearchAction's ActionDispatcher.dispatch, which calls it), so it runs the block.
 */
object a_2 {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean, block: () -> Unit) = block()
}
