/*
 * Draws a single slider bound to a value remembered from a FilterSet, using the slot caching of
 * FilterSetEditor's slider branch over a 0 to 1 range. A FilterSetStateFactory cached per
 * filterSet feeds rememberFilterValue. A Box node hosts the slider, and a cached FilterValueChange
 * writes each move back through the filter set and its state.
 */
package app.filter.ui

import app.theme.ThemeDimensions as DimensionsHolder
import app.ads.listeners.rememberFilterValue
import app.layouts.BoxPolicies
import app.modifiers.Alignments
import app.modifiers.ModifierMaterializer
import app.modifiers.Modifiers
import app.nodehelpers.NodeHelpers
import app.nodes.NodeSetters
import app.ranges.FloatRange
import app.sliders.Sliders
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import re.solace.solacesdk.content.accessories.FilterSet

class FilterSliderBar(
    @JvmField val filterSet: FilterSet
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only while the composer is skipping and (changed and 3) is 2.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1362693308)
            val filterSet = this.filterSet
            val filterSetChanged = composer.changed(filterSet)
            var stateFactory = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // The factory is rebuilt when filterSet changes or the slot is empty, so the state
            // always comes from the current filterSet.
            if (filterSetChanged || stateFactory === empty) {
                stateFactory = FilterSetStateFactory(filterSet, 4)
                composer.updateRememberedValue(stateFactory)
            }
            composer.end(false)
            val sliderState = ComposeUtils.rememberFilterValue(filterSet, null, stateFactory as Function0<*>, composer, 2)

            // Box node hosting the slider
            val modifier = Modifiers.empty
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = NodeSetters.factory
            // The Box node is created on first insertion and reused afterwards, when only its
            // setters run again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.applySetter(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            ComposeUtils.applySetter(composer, locals, NodeSetters.setLocals)
            val keyHashSetter = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposeUtils.applySetter(composer, boxModifier, NodeSetters.setModifier)

            val sliderValue = (sliderState.value as Number).toFloat()
            composer.startReplaceGroup(-1244396667)
            // `or` runs both changed calls on every pass. The callback is rebuilt when either the
            // state or filterSet changes.
            val sliderChanged = composer.changed(sliderState) or composer.changed(filterSet)
            var onValueChange = composer.rememberedValue()
            if (sliderChanged || onValueChange === empty) {
                onValueChange = FilterValueChange(filterSet, sliderState, 3)
                composer.updateRememberedValue(onValueChange)
            }
            composer.end(false)
            // The range is 0 to 1, and the label is the value times 10, truncated. A value of 0.37
            // shows "3" and 1.0 shows "10".
            Sliders.Slider(
                sliderValue, onValueChange as Function1<*, *>,
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 0.9f),
                    DimensionsHolder.current().sliderHeight.value
                ),
                false, FloatRange(0.0f, 1.0f), null, null, 0.0f, 0L, 0L, null, null, 0L, 0.1f, 0.0f,
                false, ((sliderState.value as Number).toFloat() * 10).toInt().toString(), composer, 0, 3072, 57320
            )
            // This closes the Box node. The replace group opened at the start was already closed
            // once the factory was cached.
            composer.end(true)
        }
    }
}
