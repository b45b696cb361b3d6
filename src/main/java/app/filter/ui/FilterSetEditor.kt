/*
 * Draws the editor for one FilterSet in one of two forms picked by passMode. When passMode is
 * false it shows a single slider whose value lives in a state remembered from filterSet, and moves
 * are written back through FilterValueChange. When true it shows a row of low-pass, high-pass and
 * dual options above a PassFilterControl. A remembered combination state records the option being
 * edited, PassFilterAction callbacks set it and go through a shared submitter, and
 * PassFilterUpdate commits the edit into filterSet. Each state factory and callback is cached in
 * the composer's remembered slots and rebuilt only when a value it captures changes.
 */
package app.filter.ui

import app.ads.listeners.DefaultValueLambda
import app.ads.listeners.PassFilterUpdate
import app.colors.PackedThemeColors as ColorsHolder
import app.theme.ThemeDimensions as DimensionsHolder
import app.colors.ColorUtils
import app.dialogs.SubmitterState
import app.ads.listeners.rememberFilterValue
import app.layouts.Arrangements
import app.layouts.BoxPolicies
import app.layouts.RowPolicies
import app.layouts.Spacers
import app.material.Texts
import app.modifiers.Alignments
import app.modifiers.ModifierMaterializer
import app.modifiers.Modifiers
import app.nodehelpers.NodeHelpers
import app.nodes.NodeSetters
import app.ranges.FloatRange
import strings.Strings
import app.shapes.Shapes
import app.sliders.Sliders
import app.support.StringResources
import app.text.FontWeights
import app.textstyle.TextAlignment
import app.units.Units
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * Used as composable content: each call receives the Composer and a changed bitmask, and reads
 * both fields again.
 */
class FilterSetEditor(
    @JvmField val passMode: Boolean,
    @JvmField val filterSet: FilterSet
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only while the composer is skipping and (changed and 3) equals 2.
        // For example, changed = 6 gives 6 and 3 = 2, so the body is skipped. Any other value in
        // those two bits recomposes.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // empty is the sentinel that rememberedValue returns for a slot that holds nothing
            // yet. Every cache below compares against it by identity.
            val empty = ComposerCompanion.empty
            val modifier = Modifiers.empty
            val filterSet = this.filterSet
            // Each branch opens its own replace group, so the two layouts never read each other's
            // remembered slots.
            if (!passMode) {
                composer.startReplaceGroup(-712587924)
                composer.startReplaceGroup(1362487802)
                // The factory is recreated when composer.changed reports a different filterSet or
                // the slot is still empty. rememberFilterValue therefore always gets a factory
                // bound to the current filterSet.
                val filterSetChanged = composer.changed(filterSet)
                var stateFactory = composer.rememberedValue()
                if (filterSetChanged || stateFactory === empty) {
                    stateFactory = FilterSetStateFactory(filterSet, 2)
                    composer.updateRememberedValue(stateFactory)
                }
                // This closes only the inner group. The outer group opened at the start of the
                // branch stays open until the end of the branch.
                composer.end(false)
                val sliderState = ComposeUtils.rememberFilterValue(filterSet, null, stateFactory as Function0<*>, composer, 2)

                // Box node hosting the slider
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.factory
                // The first insertion creates the Box node. Later passes reuse the existing node
                // and only run its setters again.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.applySetter(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.applySetter(composer, locals, NodeSetters.setLocals)
                val keyHashSetter = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the stored value differs from
                // compoundKeyHash, so an unchanged node skips the write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                ComposeUtils.applySetter(composer, boxModifier, NodeSetters.setModifier)

                // This value sets the slider position. The label argument below reads the state
                // again.
                val sliderValue = (sliderState.value as Number).toFloat()
                composer.startReplaceGroup(-1244602517)
                // `or` does not short-circuit, so both changed calls run on every pass even when
                // the first already reports a change.
                val sliderChanged = composer.changed(sliderState) or composer.changed(filterSet)
                var onValueChange = composer.rememberedValue()
                if (sliderChanged || onValueChange === empty) {
                    onValueChange = FilterValueChange(filterSet, sliderState, 2)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.end(false)
                // The range is 0 to 48, and the label is the value divided by 6 and truncated. A
                // value of 30 shows "5", and 47.9 shows "7".
                Sliders.Slider(
                    sliderValue, onValueChange as Function1<*, *>,
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 0.9f),
                        DimensionsHolder.current().sliderHeight.value
                    ),
                    false, FloatRange(0.0f, 48.0f), null, null, 0.0f, 0L, 0L, null, null, 0L, 6.0f, 0.0f, false,
                    ((sliderState.value as Number).toFloat() / 6).toInt().toString(), composer, 0, 3072, 57320
                )
                // end(true) closes the Box node and end(false) closes the outer replace group.
                // Both are needed to keep the composer's groups balanced.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-711158111)
                composer.startReplaceGroup(1362531199)
                val filterSetChanged = composer.changed(filterSet)
                var stateFactory = composer.rememberedValue()
                if (filterSetChanged || stateFactory === empty) {
                    // This is the same per-filterSet caching as the slider branch, with its own
                    // factory variant.
                    stateFactory = FilterSetStateFactory(filterSet, 3)
                    composer.updateRememberedValue(stateFactory)
                }
                composer.end(false)
                val passFilterState = ComposeUtils.rememberFilterValue(filterSet, null, stateFactory as Function0<*>, composer, 2)

                // comboState holds the combination currently being edited. Its input array is
                // empty and its factory is cached on first insertion only, since no key is
                // checked, so filterSet changes do not rebuild that factory.
                val saverInputs = arrayOfNulls<Any>(0)
                val saver = PassFilter.Combination.Companion.Saver
                composer.startReplaceGroup(1362537324)
                var comboFactory = composer.rememberedValue()
                if (comboFactory === empty) {
                    comboFactory = DefaultValueLambda(6)
                    composer.updateRememberedValue(comboFactory)
                }
                composer.end(false)
                val comboState = android.support.v4.media.a_2.R(
                    saverInputs, saver, comboFactory as Function0<*>, composer,
                    0xc00
                )
                // One submitter is shared by every PassFilterAction below and by PassFilterUpdate.
                // Each of their caches is keyed on it.
                val submitter = SubmitterState.rememberSubmitter(0, 3, composer)

                // Row node with the three combination options
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val alignment = Alignments.centerVertically
                // The row lays out its children from the start and centres them vertically.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.applySetter(composer, locals, NodeSetters.setLocals)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                ComposeUtils.applySetter(composer, materialized, NodeSetters.setModifier)

                val lowPassText = StringResources.resolve(Strings.lowPass.value, composer, 0)
                // The same inset is applied to the base modifier of all three options.
                val optionInset = 8f
                val lowPassBase = androidx.compose.foundation.layout.a_2.o(modifier, optionInset, optionInset, 0)
                val currentFilter = passFilterState.value as PassFilter?
                val combination = currentFilter?.combination
                val companion = PassFilter.Combination
                // The selected option gets the full accent, and the others get the accent at 0.15
                // alpha. A null filter matches no combination, so all three options stay dimmed.
                val lowPassBackground = if (combination == companion.LOW_PASS) {
                    ColorsHolder.current().accent
                } else {
                    ColorUtils.withAlpha(ColorsHolder.current().accent, 0.15f)
                }
                val shape = Shapes.buttonShape
                // The three options share the row in equal weights (a width fraction in a row
                // would leave the later options none).
                val lowPassBox = A.Weights.row(
                    androidx.compose.foundation.a_2.a(lowPassBase, lowPassBackground, shape), 0.9f
                )
                composer.startReplaceGroup(-1244537595)
                val lowPassChanged = composer.changed(comboState) or composer.changed(submitter)
                var onLowPass = composer.rememberedValue()
                if (lowPassChanged || onLowPass === empty) {
                    // kind 0 sets comboState to LOW_PASS and submits. The high-pass and dual
                    // options use kinds 1 and 2 in the same way.
                    onLowPass = PassFilterAction(submitter, comboState, 0)
                    composer.updateRememberedValue(onLowPass)
                }
                composer.end(false)
                // The click handler is attached to the weighted, coloured box, and vertical
                // padding is added around it afterwards.
                val lowPassClickable = androidx.compose.foundation.a_2.e(lowPassBox, false, null, onLowPass as Function0<*>, 7)
                val verticalPadding = 6f
                val lowPassModifier = androidx.compose.foundation.layout.a_2.o(lowPassClickable, 0.0f, verticalPadding, 1)
                val lowPassFilter = passFilterState.value as PassFilter?
                val lowPassColor = if (lowPassFilter?.combination == companion.LOW_PASS) {
                    ColorsHolder.current().onAccent
                } else {
                    ColorsHolder.current().onSurface
                }
                val labelSize = Units.sp(10)
                val weight = FontWeights.labelWeight
                // All three labels use 10 sp text, labelWeight and the same alignment, so the
                // options differ only in text, colour and callback.
                Texts.Text(
                    lowPassText, lowPassModifier, lowPassColor, labelSize, null, weight, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
                )
                // A 3 gap follows the low-pass and high-pass options. The dual option has none.
                val gap = 3f
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))

                val highPassText = StringResources.resolve(Strings.highPass.value, composer, 0)
                val highPassBase = androidx.compose.foundation.layout.a_2.o(modifier, optionInset, optionInset, 0)
                val highPassFilter = passFilterState.value as PassFilter?
                val highPassBackground = if (highPassFilter?.combination == companion.HIGH_PASS) {
                    ColorsHolder.current().accent
                } else {
                    ColorUtils.withAlpha(ColorsHolder.current().accent, 0.15f)
                }
                // This repeats the low-pass pattern, with HIGH_PASS deciding the fill.
                val highPassBox = A.Weights.row(
                    androidx.compose.foundation.a_2.a(highPassBase, highPassBackground, shape), 0.9f
                )
                composer.startReplaceGroup(-1244506298)
                val highPassChanged = composer.changed(comboState) or composer.changed(submitter)
                var onHighPass = composer.rememberedValue()
                if (highPassChanged || onHighPass === empty) {
                    onHighPass = PassFilterAction(submitter, comboState, 1)
                    composer.updateRememberedValue(onHighPass)
                }
                composer.end(false)
                val highPassModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(highPassBox, false, null, onHighPass as Function0<*>, 7),
                    0.0f, verticalPadding, 1
                )
                val highPassTextFilter = passFilterState.value as PassFilter?
                val highPassColor = if (highPassTextFilter?.combination == companion.HIGH_PASS) {
                    ColorsHolder.current().onAccent
                } else {
                    ColorsHolder.current().onSurface
                }
                Texts.Text(
                    highPassText, highPassModifier, highPassColor, Units.sp(10), null, weight, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
                )
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))

                val dualText = StringResources.resolve(Strings.dualPass.value, composer, 0)
                val dualBase = androidx.compose.foundation.layout.a_2.o(modifier, optionInset, optionInset, 0)
                // This repeats the same pattern for DUAL, with the colour choices inlined.
                val dualFilter = passFilterState.value as PassFilter?
                val dualBox = A.Weights.row(
                    androidx.compose.foundation.a_2.a(
                        dualBase,
                        if (dualFilter?.combination == companion.DUAL) ColorsHolder.current().accent
                        else ColorUtils.withAlpha(ColorsHolder.current().accent, 0.15f),
                        shape
                    ), 0.9f
                )
                composer.startReplaceGroup(-1244475103)
                val dualChanged = composer.changed(comboState) or composer.changed(submitter)
                var onDual = composer.rememberedValue()
                if (dualChanged || onDual === empty) {
                    onDual = PassFilterAction(submitter, comboState, 2)
                    composer.updateRememberedValue(onDual)
                }
                composer.end(false)
                val dualModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.e(dualBox, false, null, onDual as Function0<*>, 7),
                    0.0f, verticalPadding, 1
                )
                val dualTextFilter = passFilterState.value as PassFilter?
                Texts.Text(
                    dualText, dualModifier,
                    if (dualTextFilter?.combination == companion.DUAL) ColorsHolder.current().onAccent
                    else ColorsHolder.current().onSurface,
                    Units.sp(10), null, weight, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 130512
                )

                // selectedFilter is passed as stored, whatever its combination.
                val selectedFilter = passFilterState.value as PassFilter?
                val shownFilter = passFilterState.value as PassFilter?
                // Only hand over the stored filter when it matches the combination being edited
                val editedFilter = if (shownFilter?.combination == comboState.value as PassFilter.Combination?) {
                    passFilterState.value as PassFilter?
                } else {
                    null
                }
                val editedCombination = comboState.value as PassFilter.Combination?
                composer.startReplaceGroup(-1244449759)
                val dismissChanged = composer.changed(comboState) or composer.changed(submitter)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    // kind 3 clears comboState to null and refreshes the submitter. This is the
                    // dismiss path.
                    onDismiss = PassFilterAction(submitter, comboState, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.end(false)
                composer.startReplaceGroup(-1244445036)
                // onCommit captures four values, so a change to any of them rebuilds it and the
                // commit always writes through the current state objects.
                val commitChanged = composer.changed(passFilterState) or composer.changed(filterSet) or
                    composer.changed(comboState) or composer.changed(submitter)
                var onCommit = composer.rememberedValue()
                if (commitChanged || onCommit === empty) {
                    onCommit = PassFilterUpdate(filterSet, submitter, passFilterState, comboState, 1)
                    composer.updateRememberedValue(onCommit)
                }
                composer.end(false)
                // The control receives the submitter, the stored and matching filters, the
                // combination being edited, and the dismiss and commit callbacks.
                FilterControls.PassFilterControl(
                    submitter, selectedFilter, editedFilter, editedCombination,
                    onDismiss as Function0<*>, onCommit as Function1<*, *>, composer,
                    0
                )
                // These calls close the Row node and then the outer replace group of the pass
                // branch.
                composer.end(true)
                composer.end(false)
            }
        }
    }
}
