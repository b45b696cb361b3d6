package app.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.generated.resources.SharedRes
import app.ui3.Toast2

/** The toast content shown once a purchase is acknowledged: the purchased-successfully message. */
class PurchaseSuccessAction private constructor() : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(toast: Any?, composer: Composer, changed: Int) =
        (@Composable {
            (toast as Toast2).showStringRes(SharedRes.string("purchased_successfully"), currentComposer, 0)
        } as (Composer, Int) -> Unit)(composer, 1)

    companion object {
        @JvmField val INSTANCE = PurchaseSuccessAction()
    }
}
