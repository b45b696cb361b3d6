/*
 * Replays the action dialog's content with the same arguments whenever the composer restarts that
 * group.
 */
package app.ui

/** The block that recomposes AppScreens' action dialog with the content it was given. */
class ActionContentRestarter(private val content: a0.o_2, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // OR-ing in 1 keeps bit 0 set in the changed value passed on, whatever the caller held.
        AppScreens.showActionContent(content, composer as S.p, S.d_2.d0(changed or 1))
        return Unit
    }
}
