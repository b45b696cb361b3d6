/*
 * Hands alpha and a zero target to backgroundAlpha, then clears fadeInJob.
 */
package app.ui2

private suspend fun ComposeSlotHolder.fadeIn(alpha: Float) {
    backgroundAlpha.e(alpha)
    backgroundAlpha.c(
        0f, u.e_2.p(400f, 1f, 1)
    )
    fadeInJob.value = null
}
