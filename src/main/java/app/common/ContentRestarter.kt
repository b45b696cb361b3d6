/*
 * Recomposes AppScreens' toast host from stored arguments. The content must be a two-argument
 * function, and the stored flags are ORed with 1 before they are passed on.
 */
package app.common

import app.ui.AppScreens

/** The block that recomposes AppScreens' toast host ([kind] 2) with the content it was given. */
class ContentRestarter(private val changed: Int, private val kind: Int, private val content: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppScreens.showToastContent(content as Function2<*, *, *>, composer as S.p, S.d_2.d0(changed or 1))
        return Unit
    }
}
