/*
 * Shows a toast built from the countFormat resource, filled with one argument. That argument joins
 * amount and the countUnit text with a space, so amount 3 and a unit text of "items" give "3
 * items". The flag test and p2.A() can skip the toast.
 */
package app.ui.screen

import org.jetbrains.compose.resources.StringResource
import app.resources.StringRes
import app.ui.toast.ToastScope
class ToastComposable(@JvmField val amount: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ToastScope
        p2 as S.p
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && p2.A()) {
            p2.O()
        } else {
            ToastScope.show(
                s2.f_2.P(
                    StringRes.countFormat.value as StringResource,
                    arrayOf<Any?>("$amount ${s2.f_2.O(StringRes.countUnit.value as StringResource, p2, 0)}"),
                    p2
                ),
                p2,
                0
            )
        }
        return Unit
    }
}
