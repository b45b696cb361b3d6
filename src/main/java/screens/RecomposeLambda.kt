/*
 * Replays one Content call with its stored arguments.
 */
package screens

import app.audio.ui4.AudioCollectionScreen

/** Recomposes AudioCollectionScreen.Content with the arguments of its last composition (kind 1). */
class RecomposeLambda(
    private val screen: AudioCollectionScreen,
    private val showTopBar: Boolean,
    private val onNavBackToMain: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // changed or 1 sets bit 0 before the call is forwarded: 6 becomes 7, and 7 stays 7.
        screen.Content(showTopBar, onNavBackToMain, S.p.wrap(composer), S.d_2.d0(changed or 1), defaults)
        // Returns Unit, because Function2 must return a value.
        return Unit
    }
}
