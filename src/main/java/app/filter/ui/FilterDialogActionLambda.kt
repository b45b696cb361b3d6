/*
 * Fills a dialog action scope used to choose a PassFilter. With no combination, it calls refresh
 * on the DialogState and emits nothing else. Otherwise it sets up two states and lays out a title,
 * the filter fields and a confirm action. passState is keyed on the incoming filter and
 * combination and saved with PassFilter's Saver, while passState2 is keyed on the filter alone.
 * Both states go to FilterContentLambda and to the confirm callback, which also receives onSelect,
 * selectedFilter and onDismiss.
 */
package app.filter.ui

import org.jetbrains.compose.resources.StringResource
import A.l0_2
import S.S_2
import S.Y_2
import S.p
import app.dialog.DialogActionScope
import app.dialog.DialogState
import app.ads.listeners.DefaultValueLambda
import app.filter.common.FilterActionCallbackDefault
import app.resources.StringValues
import app.strings.CommonStrings
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * filter seeds and keys both states, while selectedFilter is only passed on to the confirm
 * callback.
 */
class FilterDialogActionLambda(
    val combination: PassFilter.Combination?,
    val onDismiss: DialogState,
    val filter: PassFilter?,
    val onSelect: (PassFilter) -> Unit,
    val selectedFilter: PassFilter?,
) : Function3<DialogActionScope, p, Int, Unit> {

    override fun invoke(
        columnScope: DialogActionScope,
        composer: p, i: Int,
    ) {
        // columnScope is checked only when bits 2 and 4 of i are both clear. Then 4 is added if g
        // reports a change and 2 otherwise; for example, i = 0 with no change gives flags = 2.
        val flags = if ((i and 6) == 0) i or (if (composer.g(columnScope)) 4 else 2) else i
        // flags = 18 (for example from i = 16 with no change) gives 18 and 19 = 18, so the body
        // can skip. flags = 2 gives 2 and always lays out the dialog.
        if ((flags and 19) == 18 && composer.A()) {
            composer.O()
        } else {
            val combination = this.combination
            // A null combination has nothing to edit, so the only action is refresh on onDismiss.
            if (combination == null) {
                this.onDismiss.refresh()
            } else {
                composer.U(404388206)
                // The default is rebuilt when g reports that filter changed or i reports that
                // combination changed; or evaluates both checks.
                val changed = composer.g(this.filter) or composer.i(combination)
                var defaultPass = composer.J()
                val empty: S_2 = S.l_2.a
                if (changed || defaultPass === empty) {
                    defaultPass = FilterSaveLambda(
                        0,
                        this.filter,
                        combination
                    )
                    composer.e0(defaultPass)
                }
                composer.r(false)
                // passState is keyed on filter and combination, uses PassFilter.Companion.Saver,
                // and starts from the stored FilterSaveLambda.
                val passState: Y_2<Any?> =
                    android.support.v4.media.a_2.R(
                        arrayOf<Any?>(
                            this.filter,
                            combination
                        ),
                        PassFilter.Companion.Saver,
                        defaultPass as Function0<*>, composer, 0
                    )

                composer.U(404407656)
                // DefaultValueLambda(4) is built only when nothing is stored.
                var defaultEnabled = composer.J()
                if (defaultEnabled === empty) {
                    defaultEnabled = DefaultValueLambda(
                        4
                    )
                    composer.e0(defaultEnabled)
                }
                composer.r(false)
                // passState2 is keyed on filter only and becomes FilterContentLambda's
                // enabledState, where its value is cast to Boolean.
                val passState2 =
                    android.support.v4.media.a_2.S(
                        arrayOf<Any?>(
                            this.filter
                        ),
                        null,
                        null, defaultEnabled as Function0<*>, composer, 3072, 6
                    ) as Y_2<Any?>

                // LOW_PASS selects lowPassTitle and HIGH_PASS selects highPassTitle; any other
                // non-null combination, such as DUAL, selects dualTitle. The shift and mask move
                // bits 1 to 3 of flags to bits 19 to 21, so flags = 4 gives 1048576, and 1245184
                // after or 196608.
                columnScope.ConfirmButton(
                    s2.f_2.O(
                        if (combination == PassFilter.Combination.LOW_PASS) {
                            StringValues.lowPassTitle.value as StringResource
                        } else if (combination == PassFilter.Combination.HIGH_PASS) {
                            StringValues.highPassTitle.value as StringResource
                        } else {
                            StringValues.dualTitle.value as StringResource
                        }, composer, 0
                    ),
                    null,
                    0,
                    false,
                    null,
                    a0.t_2.b(
                        -796857882,
                        FilterSelectLambda(
                            1,
                            passState2
                        ), composer
                    ),
                    composer,
                    ((flags shl 18) and 3670016) or 196608, 30
                )

                // The arguments follow the constructor order, so passState2 fills the enabledState
                // slot and passState fills the passState slot. Here the shift and mask move bits 1
                // to 3 of flags to bits 13 to 15.
                columnScope.PaddedColumn(
                    l0_2(
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f
                    ),
                    null,
                    null,
                    a0.t_2.b(
                        1787676130,
                        FilterContentLambda(
                            combination,
                            passState2,
                            passState
                        ), composer
                    ),
                    composer,
                    ((flags shl 12) and 57344) or 3078,
                    6
                )

                val confirmText = s2.f_2.O(CommonStrings.confirm(), composer, 0)
                composer.U(404800692)
                // All five g checks run on every pass, and any change rebuilds the callback with
                // the current states and the constant 1.
                val actionChanged = composer.g(this.onSelect) or composer.g(passState2) or
                    composer.g(passState) or composer.g(this.selectedFilter) or composer.g(this.onDismiss)
                var onConfirm = composer.J()
                if (actionChanged || onConfirm === empty) {
                    onConfirm = FilterActionCallbackDefault(
                        this.onSelect,
                        this.selectedFilter,
                        this.onDismiss,
                        passState2,
                        passState, 1
                    )
                    composer.e0(onConfirm)
                }
                composer.r(false)
                // The shift and mask move bits 1 to 3 of flags to bits 7 to 9; for example, flags
                // = 4 gives 256.
                columnScope.ClickableNotice(
                    confirmText,
                    onConfirm as Function0<*>,
                    composer,
                    (flags shl 6) and 896
                )
            }
        }
    }
}
