/*
 * Supplies six shared three-argument callbacks, one per kind. Each is invoked with a receiver, a
 * composer and an integer of change flags, and renders one piece of toast or button content. Kinds
 * 0, 2 and 3, and every value outside 0 to 4, cast the first argument to a toast and pass it a
 * resource string. Kinds 1 and 4 draw a small button label through a text call. In every branch
 * the flags, together with the composer's A, decide between rendering and calling the composer's
 * O.
 */
package app.player

import org.jetbrains.compose.resources.StringResource
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.labels.ButtonLabels
import app.resources.ComposeResources
import app.resources2.AppModules
import app.ui3.Toast2

/**
 * The kind fixes the branch for the life of the instance. The companion's instances cover kinds 0
 * through 5, and 5 reaches the else branch.
 */
internal class ButtonLambda(
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        t1: Any?,
        t2: Any?,
        t3: Any?
    ) {
        when (kind) {
            0 -> {
                val toast = t1 as Toast2
                val composer = t2 as S.p
                // Mask 6 covers the bits with values 2 and 4. When both are clear, bit 8 chooses
                // whether g or i is asked about the toast, and the answer adds 4 or 2. For
                // example, 0 with a true answer from g becomes 4.
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    val receiverChanged: Boolean = if ((changed and 8) == 0) {
                        composer.g(toast)
                    } else {
                        composer.i(toast)
                    }
                    changed = changed or (if (receiverChanged) 4 else 2)
                }
                // skipped when nothing changed and the composer allows skipping
                if ((changed and 19) != 18 || !composer.A()) {
                    val text = s2.f_2.O(ComposeResources.firstToastText.value as StringResource, composer, 0)
                    // Shifting by three and masking with 112 moves the bits with values 2, 4 and 8
                    // to 16, 32 and 64, so a flag of 4 is passed on as 32.
                    toast.message(text, composer, changed shl 3 and 112)
                } else {
                    composer.O()
                }
            }

            1 -> {
                val scope = t1 as A.s0_2
                val composer = t2 as S.p
                val changed = (t3 as Number).toInt()
                // Mask 17 keeps the bits with values 1 and 16. Only values with 16 set and 1
                // clear, such as 16 or 18, can lead to O, and then only when A is true.
                if ((changed and 17) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val text = s2.f_2.O(AppModules.primaryButtonLabel(), composer, 0)
                    val style = AppTypography.ButtonSmall
                    // The text goes first and the small button style seventeenth. Every other
                    // parameter is null, zero or false, with 65534 as the final mask.
                    P.W_2.b(
                        text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65534
                    )
                }
            }

            2 -> {
                val toast = t1 as Toast2
                val composer = t2 as S.p
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    val receiverChanged: Boolean = if ((changed and 8) == 0) {
                        composer.g(toast)
                    } else {
                        composer.i(toast)
                    }
                    changed = changed or (if (receiverChanged) 4 else 2)
                }
                if ((changed and 19) != 18 || !composer.A()) {
                    val text = s2.f_2.O(ComposeResources.secondToastText.value as StringResource, composer, 0)
                    toast.message(text, composer, changed shl 3 and 112)
                } else {
                    composer.O()
                }
            }

            3 -> {
                val toast = t1 as Toast2
                val composer = t2 as S.p
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    val receiverChanged: Boolean = if ((changed and 8) == 0) {
                        composer.g(toast)
                    } else {
                        composer.i(toast)
                    }
                    changed = changed or (if (receiverChanged) 4 else 2)
                }
                if ((changed and 19) != 18 || !composer.A()) {
                    val text = s2.f_2.O(ComposeResources.thirdToastText.value as StringResource, composer, 0)
                    toast.message(text, composer, changed shl 3 and 112)
                } else {
                    composer.O()
                }
            }

            4 -> {
                val scope = t1 as A.s0_2
                val composer = t2 as S.p
                val changed = (t3 as Number).toInt()
                if ((changed and 17) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val text = s2.f_2.O(ButtonLabels.emphasisLabel.value as StringResource, composer, 0)
                    val style = AppTypography.ButtonSmall
                    // Unlike kind 1, this call passes the theme's emphasis text color as a Long in
                    // the third position, and its final mask is 4 lower than kind 1's.
                    P.W_2.b(
                        text, null, AppTheme.colors().emphasisText.value.toLong(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530
                    )
                }
            }

            else -> {
                // Reached by kind 5 and by any other value outside 0 to 4, using the fourth toast
                // text.
                val toast = t1 as Toast2
                val composer = t2 as S.p
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    val receiverChanged: Boolean = if ((changed and 8) == 0) {
                        composer.g(toast)
                    } else {
                        composer.i(toast)
                    }
                    changed = changed or (if (receiverChanged) 4 else 2)
                }
                if ((changed and 19) != 18 || !composer.A()) {
                    val text = s2.f_2.O(ComposeResources.fourthToastText.value as StringResource, composer, 0)
                    toast.message(text, composer, changed shl 3 and 112)
                } else {
                    composer.O()
                }
            }
        }
    }

    companion object {
        val TOAST_FIRST: ButtonLambda = ButtonLambda(0)
        val PRIMARY_BUTTON: ButtonLambda = ButtonLambda(1)
        val TOAST_SECOND: ButtonLambda = ButtonLambda(2)
        val TOAST_THIRD: ButtonLambda = ButtonLambda(3)
        val EMPHASIS_BUTTON: ButtonLambda = ButtonLambda(4)
        val TOAST_FOURTH: ButtonLambda = ButtonLambda(5)
    }
}
