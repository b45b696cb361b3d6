/*
 * Draws one of several small composable UI pieces, chosen by caseId: an icon with or without a
 * label, a confirm dialog with a clickable checkbox row, loading or reward labels, a dialog
 * holding a seven-column grid, a two-option segmented toggle, and a filter toast. Every branch
 * reads the same visibleState. Most read it as a Boolean, case 6 reads it as a nullable Function3,
 * and cases 9 and 10 read it as a nullable Filters, so each caseId must be paired with a state of
 * the matching type or the casts throw. Each branch first checks the changed bits and
 * composer.isSkipping to decide whether to skip its group, then builds its content inside replace
 * groups and remembered values. Case 5 nests case 4 by passing a new UiLambda(4, visibleState) as
 * its dialog content. Clicks and value changes go to UiAction and UiValueCallback objects built
 * around the same state.
 */
package app.ads.listeners

import autotext.AutoSizeText

import color.Colors
import colorutil.ColorUtils

import components.CheckBoxes
import components.DialogConfirmScope
import components.DialogStyles
import components.SegmentedToggle

import composeutil.GroupHelpers
import extensions.ModifierExtensions
import font.FontWeightValues
import grid.FixedColumns
import helpers.ComposeHelpers
import interaction.InteractionSource
import labels.CommonLabels
import lambdas.ComposableLambdas

import layout.Arrangements
import layout.BoxPolicies
import layout.ConstraintsScope
import layout.ContentBoxScope
import layout.ContentColumnScope
import layout.PaddingValuesImpl
import layout.RowContentScope
import layout.RowLayout
import layout.Spacers

import material.IconComponent
import material.TextComponent

import node.UiNodeOps

import res.AppDrawables
import res.AppStrings

import resource.DrawableResource
import resource.ImageResources
import resource.StringResource

import runtime.ComposerConstants
import runtime.ComposerImpl
import app.vectorgraphics.MutableState
import runtime.Updater

import settings.ThemeSettings
import strings.StringResolver
import texts.CommonStrings

import theme.AppColors
import theme.AppSizes
import theme.AppSpacing
import app.ads.theme.AppTypography

import toast.ToastScope

import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

import units.TextUnits
import widgets.Widgets

import androidx.compose.foundation.layout.c_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import re.solace.solacesdk.content.accessories.Filters

/**
 * Composable content lambdas; [caseId] selects the body that runs and
 * [visibleState] is the state that body reads.
 */
class UiLambda(
    @JvmField val caseId: Int,
    @JvmField val visibleState: MutableState<*>
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * invoke expects the scope in p1 (a Boolean in case 6), the composer in p2, and the changed
     * bit flags as a Number in p3; a wrong type in any of them throws ClassCastException. Branches
     * that do not compare their scope skip only when changed and 0x11 equals 16: for example, 16
     * skips, while 17 and 0 render. Even then the skip happens only if the composer reports that
     * it is skipping.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // This is the sentinel that rememberedValue returns when nothing is stored yet. It is
        // compared by identity to decide whether a new object must be created and stored.
        val empty = ComposerConstants.EMPTY
        // This heart string is used whenever the theme is not dark; the dark theme uses a
        // different escaped string in each branch that picks a heart.
        val blackHeart = "\ud83d\udda4"
        val modifier = ModifierCompanion.INSTANCE
        // Case 1 and the else branch build the same content, as do cases 3 and 8, and cases 9 and
        // 10; each pair differs at most in group keys, so a change to one usually has to be
        // repeated in its twin.
        when (caseId) {
            0 -> {
                p1 as RowContentScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A false state picks the inactive drawable and a true state picks the active
                    // one. Each choice sits in its own replace group with a distinct key, so
                    // switching between them replaces the group content instead of reusing the
                    // other branch's slots.
                    val painter = if (!(visibleState.value as Boolean)) {
                        composer.startReplaceGroup(1895092006)
                        composer.startReplaceGroup(153728165)
                        val inactive = ImageResources.painterResource(AppDrawables.iconInactive.value as DrawableResource, composer)
                        composer.end(false)
                        inactive
                    } else {
                        composer.startReplaceGroup(1895093031)
                        composer.startReplaceGroup(-918927211)
                        val active = ImageResources.painterResource(AppDrawables.iconActive.value as DrawableResource, composer)
                        composer.end(false)
                        active
                    }
                    // This closes the outer replace group opened by whichever branch ran. The
                    // inner group was already closed inside that branch, so starts and ends stay
                    // balanced.
                    composer.end(false)
                    val colors = AppColors.current()
                    // The icon is tinted with the theme content color and sized from iconSize, and
                    // a spacer built with 6f separates it from the label.
                    IconComponent.icon(painter, null, c_2.n(modifier, AppSizes.current().iconSize), colors.content, composer, 48, 0)
                    Spacers.spacer(composer, c_2.q(modifier, 6f))
                    val label = StringResolver.stringResource(AppStrings.customButtonLabel.value as StringResource, composer, 0)
                    val fontSize = TextUnits.sp(11)
                    val weight = FontWeightValues.labelWeight
                    // The label is drawn at 11 sp with labelWeight and takes the same content
                    // color as the icon.
                    TextComponent.text(label, null, AppColors.current().content, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026)
                }
            }
            1 -> {
                p1 as ContentBoxScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This picks the icon exactly as case 0 does, but the icon below is tinted
                    // with accentTint and has no spacer or label after it.
                    val painter = if (!(visibleState.value as Boolean)) {
                        composer.startReplaceGroup(51609208)
                        composer.startReplaceGroup(153728165)
                        val inactive = ImageResources.painterResource(AppDrawables.iconInactive.value as DrawableResource, composer)
                        composer.end(false)
                        inactive
                    } else {
                        composer.startReplaceGroup(51610233)
                        composer.startReplaceGroup(-918927211)
                        val active = ImageResources.painterResource(AppDrawables.iconActive.value as DrawableResource, composer)
                        composer.end(false)
                        active
                    }
                    composer.end(false)
                    val tint = AppColors.accentTint
                    IconComponent.icon(painter, null, c_2.n(modifier, AppSizes.current().iconSize), tint, composer, 48, 0)
                }
            }
            2 -> {
                val scope = p1 as DialogConfirmScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // When the scope bits (mask 6) are still unset, the scope is compared and the
                // result sets 4 if it changed or 2 if not. For example, 16 with an unchanged scope
                // becomes 18, and 18 and 0x13 is 18, so the body skips if the composer is
                // skipping. A changed scope gives 20, which masks to 16 and renders.
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x13 == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The expression changed shl 12 and 0xe000 moves the scope's three bits into
                    // the position title expects; for example, 4 becomes 0x4000.
                    scope.title(StringResolver.stringResource(CommonLabels.confirmTitle(), composer, 0), DialogStyles.titleStyle(composer), 0, null, composer,
                        changed shl 12 and 0xe000, 12)
                    val message = AppStrings.confirmCostMessage.value as StringResource
                    composer.startReplaceGroup(1306637594)
                    // The heart is chosen per theme inside its own group keyed 1306637594, the
                    // same key that cases 3 and 8 use for this choice. The chosen heart plus "1"
                    // becomes the only format argument of confirmCostMessage.
                    val heart = if (ThemeSettings.current().isDark(composer)) "\ud83e\udd0d" else blackHeart
                    composer.end(false)
                    // Here the scope bits are shifted by 6 and masked with 0x380, so 4 becomes
                    // 0x100.
                    scope.message(StringResolver.formattedStringResource(message, arrayOf<Any>(heart + "1"), composer), null, composer,
                        changed shl 6 and 0x380)
                    Spacers.spacer(composer, c_2.e(modifier, AppSpacing.current().gap))
                    val arrangement = Arrangements.spacedBy(AppSpacing.current().padding)
                    // This looks up an interaction source remembered inside two nested groups, and
                    // a new one is remembered only when the lookup returns the empty sentinel. The
                    // two end(false) calls that follow balance those groups.
                    val remembered = GroupHelpers.rememberedInGroups(-1703961397, 596594471, composer)
                    val interactionSource = (if (remembered === empty) ComposeHelpers.rememberInteractionSource(composer) else remembered) as InteractionSource
                    composer.end(false)
                    composer.end(false)
                    // The click action is created only when nothing is remembered, so it is kept
                    // across recompositions. Unlike the callbacks in cases 4 and 7, it is not
                    // rebuilt when visibleState compares as changed, and it keeps the state object
                    // it was first built with.
                    composer.startReplaceGroup(-197576039)
                    var action = composer.rememberedValue()
                    if (action === empty) {
                        action = UiAction(18, visibleState)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.end(false)
                    // The clickable modifier is put on the whole row, so a tap anywhere on the row
                    // runs the remembered UiAction.
                    val clickableModifier = androidx.compose.foundation.a_2.d(modifier, interactionSource, null, false, null, onClick, 28)
                    // Row node holding the checkbox and its label
                    val measurePolicy = RowLayout.rowMeasurePolicy(arrangement, Alignments.centerVertically, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
                    val factory = UiNodeOps.factory
                    // This starts a reusable layout node. On first composition (inserting) the
                    // node is built from the factory; later compositions reuse the existing node,
                    // and the Updater calls below only write the measure policy, locals, key hash
                    // and modifier into it, in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Updater.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged row does not rewrite it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, UiNodeOps.setModifier)
                    // The checkbox is drawn checked when the state is false, the inverse of the
                    // stored value, and is sized from checkboxSize with the theme accent color.
                    CheckBoxes.checkBox(!(visibleState.value as Boolean), c_2.n(modifier, AppSizes.current().checkboxSize),
                        AppColors.current().accent, 0L, false, composer, 0)
                    val label = StringResolver.stringResource(AppStrings.checkboxLabel.value as StringResource, composer, 0)
                    TextComponent.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.EmphasisSmall, composer, 0,
                        0, 65534)
                    // end(true) closes the row node opened by startReusableNode, after its
                    // checkbox and label children have been emitted.
                    composer.end(true)
                }
            }
            3 -> {
                p1 as RowContentScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // While the state is true, the text is loadingLabel with two dots appended.
                // Otherwise it is rewardButtonLabel, two spaces, a plus sign, the theme heart and
                // 10. Each variant sits in its own replace group, so flipping the state swaps the
                // whole text group.
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (visibleState.value as Boolean) {
                    composer.startReplaceGroup(-1860771247)
                    TextComponent.text(StringResolver.stringResource(CommonStrings.loadingLabel.value as StringResource, composer, 0) + "..", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1860628740)
                    val builder = StringBuilder().append(StringResolver.stringResource(AppStrings.rewardButtonLabel.value as StringResource, composer, 0))
                        .append("  +")
                    composer.startReplaceGroup(1306637594)
                    val heart = if (ThemeSettings.current().isDark(composer)) "\ud83e\udd0d" else blackHeart
                    composer.end(false)
                    TextComponent.text(builder.append(heart).append("10").toString(), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(false)
                }
            }
            4 -> {
                p1 as ContentColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The grid has seven fixed columns. Its modifier passes itemHeight times 2.5
                    // to c_2.g (an itemHeight of 40 gives 100) and then applies fadedEdges with
                    // 0.02f.
                    val cells = FixedColumns(7)
                    val gridModifier = ModifierExtensions.fadedEdges(c_2.g(c_2.d(modifier, 1.0f), 0.0f, AppSizes.current().itemHeight * 2.5f, 1), 0.02f)
                    val padding = AppSpacing.current().padding
                    // The content padding uses the same theme padding value on all four sides.
                    val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
                    composer.startReplaceGroup(-1659256339)
                    // The item callback is rebuilt when visibleState compares as changed or when
                    // nothing is remembered yet, so the grid always receives a callback built on
                    // the current state object.
                    val stateChanged = composer.changed(visibleState)
                    var callback = composer.rememberedValue()
                    if (stateChanged || callback === empty) {
                        callback = UiValueCallback(15, visibleState)
                        composer.updateRememberedValue(callback)
                    }
                    val onItem = callback as Function1<*, *>
                    composer.end(false)
                    // Only the cells, modifier, content padding and item callback are supplied
                    // here; the remaining slots are passed as null, false or zero values.
                    Widgets.verticalGrid(cells, gridModifier, null, contentPadding, false, null, null, null, false, onItem, composer, 0, 500)
                }
            }
            5 -> {
                val scope = p1 as DialogConfirmScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // This applies the same scope comparison and skip rule as case 2: an unchanged
                // scope with 16 becomes 18 and may skip, while a changed scope renders.
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x13 == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResolver.stringResource(CommonStrings.dialogTitle.value as StringResource, composer, 0)
                    // The value shifted carries the scope bits for both the title call and the
                    // content call. For example, changed 4 gives 0x4000, and the content call
                    // receives 0x4000 or 0xc06, which is 0x4c06.
                    val shifted = changed shl 12 and 0xe000
                    scope.title(title, null, 0, null, composer, shifted, 14)
                    val zero = 0f
                    // The content has zero padding on every side. Its body is a new UiLambda with
                    // case 4 over the same state, remembered under its own key, so the grid from
                    // case 4 is drawn inside this dialog.
                    scope.content(PaddingValuesImpl(zero, zero, zero, zero), null, null,
                        ComposableLambdas.rememberLambda(-2065287082, UiLambda(4, visibleState), composer), composer, shifted or 0xc06)
                }
            }
            6 -> {
                val visible = p1 as Boolean
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // In this branch p1 is a Boolean compared with changedBoolean. When it is not
                // skipped and visible is true, the state value is invoked as a Function3 with
                // b_2.a, the composer and 0. A null state value or a false visible draws nothing.
                if (((if (changed and 6 == 0) changed or (if (composer.changedBoolean(visible)) 4 else 2) else changed) and 0x13) == 18
                    && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    val content = visibleState.value as Function3<Any?, Any?, Any?, Any?>?
                    content?.invoke(androidx.compose.foundation.layout.b_2.a, composer, 0)
                }
            }
            7 -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Here the bit-6 check is written as 6 and changed, but it works like the dialog
                // cases: 4 or 2 is set from the scope comparison, and 18 after masking with 0x13
                // allows the skip.
                if (((if (6 and changed == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18
                    && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // checked is read once for the toggle; the two labels below read the state
                    // again to pick their colors.
                    val checked = visibleState.value as Boolean
                    val width = scope.maxWidth()
                    val height = scope.maxHeight()
                    // The track color comes from a fixed ARGB value. borderWidth 1 is passed to
                    // the toggle and also to the spacer between the two option boxes.
                    val trackColor = Colors.fromArgb(4285887861L)
                    val borderWidth = 1f
                    composer.startReplaceGroup(1940154345)
                    // This callback follows the same rebuild rule as case 4, but uses
                    // UiValueCallback(17) for the toggle's value changes.
                    val stateChanged = composer.changed(visibleState)
                    var callback = composer.rememberedValue()
                    if (stateChanged || callback === empty) {
                        callback = UiValueCallback(17, visibleState)
                        composer.updateRememberedValue(callback)
                    }
                    val onToggle = callback as Function1<*, *>
                    composer.end(false)
                    // The toggle gets the scope's maximum width and height, so its size follows
                    // the constraints this scope received.
                    SegmentedToggle.segmentedToggle(checked, false, width, height, 0L, trackColor, true, borderWidth, onToggle, composer, 14352384, 18)
                    composer.startReplaceGroup(-212734002)
                    // Row node with one box per option label
                    val arrangement = Arrangements.start
                    val alignment = Alignments.centerVertically
                    val rowModifier = c_2.c(modifier, 1.0f).then(modifier)
                    val rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    // Both option boxes are materialized from this same modifier, built with
                    // weight 1.0 and the theme padding, so the two boxes are laid out alike in the
                    // row.
                    val cellModifier = androidx.compose.foundation.layout.a_2.o(c_2.b(A.Weights.row(modifier,
                        1.0f), 1.0f), AppSpacing.current().padding, 0.0f, 2)
                    val center = Alignments.center
                    val firstBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val firstBoxKeyHash = composer.compoundKeyHash
                    val firstBoxLocals = composer.currentLocals()
                    val firstBoxModifier = ModifierMaterializer.materialize(composer, cellModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, firstBoxPolicy, setMeasurePolicy)
                    Updater.set(composer, firstBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstBoxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(firstBoxKeyHash, composer, firstBoxKeyHash, setKeyHash)
                    }
                    Updater.set(composer, firstBoxModifier, setModifier)
                    val firstLabel = StringResolver.stringResource(AppStrings.toggleOptionLabel.value as StringResource, composer, 0)
                    val firstMinSize = TextUnits.sp(8)
                    val firstMaxSize = TextUnits.sp(10)
                    val weight = FontWeightValues.labelWeight
                    // The first label is accented when the state is false and drawn in the muted
                    // color at 0.7 alpha when it is true. The second label uses the opposite rule,
                    // so one option is always accented.
                    val firstColor = if (!(visibleState.value as Boolean)) {
                        AppColors.current().accent
                    } else {
                        ColorUtils.withAlpha(AppColors.current().muted, 0.7f)
                    }
                    // The label auto-sizes between 8 sp and 10 sp, is centered and uses
                    // labelWeight; the second label repeats these settings.
                    AutoSizeText.autoSizeText(firstLabel, null, firstColor, null, null, 0L, firstMinSize, firstMaxSize, null, weight, null, 0L, null, center, 0, false, 0, 0,
                        null, null, 0.0f, composer, 819462144, 3072, 0, 2088250)
                    // end(true) closes the first box node before the spacer and the second box are
                    // emitted into the same row.
                    composer.end(true)
                    Spacers.spacer(composer, c_2.q(modifier, borderWidth))
                    val secondBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val secondBoxKeyHash = composer.compoundKeyHash
                    val secondBoxLocals = composer.currentLocals()
                    val secondBoxModifier = ModifierMaterializer.materialize(composer, cellModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, secondBoxPolicy, setMeasurePolicy)
                    Updater.set(composer, secondBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondBoxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(secondBoxKeyHash, composer, secondBoxKeyHash, setKeyHash)
                    }
                    Updater.set(composer, secondBoxModifier, setModifier)
                    val secondLabel = StringResolver.stringResource(Widgets.alternateLabel(), composer, 0)
                    val secondMinSize = TextUnits.sp(8)
                    val secondMaxSize = TextUnits.sp(10)
                    AutoSizeText.autoSizeText(secondLabel, null,
                        if (visibleState.value as Boolean) AppColors.current().accent else ColorUtils.withAlpha(AppColors.current().muted, 0.7f),
                        null, null, 0L, secondMinSize, secondMaxSize, null, weight, null, 0L, null, center, 0, false, 0, 0, null, null, 0.0f,
                        composer, 819462144, 3072, 0, 2088250)
                    com.google.android.gms.internal.ads.a_2.v(composer, true, true, false)
                }
            }
            8 -> {
                p1 as RowContentScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (visibleState.value as Boolean) {
                    composer.startReplaceGroup(1500609465)
                    TextComponent.text(StringResolver.stringResource(CommonStrings.loadingLabel.value as StringResource, composer, 0) + "..", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1500759908)
                    val builder = StringBuilder().append(StringResolver.stringResource(AppStrings.rewardButtonLabel.value as StringResource, composer, 0))
                        .append("  +")
                    composer.startReplaceGroup(1306637594)
                    val heart = if (ThemeSettings.current().isDark(composer)) "\ud83e\udd0d" else blackHeart
                    composer.end(false)
                    TextComponent.text(builder.append(heart).append("10").toString(), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(false)
                }
            }
            9 -> {
                val scope = p1 as ToastScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    // When bit 8 is clear the scope is compared with changed; otherwise it is
                    // compared with changedInstance. The result sets 4 or 2, as in the dialog
                    // cases.
                    changed = changed or (if (if (8 and changed == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (changed and 0x13 == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val message = AppStrings.filterToastMessage.value as StringResource
                    val builder = StringBuilder()
                    // The message argument is the filter's icon, then " - ", then its name, with
                    // the state read once for each part. If the state holds null, each append
                    // writes the text null, so the argument becomes "null - null".
                    val filter = visibleState.value as Filters?
                    val prefix = builder.append(filter?.icon).append(" - ")
                    val current = visibleState.value as Filters?
                    val text = StringResolver.formattedStringResource(message,
                        arrayOf<Any>(prefix.append(current?.name).toString()), composer)
                    // changed shl 3 and 0x70 moves the scope bits into place for message; for
                    // example, 4 becomes 0x20.
                    scope.message(text, composer, changed shl 3 and 0x70)
                }
            }
            10 -> {
                val scope = p1 as ToastScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or (if (if (8 and changed == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (changed and 0x13 == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val message = AppStrings.filterToastMessage.value as StringResource
                    val builder = StringBuilder()
                    // Builds the same icon, dash and name argument as case 9, with the same null
                    // behaviour.
                    val filter = visibleState.value as Filters?
                    val prefix = builder.append(filter?.icon).append(" - ")
                    val current = visibleState.value as Filters?
                    val text = StringResolver.formattedStringResource(message,
                        arrayOf<Any>(prefix.append(current?.name).toString()), composer)
                    scope.message(text, composer, changed shl 3 and 0x70)
                }
            }
            else -> {
                // The else branch handles every other caseId, including negative ones, and draws
                // the same accent-tinted icon as case 1.
                p1 as ContentBoxScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The state chooses between the inactive and active drawables as in cases 0
                    // and 1, under this branch's own group keys.
                    val painter = if (!(visibleState.value as Boolean)) {
                        composer.startReplaceGroup(-217407737)
                        composer.startReplaceGroup(153728165)
                        val inactive = ImageResources.painterResource(AppDrawables.iconInactive.value as DrawableResource, composer)
                        composer.end(false)
                        inactive
                    } else {
                        composer.startReplaceGroup(-217406712)
                        composer.startReplaceGroup(-918927211)
                        val active = ImageResources.painterResource(AppDrawables.iconActive.value as DrawableResource, composer)
                        composer.end(false)
                        active
                    }
                    composer.end(false)
                    val tint = AppColors.accentTint
                    IconComponent.icon(painter, null, c_2.n(modifier, AppSizes.current().iconSize), tint, composer, 48, 0)
                }
            }
        }
    }
}
