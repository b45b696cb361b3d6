/*
 * Draws one of five dialog bodies inside a BoxScope, chosen by the caseIndex given at
 * construction; any other caseIndex throws UnsupportedOperationException. Every branch follows the
 * same steps. It may call composer.O() and draw nothing. Otherwise it takes the object stored in
 * the composer, builds a new CallbackAction around dismissHandler when needed and stores it back.
 * It then passes that callback to the chosen screen as its dismiss action. The number given to
 * CallbackAction is 10 plus caseIndex, so each dialog passes a different one.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import app.ads.listeners.CallbackAction
import app.audio.browse.PlaylistScreen
import app.audio.ui4.AudioCollectionScreen
import app.compose.FiltersScreen
import app.monetize.ErrorDialogContent
import app.ui2.PendingSubmitter
import app.warning.WarningDialogContent

// Each caseIndex is the content of a different dialog.
class DialogContent2(private val caseIndex: Int, private val dismissHandler: PendingSubmitter) :
    Function3<BoxScope, S.p, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: S.p, int: Int) {
        when (caseIndex) {
            0 -> {
                // Taken only when int has bit 0x10 set and bit 0x01 clear and composer.A() returns
                // true. For int = 18, 18 and 0x11 is 16, so A() decides. For int = 17 the result
                // is 17, and the screen is drawn.
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1120247614)
                    // A new CallbackAction is made only when g reports true for dismissHandler or
                    // J returns S.l_2.a; otherwise the object J returned is used as it is.
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        // Number 10 marks this first dialog; the later branches pass 11 to 14 in
                        // caseIndex order.
                        onDismiss = CallbackAction(dismissHandler, 10)
                        composer.e0(onDismiss)
                    }
                    // Whatever J returned must be a Function0, or this cast throws
                    // ClassCastException.
                    val onDismissFunction = onDismiss as Function0<Unit>
                    // Called with false on both paths, whether the callback was reused or rebuilt,
                    // before the screen is drawn.
                    composer.r(false)
                    // PlaylistScreen gets 384 and 1 as its trailing int arguments, unlike the 0
                    // and 1 AudioCollectionScreen gets in case 1.
                    PlaylistScreen.Content(
                        false,
                        onDismissRequest = onDismissFunction,
                        composer,
                        384,
                        1
                    )
                }
            }

            1 -> {
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1120236224)
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        onDismiss = CallbackAction(dismissHandler, 11)
                        composer.e0(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<Unit>
                    composer.r(false)
                    AudioCollectionScreen.Content(
                        false,
                        onDismissFunction,
                        composer,
                        0,
                        1
                    )
                }
            }

            2 -> {
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1120225381)
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        onDismiss = CallbackAction(dismissHandler, 12)
                        composer.e0(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<Unit>
                    composer.r(false)
                    // The filters, warning and error cases pass a single 48 after the composer,
                    // with no second int.
                    FiltersScreen.FiltersContent(
                        onDismissRequest = onDismissFunction,
                        composer,
                        48
                    )
                }
            }

            3 -> {
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1120214693)
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        onDismiss = CallbackAction(dismissHandler, 13)
                        composer.e0(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<Unit>
                    composer.r(false)
                    WarningDialogContent.Content(
                        onDismissRequest = onDismissFunction,
                        composer,
                        48
                    )
                }
            }

            4 -> {
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1120203908)
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        onDismiss = CallbackAction(dismissHandler, 14)
                        composer.e0(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<Unit>
                    composer.r(false)
                    ErrorDialogContent.Content(
                        onDismissRequest = onDismissFunction,
                        composer,
                        48
                    )
                }
            }

            // Case 5 and the last branch are in DialogContent2Parts (pending/): this class throws for them.
            else -> throw UnsupportedOperationException("DialogContent2 case $caseIndex is in DialogContent2Parts")
        }
    }
}
