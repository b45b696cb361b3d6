/*
 * Draws three kinds of list cell, chosen by variant. Variants 0 and 1 draw a box holding the
 * header icon tinted with textColor, with a modifier built from the remembered interaction source
 * and a click action around the content callback; variant 1 also adds the theme background colour
 * and a rectangle shape. Any other variant draws a box holding either a circular progress
 * indicator or the page indicators of a PageScrollState, chosen by a Boolean argument. Each box is
 * emitted by hand: modifier and measure policy are built, a reusable node is created or reused,
 * its properties are set through Updater, children are drawn, and the node is closed.
 */
package app.audio5

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.graphics.OutlineShapes
import app.interaction.InteractionSource
import app.layout.BoxLayout
import app.material.MaterialIcon
import app.material.ProgressIndicator
import app.modifier.Alignment
import app.modifier.Arrangement
import app.modifier.ComposeUtils
import app.node.ComposeNodeFactories
import app.outlined.OutlinedCalls
import app.res.explore.ExploreDrawables
import app.resources.DrawableResource
import app.resources.Painters
import runtime.RuntimeHelpers
import app.ads.theme.AppTheme
import app.ads.theme.DimensionsHolder
import app.ui2.IndicatorKt
import app.ui2.PageScrollState
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import app.vectorgraphics.Updater

/**
 * content holds a () -> Unit callback for variants 0 and 1 and a PageScrollState for the rest; it
 * is cast only where it is used, so a mismatched pair fails with a ClassCastException when that
 * cast runs.
 */
class ListItemContent private constructor(
        val variant: Int,
        val content: Any,
        val textColor: Long
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The caller picks the variant here; LazyListContent passes 0 for a plain header item and 1
     * for a sticky header.
     */
    constructor(
            content: () -> Unit,
            textColor: Long,
            variant: Int
    ) : this(variant, content, textColor)

    /**
     * Always variant 2, so the cell takes the else branch and content is the scroll state drawn by
     * the page indicators.
     */
    constructor(
            textColor: Long,
            content: PageScrollState
    ) : this(2, content, textColor)

    /**
     * param1 is the LazyItemScope for variants 0 and 1 and the Boolean flag for the rest; the
     * casts only check its type.
     */
    override fun invoke(param1: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                (param1 as LazyItemScope)
                // Skips only when bit 0b10000 is set, bit 0b1 is clear and the composer is
                // skipping: changed 0b10000 gives 0b10000 xor 0b10000 = 0, while changed 0 or
                // 0b10001 always draws.
                if (changed and 0b10001 xor 0b10000 != 0 || !composer.skipping) {
                    val base = Arrangement.base
                    val modifier = c_2.q(c_2.b(base, 1f), DimensionsHolder.current().MEDIA_CONTENT_WIDTH)
                    // The interaction source is kept in the remembered slot of this group; while
                    // the slot still holds the empty marker, rememberInteractionSource makes one,
                    // and after that the stored source is reused across recompositions.
                    val remembered = RuntimeHelpers.startGroupAndRemember(-1703961397, 596594471, composer)
                    val empty = ComposerCompanion.empty
                    val interactionSource =
                            (if (remembered === empty) OutlinedCalls.rememberInteractionSource(composer) else remembered)
                                    as InteractionSource
                    RuntimeHelpers.endGroupsAndStart(composer, false, false, -113133450)
                    val onClick = content as Function0<*>
                    val clickChanged = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    // A new ClickAction wrapping onClick is stored only when the callback differs
                    // from the last composition or nothing is stored yet, so the same action
                    // object is reused while the callback stays equal.
                    if (clickChanged || clickAction === empty) {
                        clickAction = ClickAction(1, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val function = clickAction as Function0<*>
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.d(modifier, interactionSource, null, false, null, function, 28)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposeUtils.materialize(composer, clickable)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    // While inserting, a new node is made from nodeConstructor; otherwise the node
                    // from the last composition is reused. This choice must come before any
                    // Updater.set, which writes to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    Updater.set(composer, locals, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    // The key hash is written only on first insert or when the remembered value
                    // differs, so an unchanged hash costs nothing on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        OutlinedCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeNodeFactories.setModifier)
                    // Loading the painter in its own replace group keeps that lookup in a fixed
                    // place among the composer's groups.
                    composer.startReplaceGroup(1840984338)
                    val painter = Painters.painterResource(ExploreDrawables.headerIcon.value as DrawableResource, composer)
                    composer.end(false)
                    MaterialIcon.icon(painter, null, c_2.n(base, 17.5f), textColor, composer, 432, 0)
                    // Closes the box node, with the icon as its only child.
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            // Same as variant 0, except that the theme's background colour and a rectangle shape
            // are applied to the sized modifier first, and the stored action is ClickAction(2,
            // onClick).
            1 -> {
                (param1 as LazyItemScope)
                if (changed and 0b10001 xor 0b10000 != 0 || !composer.skipping) {
                    val base = Arrangement.base
                    val sized = c_2.q(c_2.b(base, 1f), DimensionsHolder.current().MEDIA_CONTENT_WIDTH)
                    val colors = AppTheme.colors()
                    val shape = OutlineShapes.rectangle
                    val modifier = androidx.compose.foundation.a_2.a(sized, colors.background, shape)
                    val remembered = RuntimeHelpers.startGroupAndRemember(-1703961397, 596594471, composer)
                    val empty = ComposerCompanion.empty
                    val interactionSource =
                            (if (remembered === empty) OutlinedCalls.rememberInteractionSource(composer) else remembered)
                                    as InteractionSource
                    RuntimeHelpers.endGroupsAndStart(composer, false, false, -113115978)
                    val onClick = content as Function0<*>
                    val clickChanged = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ClickAction(2, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val function = clickAction as Function0<*>
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.d(modifier, interactionSource, null, false, null, function, 28)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposeUtils.materialize(composer, clickable)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    Updater.set(composer, locals, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        OutlinedCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeNodeFactories.setModifier)
                    composer.startReplaceGroup(1840984338)
                    val painter = Painters.painterResource(ExploreDrawables.headerIcon.value as DrawableResource, composer)
                    composer.end(false)
                    MaterialIcon.icon(painter, null, c_2.n(base, 17.5f), textColor, composer, 432, 0)
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            else -> {
                (param1 as Boolean)
                // Marks the loading flag as changed or unchanged when the caller did not say
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (composer.changedFlag(param1)) 0b0100 else 0b0010
                        } else changed
                // Skips only when last masked with 0b10011 is exactly 0b10010 and the composer is
                // skipping; changed 0 with the flag unchanged gives last 0b0010, which still
                // draws.
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    val base = Arrangement.base
                    val modifier = c_2.c(base, 1f)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposeUtils.materialize(composer, modifier)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    Updater.set(composer, locals, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        OutlinedCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeNodeFactories.setModifier)
                    val radius = IndicatorKt.radius
                    val strokeWidth = IndicatorKt.strokeWidth
                    // The indicator is as wide as the circle plus its stroke on both sides; for
                    // example, radius 10 and stroke 2 give 24.
                    val width = (radius + strokeWidth) * 2
                    val color = textColor
                    // A true flag draws the circular progress indicator, a false one the page
                    // indicators of the scroll state in content. Each choice has its own replace
                    // group key, so switching between them replaces the child instead of reusing
                    // it.
                    if (param1) {
                        composer.startReplaceGroup(-655520923)
                        ProgressIndicator.circular(c_2.n(base, width), color, strokeWidth, 0L, 0, composer, 390)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-655273202)
                        val indicatorModifier = c_2.n(base, width)
                        IndicatorKt.drawIndicators(content as PageScrollState, color, indicatorModifier, composer, 384)
                        composer.end(false)
                    }
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
