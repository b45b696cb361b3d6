/*
 * Lays out a collapsing toolbar by driving the composer directly. Parameters are compared into a
 * dirty bit set, and the whole body is skipped when nothing changed. Otherwise a layout node is
 * created or reused and given a remembered measure policy, the possibly clipped modifier and the
 * composition locals, and then content runs in the toolbar scope.
 */
package app.core.util

import app.outlined.OutlinedCalls as OutlinedComposeCalls
import app.ui2.CollapsingToolbarMeasurePolicy
import app.ui2.CollapsingToolbarRestarter
import app.ui2.CollapsingToolbarScopeInstance
import app.ui2.CollapsingToolbarState
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import composeext.ComposeExtensions
import lambdas.ComposableLambda
import node.UiNodeCompanion
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer as ModifierFunctions

// BackgroundKt's collapsing toolbar (moved from BackgroundKtParts): its children measured by
// CollapsingToolbarMeasurePolicy, whose height follows the toolbar state between the shortest and
// the tallest child.

fun CollapsingToolbarLayout(
    modifier: Modifier,
    clipToBounds: Boolean,
    collapsingToolbarState: CollapsingToolbarState,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1841977282)
    var dirty: Int
    // Only when changed has no bits under mask 6 does the composer compare the modifier, giving 4
    // for changed or 2 for same. With changed 0 and nothing changed, dirty ends as 2 or 16 or 128
    // or 1024, which is 1170.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(clipToBounds)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(collapsingToolbarState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Mask 0x493 keeps bit 0 and the low "same" bit of each of the four parameter groups. A value
    // of 0x492 means every parameter was reported unchanged, so the body can be skipped.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-724707575)
        // The measure policy is rebuilt only when the state's bits say it changed (256). A changed
        // modifier, clip flag or content reuses it.
        val stateChanged = if ((dirty and 0x380) == 256) 1 else 0
        var remembered = composer.rememberedValue()
        // Also built when nothing was remembered yet, so the first composition always has a
        // policy.
        if (stateChanged != 0 || remembered === ComposerCompanion.Empty) {
            remembered = CollapsingToolbarMeasurePolicy(collapsingToolbarState)
            composer.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as CollapsingToolbarMeasurePolicy
        composer.end(false)
        val base: Modifier = ModifierCompanion.INSTANCE
        // With clipToBounds false the plain companion is chained, so the caller's modifier passes
        // through unclipped.
        val layoutModifier = modifier.then(if (clipToBounds) ComposeExtensions.clipToBounds(base) else base)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierFunctions.materializeModifier(composer, layoutModifier)
        val factory = UiNodeCompanion.Constructor
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and its properties are set again below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
        ComposeUtils.set(composer, localMap, UiNodeCompanion.SetCompositionLocalMap)
        val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            OutlinedComposeCalls.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUtils.set(composer, materialized, UiNodeCompanion.SetModifier)
        // Shifting by 6 moves content's bits from 0xc00 into the 0x30 slot passed to the lambda.
        content.invoke(CollapsingToolbarScopeInstance.INSTANCE, composer, ((dirty shr 6) and 0x70) or 6)
        composer.end(true)
    }
    // A null scope means there is nothing to restart, so no restart lambda is stored.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda keeps the original changed value, not dirty, so a restart works out
        // changes again.
        restartScope.block = CollapsingToolbarRestarter(modifier, clipToBounds, collapsingToolbarState, content, changed)
    }
}
