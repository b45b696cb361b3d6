/*
 * dispatch passes its three arguments unchanged to b9.a_2.a and returns whatever that call
 * returns, giving it a readable name.
 */
package app.actions

/**
 * SearchAction's host: its dispatch(kind, flag, block) is the step that FilterActionCallback's
 * mode 4 calls as b9.a_2.a(kind, flag, block), the same call under another name.
 */
object ActionDispatcher {
    fun dispatch(kind: Int, flag: Boolean, block: () -> Unit) = b9.a_2.a(kind, flag, block)
}
