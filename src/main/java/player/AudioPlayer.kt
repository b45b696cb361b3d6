package player

/**
 * The step that AudioLoadAction hands its state callback to, as show(kind, flag, block): b9.a_2.a
 * under the name the player's Java calls (the same shape: a kind, a flag, the block to run).
 */
object AudioPlayer {
    /**
     * Forwards kind, flag and block unchanged to b9.a_2.a and returns its result.
     */
    @JvmStatic
    fun show(kind: Int, flag: Boolean, block: () -> Unit) = b9.a_2.a(kind, flag, block)
}
