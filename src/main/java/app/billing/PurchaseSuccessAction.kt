/*
 * A shared composable lambda with no state: invoke casts its first argument to Toast2 and shows
 * the success string inside runComposable(1), and any other argument type throws
 * ClassCastException.
 */
package app.billing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.generated.resources.SharedRes
import app.ui3.Toast2
import app.ui.util.runComposable

/** The toast content shown once a purchase is acknowledged: the purchased-successfully message. */
class PurchaseSuccessAction private constructor() : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(toast: Any?, composer: Composer, changed: Int) =
        composer.runComposable(1) {
            (toast as Toast2).showStringRes(SharedRes.string("purchased_successfully"), currentComposer, 0)
        }

    companion object {
        @JvmField val INSTANCE = PurchaseSuccessAction()
    }
}
