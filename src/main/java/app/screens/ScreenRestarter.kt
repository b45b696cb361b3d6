/*
 * Invoked with a composer, it calls one AppScreens content function with flags taken from changed.
 */
package app.screens

import app.ui.AppScreens

/** The block that recomposes one of AppScreens' screens: [kind] 3 the main sheet, 2 the emphasis sheet. */
class ScreenRestarter(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // changed always has its lowest bit set first: 6 becomes 7.
        val flags = S.d_2.d0(changed or 1)
        // Any kind other than 3, not only 2, shows the emphasis content.
        when (kind) {
            3 -> AppScreens.showMainContent(flags, composer as S.p)
            else -> AppScreens.showEmphasisContent(flags, composer as S.p)
        }
        return Unit
    }
}
