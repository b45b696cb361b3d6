/*
 * Composes the content for a non-null map entry whose value is an IntroItem. It measures that
 * item's energyRatio text with a 14 sp body style, then builds a modifier chain on a base
 * modifier: a pointer-input handler, then a layer configuration, then a draw block. It emits one
 * box layout node that carries that chain. Each derived object lives in its own remembered group
 * and is rebuilt only when the inputs it reads change. The measurer, style, entry and measured
 * layout flow from earlier groups into later ones, and the groups open and close in a fixed,
 * balanced order.
 */
package app.ui2

import app.ads.theme.AppTheme
import app.support.StyleDefaults
import callbacks.EntryCallbackLambda
import dimens.AppNavigator
import fonts.FontWeights
import gestures.PointerInputLambda
import helpers.ComposeHelpers
import input.PointerKeys
import app.ads.network.ConfigLambda
import layout.BoxLayouts
import node.NodeSetters
import runtime.NodeUpdates
import runtime.Remembered
import runtime.UiComposer
import text.MeasuredText
import text.TextLayoutMeasurer
import text.TextStyleSpec
import ui.Alignments
import ui.Modifier2
import ui.base
import ui.ModifierFactories
import widgets.AudioComposeUtils

/** Content for a map entry: measures the entry's intro text once and draws it inside a full-width box. */
class EntryContentLambda(val color: Long) : (Map.Entry<*, *>?, UiComposer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Map.Entry<*, *>?, composer: UiComposer, changed: Int) {
        // A null entry composes nothing and opens no groups.
        if (entry != null) {
            val textMeasurer = AudioComposeUtils.rememberTextMeasurerState(composer)
            val bodyStyle = TextStyleSpec.copy(
                StyleDefaults.bodyStyle(),
                AppTheme.bodyTextColor,
                AppNavigator.sp(14),
                FontWeights.bodyWeight,
                null,
                null,
                0L,
                null,
                3,
                0L,
                null,
                null,
                16744440
            )

            // Measured text layout, remembered for the lifetime of this group
            composer.startGroup(-1586323083)
            // The cast requires every entry value to be an IntroItem; any other value throws
            // ClassCastException here, while the group is still open.
            val introText = (entry.value as IntroItem).energyRatio
            // Non-short-circuit or makes every changed call run on each pass, whatever the earlier
            // calls returned.
            val measureInputsChanged = composer.changed(introText) or composer.changed(bodyStyle) or
                composer.changed(textMeasurer)
            var state = composer.rememberedValue()
            val empty = Remembered.Empty
            // The intro text is measured on the first composition of this group and again whenever
            // the entry's text, the style or the measurer changes.
            if (measureInputsChanged || state === empty) {
                state = TextLayoutMeasurer.measure(textMeasurer, introText, bodyStyle)
                composer.updateRememberedValue(state)
            }
            val intro = state as MeasuredText
            composer.endGroup(false)

            val base = Modifier2.base

            composer.startGroup(-1586316379)
            // The handler is keyed on the entry instance alone, so passing a different entry
            // object builds a new EntryCallbackLambda.
            val entryChanged = composer.changedInstance(entry)
            var callback = composer.rememberedValue()
            if (entryChanged || callback === empty) {
                callback = EntryCallbackLambda(entry, 22)
                composer.updateRememberedValue(callback)
            }
            val introLinkHandler = callback as Function1<Any?, Unit>
            composer.endGroup(false)
            // The remembered handler goes into a PointerInputLambda attached to the base modifier,
            // which starts the chain that the layer and draw steps extend.
            val columnModifier = ModifierFactories.pointerInput(
                base,
                PointerKeys.defaultKey,
                PointerInputLambda(6, introLinkHandler, null)
            )

            composer.startGroup(-1586299349)
            var layerBlock = composer.rememberedValue()
            // The layer block reads no inputs, so it is created on the first composition and
            // reused on every later one.
            if (layerBlock === empty) {
                layerBlock = ConfigLambda(13)
                composer.updateRememberedValue(layerBlock)
            }
            val layerConfig = layerBlock as Function1<Any?, Unit>
            composer.endGroup(false)
            val layeredModifier = androidx.compose.ui.graphics.a_2.a(columnModifier, layerConfig)

            composer.startGroup(-1586292855)
            // The draw block captures the entry, the measured layout, the measurer and the style,
            // so a change to any of these rebuilds it; the color comes from this lambda's
            // constructor.
            val drawInputsChanged = composer.changedInstance(entry) or composer.changedInstance(intro) or
                composer.changed(textMeasurer) or composer.changed(bodyStyle)
            var drawBlock = composer.rememberedValue()
            if (drawInputsChanged || drawBlock === empty) {
                val drawLambda = TextOverlayDrawer(this.color, entry, intro, textMeasurer, bodyStyle, 0)
                composer.updateRememberedValue(drawLambda)
                drawBlock = drawLambda
            }
            val drawContent = drawBlock as Function1<Any?, Unit>
            composer.endGroup(false)
            val mod = androidx.compose.ui.draw.a_2.b(layeredModifier, drawContent)

            // Box layout node holding the drawn text
            composer.startGroup(-1162610046)
            val contentAlignment = Alignments.contentAlignment
            // The base modifier built with 1.0f comes first, and the pointer, layer and draw chain
            // is appended after it with then.
            val boxModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f).then(mod)
            val measurePolicy = BoxLayouts.measurePolicy(contentAlignment, false)
            val keyHash = composer.compositeKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierFactories.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            composer.startNode()
            // On the first composition a new node is created from the factory; on later passes the
            // existing node is reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion, or when the remembered value no longer equals
            // the current composite key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
            // Closes the node and then the box group, which balances startNode and
            // startGroup(-1162610046) in reverse order.
            composer.endGroup(true)
            composer.endGroup(false)
        }
    }
}
