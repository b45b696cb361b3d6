/*
 * Renders one of two toast messages as a three-argument function of a Toast2, a composer and a
 * flags int. Kind 0 resolves the toastMessage text and passes it to message; any other kind passes
 * the secondaryToastMessage resource to stringRes.
 */
package app.ads.sdk

import S.p
import app.resources2.AppModules
import app.ui3.Toast2
import resources.StringResources

class ToastContent(val kind: Int) : Function3<Toast2, p, Int, Unit> {
    companion object {
        @JvmField
        val primary = ToastContent(0)
        @JvmField
        val secondary = ToastContent(1)
    }

    override fun invoke(toast: Toast2, composer: p, changed: Int) {
        var bits = changed
        if (bits and 6 == 0) {
            bits = bits or if (composer.g(toast)) 4 else 2
        }
        if (bits and 19 == 18 && composer.A()) {
            composer.O()
            return
        }
        when (kind) {
            // bits shl 3 and 112 moves the low three flag bits up three places; for example, bits
            // 4 becomes 32.
            0 -> toast.message(
                StringResources.stringResource(AppModules.toastMessage.value, composer, 0),
                composer,
                bits shl 3 and 112
            )

            else -> toast.stringRes(
                AppModules.secondaryToastMessage.value,
                composer,
                bits shl 3 and 112
            )
        }
    }
}
