/*
 * Fills a notice dialog for choosing a ReverbFilter. It keeps two remembered states: the filter
 * being edited, built with inputs holding reverbFilter, and an enabled flag keyed on reverbFilter.
 * Both are handed to the toggle content and the options column. Confirming runs a cached
 * ReverbConfirmAction that captures onSelect, the controller and both states, so it is rebuilt
 * whenever any of them changes.
 */
package app.filter.ui

import app.ads.listeners.DefaultValueLambda
import app.theme.ThemeSpacing as SpacingsHolder
import app.strings.CommonStrings as DialogLabels
import app.lambdas.ComposableLambdas
import app.strings.reverbLabel
import app.support.StringResources
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import re.solace.solacesdk.content.accessories.ReverbFilter

class ReverbDialogContent(
    @JvmField val reverbFilter: ReverbFilter?,
    @JvmField val onSelect: (ReverbFilter?) -> Unit,
    @JvmField val controller: PendingSubmitter
) : Function3<NoticeComponents, Composer, Int, Unit> {

    override fun invoke(dialogAction: NoticeComponents, composer: Composer, changed: Int) {
        // When (changed and 6) is 0, the caller gave no verdict on dialogAction, so one is added:
        // 4 if the composer reports it changed, 2 otherwise.
        val flags = if (changed and 6 == 0) changed or (if (composer.changed(dialogAction)) 4 else 2) else changed
        // With changed = 0x10 and dialogAction unchanged, flags becomes 0x12. The masked value is
        // then 18, so the body is skipped while the composer is skipping.
        if (flags and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val inputs = arrayOfNulls<Any>(1)
            val reverbFilter = this.reverbFilter
            inputs[0] = reverbFilter
            val saver = ReverbFilter.Companion.Saver
            composer.startReplaceGroup(-1757993096)
            val filterChanged = composer.changed(reverbFilter)
            var initialFilter = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // The seed factory is rebuilt when reverbFilter changes or the slot is empty, so it
            // always captures the current reverbFilter.
            if (filterChanged || initialFilter === empty) {
                initialFilter = ReverbStateFactory(reverbFilter, 1)
                composer.updateRememberedValue(initialFilter)
            }
            composer.end(false)
            val filterState = android.support.v4.media.a_2.R(inputs, saver, initialFilter as Function0<*>, composer, 0)

            // reverbFilter is the only input of the enabled state. Its default factory is cached
            // once, with no key.
            val enabledInputs = arrayOf<Any?>(reverbFilter)
            composer.startReplaceGroup(-1757984119)
            var enabledFactory = composer.rememberedValue()
            if (enabledFactory === empty) {
                enabledFactory = DefaultValueLambda(5)
                composer.updateRememberedValue(enabledFactory)
            }
            composer.end(false)
            val enabledState = android.support.v4.media.a_2.S(
                enabledInputs, null, null, enabledFactory as Function0<*>, composer, 3072, 6
            )

            // Each shift moves the dialogAction bits (mask 0xE) into that callee's slot. shl 18
            // lands them in 0x380000, shl 12 in 0xE000, and shl 6 in 0x380.
            dialogAction.ConfirmButton(
                StringResources.resolve(reverbLabel(), composer, 0), null, 0, false, null,
                ComposableLambdas.composableLambda(668260498, ReverbToggleContent(2, enabledState), composer),
                composer, flags shl 18 and 0x380000 or 0x30000, 30
            )

            // The options content gets both states, so its edits reach the same filterState that
            // the confirm action reads.
            dialogAction.PaddedColumn(
                androidx.compose.foundation.layout.a_2.b(0.0f, SpacingsHolder.current().itemSpacing.value, 1), null, null,
                ComposableLambdas.composableLambda(2102224406, ReverbOptionsContent(enabledState, filterState, 1), composer),
                composer, flags shl 12 and 0xe000 or 0xc00, 6
            )

            val confirmText = StringResources.resolve(DialogLabels.confirm(), composer, 0)
            composer.startReplaceGroup(-1757828284)
            val onSelect = this.onSelect
            val inputsChanged = composer.changed(onSelect) or composer.changed(enabledState) or composer.changed(filterState)
            val controller = this.controller
            // All four captured values are compared with `or`, so every changed call runs, and any
            // change rebuilds the confirm action.
            val anyChanged = inputsChanged or composer.changed(controller)
            var confirmAction = composer.rememberedValue()
            if (anyChanged || confirmAction === empty) {
                confirmAction = ReverbConfirmAction(onSelect, controller, enabledState, filterState, 1)
                composer.updateRememberedValue(confirmAction)
            }
            composer.end(false)
            dialogAction.ClickableNotice(confirmText, confirmAction as Function0<*>, composer, flags shl 6 and 0x380)
        }
    }
}
