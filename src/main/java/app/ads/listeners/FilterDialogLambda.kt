/*
 * Draws a dialog body inside a NoticeComponents scope: a title, a zero-padding content area filled
 * by a mode 0 FilterContentLambda, and an action button whose click runs a remembered
 * ConfirmAction. The only constructor sets mode to 0, so every instance takes the first branch of
 * invoke.
 */
package app.ads.listeners

import org.jetbrains.compose.resources.StringResource
import app.ui2.NoticeComponents
import A.l0_2
import S.S_2
import re.solace.solacesdk.content.accessories.Filters

// Mode 0 draws the dialog action content, any other mode builds the draggable modifier (in
// FilterDialogLambdaParts, with its constructor; this class throws for it).
class FilterDialogLambda : Function3<Any?, Any?, Any?, Any?> {
    val mode: Int
    /**
     * A g9.p that S5.a_2.Q turns into the button's text suffix; block holds the Filters, and
     * transform is the b9.a_2 handed to ConfirmAction.
     */
    val state: Any?
    val enabled: Boolean
    val callback: Any?
    val block: Any?
    val transform: Any?

    constructor(state: g9.p, callback: Function1<*, *>, filters: Filters, enabled: Boolean, transform: b9.a_2) {
        mode = 0
        this.state = state
        this.callback = callback
        block = filters
        this.enabled = enabled
        this.transform = transform
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty: S_2 = S.l_2.a
        when (mode) {
            0 -> {
                val scope = p1 as NoticeComponents
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // When the caller has not set the scope bits (changed and 6 equals 0), dirty adds
                // 4 if composer.g(scope) reports a change and 2 otherwise. For example, changed 16
                // with an unchanged scope gives 18, which passes the skip test below when
                // composer.A() returns true.
                val dirty = if (changed and 6 == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (dirty and 0x13 == 18 && composer.A()) {
                    composer.O()
                } else {
                    scope.Title(
                        s2.f_2.O(ia.l_2.J1.value as StringResource, composer, 0), null, 0, false, null, null, composer,
                        dirty shl 18 and 0x380000, 62
                    )
                    val padding = 0f
                    val filters = block as Filters
                    // enabled reaches FilterContentLambda as its randomized flag, and passing
                    // these filters selects that lambda's mode 0.
                    scope.Content(
                        l0_2(padding, padding, padding, padding),
                        null,
                        null,
                        a0.t_2.b(-99657150, FilterContentLambda(filters, enabled), composer),
                        composer,
                        dirty shl 12 and 0xe000 or 0xc06,
                        6
                    )
                    val text = s2.f_2.O(x8.c_2.Z(), composer, 0) + S5.a_2.Q(state as g9.p, 10, false, composer, 2)
                    composer.U(748613721)
                    val onResult = callback as Function1<*, *>
                    // Only onResult and filters key the memo, joined with or so that both g calls
                    // always run; a new transform or state on its own keeps the stored
                    // ConfirmAction.
                    val inputsChanged = composer.g(onResult) or composer.g(filters)
                    var rememberedConfirm = composer.J()
                    if (inputsChanged || rememberedConfirm == empty) {
                        rememberedConfirm = ConfirmAction(transform as b9.a_2, onResult, filters, 1, false)
                        composer.e0(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as () -> Unit
                    composer.r(false)
                    scope.ActionButton(text, onConfirm, composer, dirty shl 6 and 0x380)
                }
                return Unit
            }
            else -> throw UnsupportedOperationException("FilterDialogLambda kind $mode is in FilterDialogLambdaParts")
        }
    }
}
