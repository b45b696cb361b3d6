/*
 * Supplies four composable bodies, each selected by kind and exposed as a shared instance: a toast
 * showing the title string, a centered box that fills the list item and holds the message text, a
 * padded scrolling column whose content comes from ListContentBuilder, and a toast showing the
 * message string. Each body first works out whether its receiver changed. It then either skips to
 * the group end or emits its content. invoke runs the chosen body through runComposable with 1.
 */
package app.ui.collection

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media3.LazyFactory
import app.resources.ComposeResources
import app.ui3.Toast2
import helpers.ComposeHelpers
import layout.Arrangements
import layout.BoxPolicies
import listcontent.ListContentBuilder
import lists.ScrollableColumn
import modifiers.ModifierExtensions
import node.NodeSetters
import app.vectorgraphics.Composer
import runtime.Composers
import runtime.Updater
import strings.stringResource
import theme.ThemeDimens
import ui.Alignments
import ui.ModifierMaterializer
import widgets.TextComposable
import app.ui.util.runComposable

class ComposableFactory(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    companion object {
        /**
         * Kind numbers match the branches in draw; any kind outside 0 to 2 behaves like
         * TOAST_MESSAGE.
         */
        val TOAST_TITLE = ComposableFactory(0)
        val ITEM_CONTENT = ComposableFactory(1)
        val ITEM_SPACER = ComposableFactory(2)
        val TOAST_MESSAGE = ComposableFactory(3)
    }

    override fun invoke(receiver: Any, composer: Composer, changed: Int) =
        composer.runComposable(1) { draw(receiver, composer, changed) }

    // The body is composable code written against the composer that the lambda holder passes in.
    @Composable
    private fun draw(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val toast = receiver as Toast2
                var flags = changed
                if ((flags and 6) == 0) {
                    // With the 0x8 bit set the toast is compared by instance, otherwise by
                    // equality; either result is recorded as 4 for changed or 2 for same.
                    val toastChanged = if ((flags and 8) == 0) composer.changed(toast) else composer.changedInstance(toast)
                    flags = flags or (if (toastChanged) 4 else 2)
                }
                // The body may be skipped only when the 0x13 bits equal 18, which includes the 2
                // meaning the toast is unchanged, and the composer is skipping.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = stringResource(ComposeResources.toastTitle.value, composer, 0)
                    // Shifting the toast's flags left by 3 and masking with 0x70 moves them up one
                    // argument position for showText, so an unchanged toast's 2 becomes 16.
                    toast.showText(text, composer, (flags shl 3) and 0x70)
                }
            }
            1 -> {
                val scope = receiver as a_2
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Centered box holding a single text node
                    val modifier = with(scope) { Modifier.fillParentMaxSize() }
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // The box node is built by hand: it is created on first insertion and reused
                    // afterwards, and then its measure policy, local map, key hash and modifier
                    // are applied.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs, so recompositions with the same hash skip the setter.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.update(composer, materialized, NodeSetters.setModifier)
                    TextComposable(stringResource(LazyFactory.messageResource(), composer, 0), null, composer, 0, 2)
                    // end(true) closes the node opened by startReusableNode, after the text has
                    // been emitted as its content.
                    composer.end(true)
                }
            }
            2 -> {
                val scope = receiver as a_2
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the list item and is padded by a 0.02 scale, and the
                    // theme's gap is used both for the spacing between entries and in the padding
                    // values.
                    val modifier = ModifierExtensions.scaledPadding(with(scope) { Modifier.fillParentMaxSize() }, 0.02f)
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, ThemeDimens.current().gap, 1)
                    val arrangement = Arrangements.spacedBy(ThemeDimens.current().gap)
                    composer.startReplaceGroup(-583522292)
                    var contentCached = composer.rememberedValue()
                    // The content builder has no inputs, so it is created once for this position
                    // and never replaced.
                    if (contentCached === Composers.EMPTY) {
                        contentCached = ListContentBuilder(21)
                        composer.updateRememberedValue(contentCached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = contentCached as (Any?) -> Unit
                    composer.end(false)
                    ScrollableColumn(modifier, null, padding, false, arrangement, null, null, false, content, composer, 100663296, 234)
                }
            }
            else -> {
                val toast = receiver as Toast2
                var flags = changed
                if ((flags and 6) == 0) {
                    val toastChanged = if ((flags and 8) == 0) composer.changed(toast) else composer.changedInstance(toast)
                    flags = flags or (if (toastChanged) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Works the same as kind 0, except that the text comes from the message
                    // resource.
                    val text = stringResource(LazyFactory.messageResource(), composer, 0)
                    toast.showText(text, composer, (flags shl 3) and 0x70)
                }
            }
        }
    }
}
