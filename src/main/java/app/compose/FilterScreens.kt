/*
 * Builds filter screens in Compose: a reorderable card for one filter, a detail view for one
 * filter with edit and delete buttons and a chip row, a summary card for one filter set, and a
 * list screen with a counted header, a native ad and a lazy column. Each function opens a restart
 * group and folds per-parameter change checks into a dirty mask. It skips when nothing changed;
 * otherwise it emits layout nodes and remembered callbacks in a fixed slot order. It ends by
 * handing its restart scope a lambda that re-runs it with the same arguments. Remembered values
 * are read from the composer and rebuilt only when they still hold the StateDefaults.empty
 * sentinel or when the dirty bits of the parameters they capture say those changed. The detail and
 * list screens also read an ad unit id from remote config, remember it against the config state,
 * and render whatever composable rememberNativeAd yields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose

import android.support.v4.media.ListLayouts
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.runtime.Composer
import ads.NativeAds
import animation.Animations
import border.Borders
import buttons.IconButtons
import app.audio5.ActionWrapper
import color.ColorUtils
import com.google.android.gms.internal.ads.ComposerOutlines
import common.PluralStrings
import composable.ComposableLambdaFactory
import composeutil.ComposeOutlines
import configvalue.RemoteConfigValue
import emoji.IconText
import filteractions.FilterChipLambda
import filteractions.FilterChipsLambda
import filteractions.FilterListLambda
import filteractions.FilterSetSummaryLambda
import filteractions.SelectFilterLambda
import filterclicks.FilterActionLambda
import filtercontent.FilterAudioLambda
import filterui.DragAnimationLambda
import filterui.FilterItemsContent
import filterui.ListKeyLambda
import gestures.TapGestureLambda
import graphics.Shapes
import groups.GroupOutlines
import headeractions.HeaderActionLambda
import immutable.ImmutableList
import input.PointerInputHandler
import interaction.MutableInteractionSource
import items.ItemHelpers
import labels.LabelResources
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowWeights
import layout.Spacers
import material.Icons
import material.Texts
import node.NodeSetters
import plurals.PluralResources
import pointer.PointerKeys
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteConfigState
import reorder.FilterListState
import reorder.ReorderableItemScope
import res.Drawables
import res.Plurals
import res.Strings
import resources.GraphicsModifiers
import resources.Painters
import runtime.StateDefaults
import runtime.Updaters
import settings.Settings
import shape.RoundedShapes
import shared.ModifierHelpers
import sheet.ListHelpers
import stringres.StringResources
import app.generated.resources.SharedRes
import textstyle.TextAlign
import theme.AppColors
import theme.AppSizes
import theme.AppSpacing
import app.ads.theme.AppTypography
import actions.EmptyClickLambda
import app.browse.audios
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierFactories
import units.Units
import kotlin.reflect.KClass

/**
 * Holds no state of its own: every function receives the Composer and a changed mask explicitly,
 * and all remembered data lives in the composer's slot table. Any new call inside a function must
 * be placed so the group and node starts and ends stay balanced.
 */
object FilterScreens {

    /**
     * Draws one row card for a filter inside a reorderable list: a drag handle, an icon tile, name
     * and item count, and a trailing action button. Tapping the card calls onSelect through a
     * remembered lambda built from onSelect and filters. Dragging the handle runs the start and
     * stop lambdas built over two shared float animations, which feed the card's alpha and scale.
     */
    @JvmStatic
    fun FilterCard(
        itemScope: ReorderableItemScope,
        filters: Filters,
        listState: FilterListState,
        onSelect: (Filters) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The integer is the group key the composer uses to match this call's slots across
        // recompositions; changing it makes the composer treat the content as new and drop its
        // remembered values.
        composer.startRestartGroup(-106842970)
        var dirty0: Int
        // Each parameter owns three bits of the mask, starting at bit 1: itemScope uses 0x6/0xe,
        // filters 0x30/0x70, listState 0x180/0x380 and onSelect 0xc00/0x1c00. When the caller left
        // a slot at zero, the composer is asked, and the slot is set to 4, 32, 256 or 2048 for
        // changed and to 2, 16, 128 or 1024 for same. itemScope is compared by instance identity,
        // while filters is compared with changed.
        if (changed and 6 == 0) {
            dirty0 = (if (composer.changedInstance(itemScope)) 4 else 2) or changed
        } else {
            dirty0 = changed
        }
        if (changed and 0x30 == 0) {
            dirty0 = dirty0 or (if (composer.changed(filters)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty0 = dirty0 or (if (composer.changed(listState)) 256 else 128)
        }
        // onSelect is a function value, so it is compared by instance. A caller that passes a new
        // lambda on every composition will always mark this slot as changed and rebuild the click
        // handler below.
        val dirty = if (changed and 0xc00 == 0) dirty0 or (if (composer.changedInstance(onSelect)) 2048 else 1024) else dirty0
        // 0x493 keeps bit 0 and the "same" bit of each of the four slots. With all four reported
        // same, dirty holds 2 + 16 + 128 + 1024 = 1170, so the whole body is skipped only then,
        // and only while the composer is skipping. Any changed slot, for example 32 for filters,
        // breaks the equality and the body runs.
        if (dirty and 0x493 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Two independent animated floats, both starting at 1.0, are remembered here. They are
            // read through delegates so the card's alpha and scale track them, and the same
            // instances are handed to the drag callbacks further down.
            val alphaAnimation = Animations.rememberAnimatedFloat(1.0f, null, null, composer, 6, 6)
            val scaleAnimation = Animations.rememberAnimatedFloat(1.0f, null, null, composer, 6, 6)
            val alpha by alphaAnimation
            val scale by scaleAnimation
            val base = EmptyModifier
            // Modifiers wrap outward in call order: alpha, then scale, then full width, then
            // border, then click, then padding. The border and click area therefore fade and
            // shrink with the animations, and the padding sits inside the clickable, bordered
            // area.
            val fillWidth = SizeModifiers.fillMaxWidth(ModifierHelpers.scale(GraphicsModifiers.alpha(base, alpha), scale), 1.0f)
            val colors = AppColors.current()
            val shape = RoundedShapes.rounded(AppSizes.current().small)
            val bordered = Borders.border(fillWidth, 1.2f, colors.outline, shape)
            // The interaction source is taken from the slot read here and created only when that
            // slot still holds the empty sentinel. The same source therefore survives
            // recompositions and keeps press state tied to this card.
            val remembered = GroupOutlines.startGroupsAndRemember(-1703961397, 596594471, composer)
            val empty = StateDefaults.empty
            val interactionSource = (if (remembered === empty) ComposeOutlines.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
            GroupOutlines.endGroupsAndStart(composer, false, false, -393053543)
            val filtersDirty = dirty and 0x70
            // The click lambda captures onSelect and filters, so it is rebuilt when either is
            // reported changed. For example, dirty with 0x1c00 equal to 2048 sets the flag to 1;
            // if both are same, the flag is 0 and the remembered lambda is reused unless the slot
            // was still empty.
            val selectInvalid = (if (dirty and 0x1c00 == 2048) 1 else 0) or (if (filtersDirty == 32) 1 else 0)
            var selectValue = composer.rememberedValue()
            if (selectInvalid != 0 || selectValue === empty) {
                selectValue = SelectFilterLambda(onSelect, filters, 1)
                composer.updateRememberedValue(selectValue)
            }
            val onCardClick = selectValue as () -> Unit
            // Group ends must match the group starts exactly. A missing or extra end shifts every
            // later rememberedValue read onto the wrong slot.
            composer.endReplaceableGroup()
            // Wires the remembered click lambda and shared interaction source onto the bordered
            // modifier; the remaining arguments are left at their defaults through the trailing
            // mask.
            val clickable = FoundationModifiers.clickable(bordered, interactionSource, null, false, null, onCardClick, 28)
            val top = AppSpacing.current().small
            val bottom = AppSpacing.current().small
            val padded = LayoutModifiers.padding(clickable, 0.0f, top, AppSpacing.current().small, bottom, 1)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            // Card row node
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierFactories.materialize(composer, padded)
            val constructor = NodeSetters.constructor
            // Emits the row's layout node: a fresh node is created only while inserting, and on
            // recomposition the existing node is reused. The policy, composition locals, key hash
            // and modifier are then pushed onto it through Updaters.set.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.set(composer, rowLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The compound key hash is written only on first insert or when it differs from the
            // stored value, which avoids rewriting the node on every pass.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposeOutlines.updateCompoundKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, rowModifier, setModifier)
            composer.startReplaceableGroup(1971931600)
            // The handle's own click lambda captures nothing from the parameters, so it is created
            // once and never invalidated.
            var handleClickValue = composer.rememberedValue()
            if (handleClickValue === empty) {
                handleClickValue = EmptyClickLambda(20)
                composer.updateRememberedValue(handleClickValue)
            }
            val onHandleClick = handleClickValue as () -> Unit
            composer.endReplaceableGroup()
            // The handle is shifted 4 units horizontally before the pointer-input and drag
            // modifiers wrap it.
            val offsetModifier = LayoutModifiers.offset(base, 4.0f, 0.0f, 2)
            composer.startReplaceableGroup(1971934345)
            var tapValue = composer.rememberedValue()
            if (tapValue === empty) {
                tapValue = TapGestureLambda(5)
                composer.updateRememberedValue(tapValue)
            }
            val onTap = tapValue as (Any?) -> Unit
            composer.endReplaceableGroup()
            // The pointer-input block is keyed on a constant unit key, so the tap handler is
            // installed once and not restarted on recomposition.
            val handleModifier = ModifierFactories.pointerInput(offsetModifier, PointerKeys.unitKey, PointerInputHandler(6, onTap, null))
            // Reordering by drag is allowed only when this setting returns true; the value is read
            // on every composition of the card body.
            val dragEnabled = Settings.reorderEnabled()
            composer.startReplaceableGroup(1971947747)
            // Both drag callbacks capture the two animation instances, so each is rebuilt whenever
            // either instance differs by identity from the last composition. Otherwise the
            // remembered one is reused.
            val dragStartInvalid = composer.changedInstance(alphaAnimation) or composer.changedInstance(scaleAnimation)
            var dragStartValue = composer.rememberedValue()
            if (dragStartInvalid || dragStartValue === empty) {
                dragStartValue = DragAnimationLambda(alphaAnimation, scaleAnimation, null, 4)
                composer.updateRememberedValue(dragStartValue)
            }
            val onDragStarted = dragStartValue as Function3<Any?, Any?, Any?, Any?>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1971951039)
            val dragStopInvalid = composer.changedInstance(alphaAnimation) or composer.changedInstance(scaleAnimation)
            var dragStopValue = composer.rememberedValue()
            if (dragStopInvalid || dragStopValue === empty) {
                dragStopValue = DragAnimationLambda(alphaAnimation, scaleAnimation, null, 5)
                composer.updateRememberedValue(dragStopValue)
            }
            val onDragStopped = dragStopValue as Function3<Any?, Any?, Any?, Any?>
            composer.endReplaceableGroup()
            // The drag handle is an icon button whose modifier comes from draggableHandle in the
            // item scope. That modifier receives the enable flag and the start and stop lambdas
            // that share the alpha and scale animations.
            IconButtons.iconButton(
                onHandleClick,
                ItemHelpers.draggableHandle(itemScope, handleModifier, dragEnabled, onDragStarted, onDragStopped, 8),
                false, null, FilterScreensSingletons.handleIcon, composer, 24582, 12
            )
            Spacers.spacer(composer, SizeModifiers.width(base, AppSpacing.current().tiny))
            // Builds the icon tile as a rounded clip, filled with the primary colour at half
            // alpha, then padded on all sides. Because the background comes after the clip, the
            // fill follows the rounded shape.
            val iconBoxModifier = LayoutModifiers.paddingAll(
                FoundationModifiers.background(
                    ModifierHelpers.roundedClip(base, AppSizes.current().extraSmall),
                    ColorUtils.withAlpha(AppColors.current().primary, 0.5f), Shapes.rectangle
                ),
                AppSpacing.current().small
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ModifierFactories.materialize(composer, iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, boxPolicy, setMeasurePolicy)
            Updaters.set(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeOutlines.updateCompoundKeyHash(boxHash, composer, boxHash, setKeyHash)
            }
            Updaters.set(composer, boxModifier, setModifier)
            // Renders the filter's icon at the medium size inside the tile; the long run of zeros
            // and nulls leaves every text option at its default.
            IconText.iconText(
                filters.icon, SizeModifiers.size(base, AppSizes.current().medium), 0L, null, null, 0L,
                0L, 0L, null, null, null, 0L, null, null, 0, false, 0, 0, null, null, 0.0f, composer, 0, 0, 0, 2097148
            )
            // Closes the icon box node, so the following spacer and column become siblings in the
            // row.
            composer.endNode()
            Spacers.spacer(composer, SizeModifiers.width(base, AppSpacing.current().small))
            // The weight of 1.0 lets the name column take all horizontal space left after the
            // handle, tile and action button.
            val weighted = RowWeights.weight(base, 1.0f)
            val center = Arrangements.center
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(center, start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierFactories.materialize(composer, weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            Updaters.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeOutlines.updateCompoundKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            Updaters.set(composer, columnModifier, setModifier)
            val name = filters.name
            Texts.text(
                name, HorizontalAlignElement(start), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, AppTypography.TitleExtraSmall, composer, 0, 3120, 55292
            )
            // Picks the plural form from filters.size and also passes that size as the format
            // argument, so a size of 3 selects the plural entry and fills it with 3.
            val sizeLabel = PluralStrings.pluralStringResource(PluralResources.itemCount(), filters.size, arrayOf<Any>(filters.size), composer)
            Texts.text(
                sizeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                AppTypography.EmphasisTiny, composer, 0, 3120, 55294
            )
            composer.endNode()
            composer.startReplaceableGroup(1971987980)
            val listStateChanged: Int
            // 256 in the listState slot means listState was reported changed, so the action lambda
            // capturing it must be rebuilt.
            if (dirty and 0x380 == 256) {
                listStateChanged = 1
            } else {
                listStateChanged = 0
            }
            val actionInvalid = (if (filtersDirty == 32) 1 else 0) or listStateChanged
            var actionValue = composer.rememberedValue()
            if (actionInvalid != 0 || actionValue === empty) {
                // The trailing action captures listState and filters together and is rebuilt when
                // either changes.
                actionValue = FilterActionLambda(24, listState, filters)
                composer.updateRememberedValue(actionValue)
            }
            val onAction = actionValue as () -> Unit
            composer.endReplaceableGroup()
            IconButtons.iconButton(
                onAction, SizeModifiers.sizeModifier(AppSizes.current().small), false, null,
                FilterScreensSingletons.actionIcon, composer, 24576, 12
            )
            // Closes the card row node opened at the top of the body.
            composer.endNode()
        }
        // The scope is non-null only when this group read state that can invalidate it. The
        // registered lambda re-invokes with the original changed value, not dirty, so the next run
        // recomputes its own change bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilterChipLambda(itemScope, filters, listState, onSelect, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws the detail view for one filter in a full-size column. It shows a large bordered icon
     * tile, the name, a row with edit and delete buttons, the applied audio's title when it can be
     * found, a native ad block and a horizontal list of chips. Edit calls onEdit with filters;
     * delete and the chips receive onDelete with filters through remembered lambdas.
     */
    @JvmStatic
    fun FilterDetailCard(
        filterSet: FilterViewModel,
        filters: Filters,
        onEdit: (Filters) -> Unit,
        onDelete: (Filters, Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The four parameter slots use the same layout as FilterCard's: filterSet 0x6, filters
        // 0x30, onEdit 0x180 and onDelete 0xc00. filterSet and filters are compared with changed,
        // and the two callbacks by instance.
        composer.startRestartGroup(74889776)
        var dirty0: Int
        if (changed and 6 == 0) {
            dirty0 = (if (composer.changed(filterSet)) 4 else 2) or changed
        } else {
            dirty0 = changed
        }
        if (changed and 0x30 == 0) {
            dirty0 = dirty0 or (if (composer.changed(filters)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty0 = dirty0 or (if (composer.changedInstance(onEdit)) 256 else 128)
        }
        val dirty = if (changed and 0xc00 == 0) dirty0 or (if (composer.changedInstance(onDelete)) 2048 else 1024) else dirty0
        // The body is skipped only when all four slots report same: 2 + 16 + 128 + 1024 = 1170.
        // The force bit must also be clear and the composer must be skipping.
        if (dirty and 0x493 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerHorizontally = Alignments.centerHorizontally
            // The replaceable group opened here is closed by the last endReplaceableGroup in this
            // branch, after the outer column node ends.
            composer.startReplaceableGroup(1898622868)
            val base = EmptyModifier
            val top = Arrangements.top
            // Full size with then(base) just appends the empty modifier, so the column fills its
            // parent.
            val fillModifier = SizeModifiers.fillMaxSize(base, 1.0f).then(base)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            // Outer column node
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierFactories.materialize(composer, fillModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.set(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeOutlines.updateCompoundKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, columnModifier, setModifier)
            Spacers.spacer(composer, SizeModifiers.height(base, AppSpacing.current().medium))
            // The icon tile is a fixed huge square with a rounded outline, and the icon inside
            // fills 40% of it.
            val iconBoxSize = SizeModifiers.size(base, AppSizes.current().huge)
            val colors = AppColors.current()
            val iconShape = RoundedShapes.rounded(AppSizes.current().small)
            val iconBorder = Borders.border(iconBoxSize, 1.2f, colors.outline, iconShape)
            val topStart = Alignments.topStart
            val iconBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val iconBoxHash = composer.compoundKeyHash
            val iconBoxLocals = composer.currentCompositionLocalMap
            val iconBoxModifier = ModifierFactories.materialize(composer, iconBorder)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, iconBoxPolicy, setMeasurePolicy)
            Updaters.set(composer, iconBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconBoxHash) {
                ComposeOutlines.updateCompoundKeyHash(iconBoxHash, composer, iconBoxHash, setKeyHash)
            }
            Updaters.set(composer, iconBoxModifier, setModifier)
            IconText.iconText(
                filters.icon, SizeModifiers.fillMaxSize(base, 0.4f), 0L, null, null, 0L, 0L, 0L,
                null, null, null, 0L, null, null, 0, false, 0, 0, null, null, 0.0f, composer, 48, 0, 0, 2097148
            )
            composer.endNode()
            Spacers.spacer(composer, SizeModifiers.height(base, AppSpacing.current().small))
            val name = filters.name
            // The name is limited to twice the huge size in width and to the max-line argument
            // shown, so a long name wraps inside that width instead of widening the column.
            Texts.text(
                name, SizeModifiers.width(base, AppSizes.current().huge * 2), 0L, 0L, null, null, null, 0L,
                null, TextAlign(3), 0L, 2, false, 0, 0, null, AppTypography.TitleNormal, composer, 0, 48, 62972
            )
            Spacers.spacer(composer, SizeModifiers.height(base, AppSpacing.current().small))
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierFactories.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, rowPolicy, setMeasurePolicy)
            Updaters.set(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposeOutlines.updateCompoundKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            Updaters.set(composer, rowModifier, setModifier)
            // Edit button
            val editSize = SizeModifiers.size(base, AppSizes.current().medium)
            val editColors = AppColors.current()
            val editShape = RoundedShapes.rounded(AppSizes.current().extraSmall)
            val editBorder = Borders.border(editSize, 1.2f, editColors.outline, editShape)
            val editRemembered = GroupOutlines.startGroupsAndRemember(-1703961397, 596594471, composer)
            val empty = StateDefaults.empty
            val editInteraction = (if (editRemembered === empty) ComposeOutlines.rememberInteractionSource(composer) else editRemembered) as MutableInteractionSource
            // The edit click lambda captures onEdit and filters, so it is rebuilt when dirty
            // reports either changed: 256 in the 0x380 slot or 32 in the 0x70 slot.
            GroupOutlines.endGroupsAndStart(composer, false, false, 1554795870)
            val filtersDirty = dirty and 0x70
            val editInvalid = (if (dirty and 0x380 == 256) 1 else 0) or (if (filtersDirty == 32) 1 else 0)
            var editValue = composer.rememberedValue()
            if (editInvalid != 0 || editValue === empty) {
                editValue = SelectFilterLambda(onEdit, filters, 2)
                composer.updateRememberedValue(editValue)
            }
            val onEditClick = editValue as () -> Unit
            composer.endReplaceableGroup()
            // Clickable is applied to the bordered square before padding, so the whole bordered
            // area reacts and the icon sits inset by the tiny spacing.
            val editModifier = LayoutModifiers.paddingAll(
                FoundationModifiers.clickable(editBorder, editInteraction, null, false, null, onEditClick, 28),
                AppSpacing.current().tiny
            )
            val editBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val editBoxHash = composer.compoundKeyHash
            val editBoxLocals = composer.currentCompositionLocalMap
            val editBoxModifier = ModifierFactories.materialize(composer, editModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, editBoxPolicy, setMeasurePolicy)
            Updaters.set(composer, editBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != editBoxHash) {
                ComposeOutlines.updateCompoundKeyHash(editBoxHash, composer, editBoxHash, setKeyHash)
            }
            Updaters.set(composer, editBoxModifier, setModifier)
            composer.startReplaceableGroup(1896144612)
            // The edit icon carries a content description from the shared "edit" string, while the
            // delete icon below is passed null.
            val editPainter = Painters.painterResource(Drawables.edit.value, composer)
            composer.endReplaceableGroup()
            val editIconColors = AppColors.current()
            Icons.icon(editPainter, StringResources.stringResource(SharedRes.string("edit"), composer, 0), SizeModifiers.fillMaxSize(base, 1.0f), editIconColors.onBackground, composer, 432, 0)
            composer.endNode()
            Spacers.spacer(composer, SizeModifiers.width(base, AppSpacing.current().small))
            // Delete button
            val deleteSize = SizeModifiers.size(base, AppSizes.current().medium)
            val deleteColors = AppColors.current()
            val deleteShape = RoundedShapes.rounded(AppSizes.current().extraSmall)
            val deleteBorder = Borders.border(deleteSize, 1.2f, deleteColors.outline, deleteShape)
            // Each button takes its own interaction source from its own slot, so pressing edit
            // does not show a pressed state on delete.
            val deleteRemembered = GroupOutlines.startGroupsAndRemember(-1703961397, 596594471, composer)
            val deleteInteraction = (if (deleteRemembered === empty) ComposeOutlines.rememberInteractionSource(composer) else deleteRemembered) as MutableInteractionSource
            GroupOutlines.endGroupsAndStart(composer, false, false, 1554813535)
            // deleteDirty keeps onDelete's three bits. It is reused below for the chips lambda,
            // which also captures onDelete.
            val deleteDirty = dirty and 0x1c00
            val deleteChanged: Int
            if (deleteDirty == 2048) {
                deleteChanged = 1
            } else {
                deleteChanged = 0
            }
            val deleteInvalid = deleteChanged or (if (filtersDirty == 32) 1 else 0)
            var deleteValue = composer.rememberedValue()
            if (deleteInvalid != 0 || deleteValue === empty) {
                // The delete handler captures onDelete and filters and is rebuilt when either is
                // reported changed.
                deleteValue = FilterActionLambda(25, onDelete, filters)
                composer.updateRememberedValue(deleteValue)
            }
            val onDeleteClick = deleteValue as () -> Unit
            composer.endReplaceableGroup()
            val deleteModifier = LayoutModifiers.paddingAll(
                FoundationModifiers.clickable(deleteBorder, deleteInteraction, null, false, null, onDeleteClick, 28),
                AppSpacing.current().tiny
            )
            val deleteBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val deleteBoxHash = composer.compoundKeyHash
            val deleteBoxLocals = composer.currentCompositionLocalMap
            val deleteBoxModifier = ModifierFactories.materialize(composer, deleteModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, deleteBoxPolicy, setMeasurePolicy)
            Updaters.set(composer, deleteBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != deleteBoxHash) {
                ComposeOutlines.updateCompoundKeyHash(deleteBoxHash, composer, deleteBoxHash, setKeyHash)
            }
            Updaters.set(composer, deleteBoxModifier, setModifier)
            composer.startReplaceableGroup(-258041928)
            val deletePainter = Painters.painterResource(Drawables.delete.value, composer)
            composer.endReplaceableGroup()
            val deleteIconColors = AppColors.current()
            Icons.icon(deletePainter, null, SizeModifiers.fillMaxSize(base, 1.0f), deleteIconColors.onBackground, composer, 432, 0)
            composer.endNode()
            // The first end closes the delete box and the second closes the button row, so the
            // spacer after them goes back into the outer column.
            composer.endNode()
            Spacers.spacer(composer, SizeModifiers.height(base, AppSpacing.current().medium))
            composer.startReplaceableGroup(1765679460)
            // The audio lookup is remembered against filters only, so a change inside filterSet's
            // audio list alone does not rerun it until filters is reported changed or the slot is
            // empty.
            val filtersChanged = if (filtersDirty == 32) 1 else 0
            var audioValue = composer.rememberedValue()
            if (filtersChanged != 0 || audioValue === empty) {
                // The audio this filter is applied to, if it is still in the collection
                audioValue = (filterSet.localAudio().value).audios
                    .firstOrNull { it.id == filters.applyToAudioId }
                composer.updateRememberedValue(audioValue)
            }
            // A null result means no audio in the collection matched applyToAudioId, and the title
            // label below is left out.
            val audio = audioValue as Media.Audio?
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1765683450)
            // The label is the fixed prefix followed by the audio's title, drawn at 70% of the
            // column width with onBackground at 60% alpha.
            if (audio != null) {
                val label = "\u266b  " + audio.title
                val labelModifier = SizeModifiers.fillMaxWidth(HorizontalAlignElement(centerHorizontally), 0.7f)
                Texts.text(
                    label, labelModifier, ColorUtils.withAlpha(AppColors.current().onBackground, 0.6f), 0L, null, null, null,
                    0L, null, TextAlign(3), 0L, 2, false, 1, 0, null, AppTypography.EmphasisSmall, composer, 0, 3120, 54776
                )
            }
            composer.endReplaceableGroup()
            // The ad block gets its own column, padded horizontally by the medium spacing, so the
            // ad content lays out vertically inside it.
            val adPadding = LayoutModifiers.paddingSymmetric(base, AppSpacing.current().medium, 0.0f, 2)
            val adPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
            val adHash = composer.compoundKeyHash
            val adLocals = composer.currentCompositionLocalMap
            val adModifier = ModifierFactories.materialize(composer, adPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, adPolicy, setMeasurePolicy)
            Updaters.set(composer, adLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != adHash) {
                ComposeOutlines.updateCompoundKeyHash(adHash, composer, adHash, setKeyHash)
            }
            Updaters.set(composer, adModifier, setModifier)
            val configState = RemoteConfigState.current()
            composer.startReplaceableGroup(1554845998)
            // The ad unit id is re-read whenever the current remote config state object is
            // reported changed, so a config update reaches this screen on the next composition.
            val configChanged = composer.changed(configState)
            var adUnitValue = composer.rememberedValue()
            if (configChanged || adUnitValue === empty) {
                val remoteConfig = RemoteConfigHolder.remoteConfig
                var adUnit: Any = ""
                try {
                    // The value is read as a string, because the type being compared is fixed to
                    // String. If getValue or the conversion throws, adUnit keeps its empty
                    // default.
                    val configValue = remoteConfig.getValue("au_n_sfs")
                    val type: KClass<*> = String::class
                    if (type == Boolean::class) {
                        adUnit = configValue.asBoolean()
                    } else if (type == Double::class) {
                        adUnit = configValue.asDouble()
                    } else if (type == Long::class) {
                        adUnit = configValue.asLong()
                    } else if (type == String::class) {
                        adUnit = configValue.asString()
                    } else if (type == RemoteConfigValue::class) {
                        adUnit = configValue
                    }
                } catch (e: Exception) {
                    // keeps the empty ad unit id
                }
                adUnitValue = adUnit as String
                composer.updateRememberedValue(adUnitValue)
            }
            val adUnitId = adUnitValue as String
            composer.endReplaceableGroup()
            // rememberNativeAd takes the ad unit id and top padding of the small spacing. Its
            // value is either null or a composable that is invoked in place; nothing is drawn
            // while it is null.
            val adContent = NativeAds.rememberNativeAd(
                adUnitId, 0, 0L,
                LayoutModifiers.paddingValues(0.0f, AppSpacing.current().small, 0.0f, 0.0f, 13), composer, 384, 4
            ).value as Function2<Composer, Int, Unit>?
            composer.startReplaceableGroup(1554854816)
            if (adContent != null) {
                adContent.invoke(composer, 0)
            }
            composer.endReplaceableGroup()
            composer.endNode()
            val chipsModifier = LayoutModifiers.paddingAll(SizeModifiers.fillMaxWidth(base, 1.0f), AppSpacing.current().medium)
            val chipSpacing = Arrangements.spacedBy(AppSpacing.current().medium)
            composer.startReplaceableGroup(1765713052)
            // The chips content captures filters and onDelete, so it is rebuilt when either slot
            // reports changed.
            val chipsInvalid = (if (deleteDirty == 2048) 1 else 0) or (if (filtersDirty == 32) 1 else 0)
            var chipsValue = composer.rememberedValue()
            if (chipsInvalid != 0 || chipsValue === empty) {
                chipsValue = FilterChipsLambda(27, filters, onDelete)
                composer.updateRememberedValue(chipsValue)
            }
            val chipsContent = chipsValue as (Any?) -> Unit
            composer.endReplaceableGroup()
            // The chips are laid out in a lazy row filling the width, padded by the medium spacing
            // and spaced by it, with their content coming from the remembered lambda.
            ListHelpers.lazyRow(chipsModifier, null, null, false, chipSpacing, null, null, false, chipsContent, composer, 0, 238)
            composer.endNode()
            composer.endReplaceableGroup()
        }
        // The restart scope re-invokes with all four parameters and the caller's original changed
        // mask.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilterChipLambda(filterSet, filters, onEdit, onDelete, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Forwards to ListHelpers.syntheticEvents with onClick as its first argument and a composable
     * lambda over filterSet, onClick, onTitle and onSubtitle as content. This function draws
     * nothing of its own.
     */
    @JvmStatic
    fun FilterChip(
        filterSet: FilterViewModel,
        onClick: FilterListState,
        onTitle: (Filters?) -> Unit,
        onSubtitle: (Filters) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-226651949)
        var dirty: Int
        // The slots are filterSet 0x6, onClick 0x30, onTitle 0x180 and onSubtitle 0xc00. The two
        // function parameters are compared by instance, the other two with changed.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(filterSet)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(onClick)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.changedInstance(onTitle)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.changedInstance(onSubtitle)) 2048 else 1024)
        }
        // The body is skipped only when all four slots say same (1170) and the composer is
        // skipping.
        if (dirty and 0x493 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda is wrapped with a fixed key so its composition is matched across
            // recompositions. In the last mask, dirty shr 3 and 0xe moves onClick's bits into the
            // callee's first slot: a changed onClick (32) becomes 4, and a same one (16) becomes
            // 2. The 0xc00030 constant then ORs in fixed bits for other slots.
            ListHelpers.syntheticEvents(
                onClick, 1.0f, 0.0f, null, null, null, null,
                ComposableLambdaFactory.create(-569546485, FilterAudioLambda(filterSet, onClick, onTitle, onSubtitle, 9), composer),
                composer, dirty shr 3 and 0xe or 0xc00030, 124
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilterChipLambda(filterSet, onClick, onTitle, onSubtitle, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws a bordered, clickable summary row for one filter set. On the left is a coloured range
     * tile; on the right is a column with the secondary source name, speed and pitch on one row
     * and the effects summary on a second row. The JVM name differs from the Kotlin name, so
     * callers from Java see filterSetScreen.
     */
    @JvmStatic
    @JvmName("filterSetScreen")
    fun FilterSetSummary(set: FilterSet, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-385855609)
        val dirty0: Int
        // There are two parameter slots: set at 0x6, compared with changed, and onClick at 0x30,
        // compared by instance.
        if (changed and 6 == 0) {
            dirty0 = (if (composer.changed(set)) 4 else 2) or changed
        } else {
            dirty0 = changed
        }
        val dirty = if (changed and 0x30 == 0) dirty0 or (if (composer.changedInstance(onClick)) 32 else 16) else dirty0
        // 0x13 keeps the force bit and both "same" bits, so the body is skipped only when 2 + 16 =
        // 18 and the composer is skipping.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The source state is read once and its value is checked below; reading it here
            // subscribes this body to that state.
            val secondarySourceState = set.secondarySourceState
            val base = EmptyModifier
            // Intrinsic height makes the row measure its children's intrinsic heights first. This
            // lets the range tile's fillMaxHeight match the taller details column instead of
            // filling unbounded space.
            val intrinsic = LayoutModifiers.intrinsicHeight(SizeModifiers.fillMaxWidth(base, 1.0f), 2)
            val colors = AppColors.current()
            val shape = RoundedShapes.rounded(AppSizes.current().small)
            val bordered = Borders.border(intrinsic, 1.2f, colors.outline, shape)
            val remembered = GroupOutlines.startGroupsAndRemember(-1703961397, 596594471, composer)
            val empty = StateDefaults.empty
            val interactionSource = (if (remembered === empty) ComposeOutlines.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
            GroupOutlines.endGroupsAndStart(composer, false, false, -1248281484)
            // The click wrapper captures only onClick and is rebuilt when onClick's slot reads 32.
            val onClickChanged = if (dirty and 0x70 == 32) 1 else 0
            var clickValue = composer.rememberedValue()
            if (onClickChanged != 0 || clickValue === empty) {
                clickValue = ActionWrapper(17, onClick)
                composer.updateRememberedValue(clickValue)
            }
            val onCardClick = clickValue as () -> Unit
            composer.endReplaceableGroup()
            val cardModifier = LayoutModifiers.paddingAll(
                FoundationModifiers.clickable(bordered, interactionSource, null, false, null, onCardClick, 28),
                AppSpacing.current().small
            )
            val centerVertically = Alignments.centerVertically
            val cardPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            // Card row node
            val cardHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = ModifierFactories.materialize(composer, cardModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, cardPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.set(composer, cardLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != cardHash) {
                ComposeOutlines.updateCompoundKeyHash(cardHash, composer, cardHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, cardMaterialized, setModifier)
            // The range tile fills the row's height, clipped to the extra-small rounding and
            // filled with the primary colour.
            val rangeClip = ModifierHelpers.roundedClip(SizeModifiers.fillMaxHeight(base, 1.0f), AppSizes.current().extraSmall)
            val rangeColors = AppColors.current()
            val rectangle = Shapes.rectangle
            val rangeBackground = FoundationModifiers.background(rangeClip, rangeColors.primary, rectangle)
            val rangePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val rangeHash = composer.compoundKeyHash
            val rangeLocals = composer.currentCompositionLocalMap
            val rangeModifier = ModifierFactories.materialize(composer, rangeBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, rangePolicy, setMeasurePolicy)
            Updaters.set(composer, rangeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rangeHash) {
                ComposeOutlines.updateCompoundKeyHash(rangeHash, composer, rangeHash, setKeyHash)
            }
            Updaters.set(composer, rangeModifier, setModifier)
            // Builds "start - end". When endRange equals Double.MAX_VALUE, a fixed symbol is
            // printed in place of the end number, so a set with start 2 and no upper bound shows
            // its start value, " - " and that symbol.
            val rangeText = StringBuilder().append(ListHelpers.toDisplayFloat(set.startRange)).append(" - ")
                .append(if (set.endRange == Double.MAX_VALUE) "\u221e" else ListHelpers.toDisplayFloat(set.endRange))
                .toString()
            // The range text is centred in a fixed width of 2.2 times the large size, so every
            // summary card's tile has the same width whatever the numbers.
            Texts.text(
                rangeText, SizeModifiers.width(base, AppSizes.current().large * 2.2f), 0L, 0L, null, null, null, 0L,
                null, TextAlign(3), 0L, 0, false, 0, 0, null, AppTypography.TitleExtraSmall, composer, 0, 0, 65020
            )
            composer.endNode()
            Spacers.spacer(composer, SizeModifiers.width(base, AppSpacing.current().medium))
            val detailsArrangement = Arrangements.spacedBy(AppSpacing.current().medium)
            val detailsPadding = LayoutModifiers.paddingSymmetric(base, 0.0f, 4.0f, 1)
            val detailsPolicy = ColumnPolicies.columnMeasurePolicy(detailsArrangement, Alignments.start, composer, 0)
            val detailsHash = composer.compoundKeyHash
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsModifier = ModifierFactories.materialize(composer, detailsPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, detailsPolicy, setMeasurePolicy)
            Updaters.set(composer, detailsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != detailsHash) {
                ComposeOutlines.updateCompoundKeyHash(detailsHash, composer, detailsHash, setKeyHash)
            }
            Updaters.set(composer, detailsModifier, setModifier)
            val spaceBetween = Arrangements.spaceBetween
            composer.startReplaceableGroup(1662198215)
            val top = Alignments.top
            val firstRowFill = SizeModifiers.fillMaxWidth(base, 1.0f).then(base)
            // Space-between pushes the source, speed and pitch groups apart across the full width.
            val firstRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6)
            val firstRowHash = composer.compoundKeyHash
            val firstRowLocals = composer.currentCompositionLocalMap
            val firstRowModifier = ModifierFactories.materialize(composer, firstRowFill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, firstRowPolicy, setMeasurePolicy)
            Updaters.set(composer, firstRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstRowHash) {
                ComposeOutlines.updateCompoundKeyHash(firstRowHash, composer, firstRowHash, setKeyHash)
            }
            Updaters.set(composer, firstRowModifier, setModifier)
            // Secondary source
            val sourceArrangement = Arrangements.spacedBy(AppSpacing.current().tiny)
            val sourceWidth = SizeModifiers.width(base, AppSizes.current().huge)
            val sourcePolicy = RowPolicies.rowMeasurePolicy(sourceArrangement, centerVertically, composer, 48)
            val sourceHash = composer.compoundKeyHash
            val sourceLocals = composer.currentCompositionLocalMap
            val sourceModifier = ModifierFactories.materialize(composer, sourceWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, sourcePolicy, setMeasurePolicy)
            Updaters.set(composer, sourceLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != sourceHash) {
                ComposeOutlines.updateCompoundKeyHash(sourceHash, composer, sourceHash, setKeyHash)
            }
            Updaters.set(composer, sourceModifier, setModifier)
            composer.startReplaceableGroup(1008861892)
            val sourcePainter = Painters.painterResource(Drawables.audioFile.value, composer)
            composer.endReplaceableGroup()
            val sourceColors = AppColors.current()
            Icons.icon(sourcePainter, null, SizeModifiers.size(base, AppSizes.current().small), sourceColors.onBackground, composer, 48, 0)
            composer.startReplaceableGroup(-1432549661)
            val sourceName: String
            if (secondarySourceState.value != null) {
                val value = secondarySourceState.value
                // File name without folders and extension
                sourceName = value!!.split("/").last().split(".").first()
            } else {
                // A null source value shows the shared "none" label instead.
                sourceName = StringResources.stringResource(ItemHelpers.noneLabel(), composer, 0)
            }
            composer.endReplaceableGroup()
            Texts.text(
                sourceName, null, ColorUtils.withAlpha(AppColors.current().onBackground, 0.6f), 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 3120, 55290
            )
            composer.endNode()
            // Speed
            val speedArrangement = Arrangements.spacedBy(AppSpacing.current().tiny)
            val speedWidth = SizeModifiers.width(base, AppSizes.current().extraLarge)
            val speedPolicy = RowPolicies.rowMeasurePolicy(speedArrangement, centerVertically, composer, 48)
            val speedHash = composer.compoundKeyHash
            val speedLocals = composer.currentCompositionLocalMap
            val speedModifier = ModifierFactories.materialize(composer, speedWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, speedPolicy, setMeasurePolicy)
            Updaters.set(composer, speedLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != speedHash) {
                ComposeOutlines.updateCompoundKeyHash(speedHash, composer, speedHash, setKeyHash)
            }
            Updaters.set(composer, speedModifier, setModifier)
            composer.startReplaceableGroup(-1102376058)
            val speedPainter = Painters.painterResource(Drawables.speed.value, composer)
            composer.endReplaceableGroup()
            val speedColors = AppColors.current()
            Icons.icon(speedPainter, null, SizeModifiers.size(base, AppSizes.current().small), speedColors.onBackground, composer, 48, 0)
            // Speed and pitch are shown with their default toString, so their format follows the
            // number type of those fields.
            val speedText = set.speed.toString()
            Texts.text(
                speedText, null, ColorUtils.withAlpha(AppColors.current().onBackground, 0.6f), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.EmphasisTiny, composer, 0, 0, 65530
            )
            composer.endNode()
            // Pitch
            val pitchArrangement = Arrangements.spacedBy(AppSpacing.current().tiny)
            val pitchWidth = SizeModifiers.width(base, AppSizes.current().extraLarge)
            val pitchPolicy = RowPolicies.rowMeasurePolicy(pitchArrangement, centerVertically, composer, 48)
            val pitchHash = composer.compoundKeyHash
            val pitchLocals = composer.currentCompositionLocalMap
            val pitchModifier = ModifierFactories.materialize(composer, pitchWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, pitchPolicy, setMeasurePolicy)
            Updaters.set(composer, pitchLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != pitchHash) {
                ComposeOutlines.updateCompoundKeyHash(pitchHash, composer, pitchHash, setKeyHash)
            }
            Updaters.set(composer, pitchModifier, setModifier)
            composer.startReplaceableGroup(914581716)
            val pitchPainter = Painters.painterResource(Drawables.pitch.value, composer)
            composer.endReplaceableGroup()
            val pitchColors = AppColors.current()
            Icons.icon(pitchPainter, null, SizeModifiers.size(base, AppSizes.current().small), pitchColors.onBackground, composer, 48, 0)
            val pitchText = set.pitch.toString()
            Texts.text(
                pitchText, null, ColorUtils.withAlpha(AppColors.current().onBackground, 0.6f), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.EmphasisTiny, composer, 0, 0, 65530
            )
            composer.endNode()
            // The first end closes the pitch group and the second closes the first details row;
            // the following endReplaceableGroup pairs with the group opened before that row.
            composer.endNode()
            composer.endReplaceableGroup()
            // Effects
            val effectsArrangement = Arrangements.spacedBy(AppSpacing.current().tiny)
            composer.startReplaceableGroup(1662198215)
            val effectsFill = SizeModifiers.fillMaxWidth(base, 1.0f).then(base)
            val effectsPolicy = RowPolicies.rowMeasurePolicy(effectsArrangement, centerVertically, composer, 48)
            val effectsHash = composer.compoundKeyHash
            val effectsLocals = composer.currentCompositionLocalMap
            val effectsModifier = ModifierFactories.materialize(composer, effectsFill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, effectsPolicy, setMeasurePolicy)
            Updaters.set(composer, effectsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != effectsHash) {
                ComposeOutlines.updateCompoundKeyHash(effectsHash, composer, effectsHash, setKeyHash)
            }
            Updaters.set(composer, effectsModifier, setModifier)
            val passFilter = set.passFilter
            val combination: PassFilter.Combination?
            if (passFilter != null) {
                // A missing passFilter is treated as no combination, so it falls through to the
                // empty label.
                combination = passFilter.combination
            } else {
                combination = null
            }
            val companion = PassFilter.Combination.Companion
            val isLowPass = combination == companion.LOW_PASS
            var reverbLabel = ""
            val passLabel: String
            // Each pass combination resolves its label inside its own replaceable group, so
            // switching between them swaps that group rather than shifting later slots.
            if (isLowPass) {
                composer.startReplaceableGroup(-862576360)
                passLabel = StringResources.stringResource(Strings.lowPass.value, composer, 0)
                composer.endReplaceableGroup()
            } else if (combination == companion.HIGH_PASS) {
                composer.startReplaceableGroup(-862573447)
                passLabel = StringResources.stringResource(Strings.highPass.value, composer, 0)
                composer.endReplaceableGroup()
            } else if (combination == companion.DUAL) {
                composer.startReplaceableGroup(-862570663)
                passLabel = StringResources.stringResource(Strings.dualPass.value, composer, 0)
                composer.endReplaceableGroup()
            } else {
                // The empty group keeps this branch's slot structure distinct even though it
                // resolves no string.
                composer.startReplaceableGroup(-969824312)
                composer.endReplaceableGroup()
                passLabel = ""
            }
            composer.startReplaceableGroup(-862566525)
            // The reverb label is added only when a reverb filter is present; otherwise it stays
            // empty and is left out of the summary.
            if (set.reverbFilter != null) {
                reverbLabel = StringResources.stringResource(LabelResources.reverb(), composer, 0)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-862562260)
            // The joined summary is remembered against set only, reported as 4 in its slot. The
            // labels resolved above are folded in only when set changes or the slot is still
            // empty.
            val setChanged = if (dirty and 0xe == 4) 1 else 0
            var summaryValue = composer.rememberedValue()
            if (setChanged != 0 || summaryValue === empty) {
                val list = ArrayList<String>()
                if (passLabel.length > 0) {
                    list.add(passLabel)
                }
                if (reverbLabel.length > 0) {
                    list.add(reverbLabel)
                }
                // Empty labels are skipped before joining, so a low-pass set with reverb gives the
                // two labels separated by ", ", and a reverb-only set gives just the reverb label.
                summaryValue = list.joinToString(", ")
                composer.updateRememberedValue(summaryValue)
            }
            val summary = summaryValue as String
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1025551752)
            val effectsPainter = Painters.painterResource(Drawables.effects.value, composer)
            composer.endReplaceableGroup()
            val effectsColors = AppColors.current()
            Icons.icon(effectsPainter, null, SizeModifiers.size(base, AppSizes.current().small), effectsColors.onBackground, composer, 48, 0)
            // An empty summary turns into null here, so the shared "none" label is shown when the
            // set has neither a pass combination nor reverb.
            val shownSummary = summary.takeIf { it.length > 0 }
            composer.startReplaceableGroup(-862543540)
            val effectsText = shownSummary ?: StringResources.stringResource(ItemHelpers.noneLabel(), composer, 0)
            composer.endReplaceableGroup()
            Texts.text(
                effectsText, null, ColorUtils.withAlpha(AppColors.current().onBackground, 0.6f), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 0, 65530
            )
            // This call closes the effects row, the replaceable group around it, the details
            // column and the card row in one step, so the number of nodes opened above must match
            // what it ends.
            ComposerOutlines.endGroups(composer, true, false, true, true)
        }
        // The restart scope re-invokes with set, onClick and the caller's original changed mask.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilterSetSummaryLambda(set, onClick, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws the list screen: a header row with a plural count of onBack's size and an add button
     * wired to onEdit, a native ad column, then a lazy column filling the rest. The lazy column's
     * item keys come from list and its items from onBack, onSelect and onOpen.
     */
    @JvmStatic
    fun FilterListScreen(
        list: FilterViewModel,
        onBack: ImmutableList<Filters>,
        onSelect: FilterListState,
        onEdit: (Filters?) -> Unit,
        onOpen: (Filters) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1737173082)
        var dirty: Int
        // There are five slots: list 0x6, onBack 0x30, onSelect 0x180, onEdit 0xc00 and onOpen
        // 0x6000. The last two are compared by instance and the rest with changed.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(list)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.changed(onSelect)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composer.changedInstance(onEdit)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpen)) 16384 else 8192)
        }
        // 0x2493 adds the fifth slot's "same" bit, so skipping needs 1170 + 8192 = 9362 with the
        // force bit clear.
        if (dirty and 0x2493 == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            // Outer column node
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierFactories.materialize(composer, base)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updaters.set(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeOutlines.updateCompoundKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, columnModifier, setModifier)
            composer.startReplaceableGroup(-127558031)
            // The item key function depends only on list and is rebuilt when list's slot reads 4.
            // A list change therefore refreshes the keys the lazy column uses to track items.
            val listChanged = if (dirty and 0xe == 4) 1 else 0
            var keyValue = composer.rememberedValue()
            val empty = StateDefaults.empty
            if (listChanged != 0 || keyValue === empty) {
                keyValue = ListKeyLambda(list, 14)
                composer.updateRememberedValue(keyValue)
            }
            val itemKey = keyValue as Function2<Any?, Any?, Any?>
            composer.endReplaceableGroup()
            val spaceBetween = Arrangements.spaceBetween
            val centerVertically = Alignments.centerVertically
            // Opens the header group and builds a full-width modifier with extra-large horizontal
            // padding; the matching ends are the two endNode calls and the endReplaceableGroup
            // after the add button.
            val headerFill = ComposerOutlines.startGroupFillWidth(
                composer, 1662198215, base, 1.0f,
                LayoutModifiers.paddingSymmetric(base, AppSpacing.current().extraLarge, 0.0f, 2)
            )
            val headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = ModifierFactories.materialize(composer, headerFill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, headerPolicy, setMeasurePolicy)
            Updaters.set(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                ComposeOutlines.updateCompoundKeyHash(headerHash, composer, headerHash, setKeyHash)
            }
            Updaters.set(composer, headerModifier, setModifier)
            // The count label uses onBack.size both to choose the plural form and as its argument,
            // so an empty list shows the zero or other form with 0.
            val countText = PluralStrings.pluralStringResource(Plurals.filterCount.value, onBack.size, arrayOf<Any>(onBack.size), composer)
            Texts.text(
                countText, null, 0L, Units.sp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.TitleGigantic, composer, 3072, 0, 65526
            )
            val buttonSize = SizeModifiers.size(base, AppSizes.current().medium)
            val colors = AppColors.current()
            val shape = RoundedShapes.rounded(AppSizes.current().extraSmall)
            val bordered = Borders.border(buttonSize, 1.2f, colors.outline, shape)
            val remembered = GroupOutlines.startGroupsAndRemember(-1703961397, 596594471, composer)
            val interactionSource = (if (remembered === empty) ComposeOutlines.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
            GroupOutlines.endGroupsAndStart(composer, false, false, 220076268)
            // The add button's lambda captures only onEdit and is rebuilt when onEdit's slot reads
            // 2048.
            val editChanged = if (dirty and 0x1c00 == 2048) 1 else 0
            var addValue = composer.rememberedValue()
            if (editChanged != 0 || addValue === empty) {
                addValue = HeaderActionLambda(8, onEdit)
                composer.updateRememberedValue(addValue)
            }
            val onAddClick = addValue as () -> Unit
            composer.endReplaceableGroup()
            val buttonClickable = LayoutModifiers.paddingAll(
                FoundationModifiers.clickable(bordered, interactionSource, null, false, null, onAddClick, 28),
                AppSpacing.current().tiny
            )
            val buttonPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val buttonHash = composer.compoundKeyHash
            val buttonLocals = composer.currentCompositionLocalMap
            val buttonModifier = ModifierFactories.materialize(composer, buttonClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, buttonPolicy, setMeasurePolicy)
            Updaters.set(composer, buttonLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonHash) {
                ComposeOutlines.updateCompoundKeyHash(buttonHash, composer, buttonHash, setKeyHash)
            }
            Updaters.set(composer, buttonModifier, setModifier)
            composer.startReplaceableGroup(1716443576)
            val addPainter = Painters.painterResource(Drawables.add.value, composer)
            composer.endReplaceableGroup()
            val iconColors = AppColors.current()
            // The add icon fills its padded box and takes its content description from the shared
            // "add" string.
            Icons.icon(addPainter, StringResources.stringResource(SharedRes.string("add"), composer, 0), SizeModifiers.fillMaxSize(base, 1.0f), iconColors.onBackground, composer, 432, 0)
            composer.endNode()
            composer.endNode()
            composer.endReplaceableGroup()
            val adPadding = LayoutModifiers.paddingSymmetric(base, AppSpacing.current().medium, 0.0f, 2)
            val adPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val adHash = composer.compoundKeyHash
            val adLocals = composer.currentCompositionLocalMap
            val adModifier = ModifierFactories.materialize(composer, adPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, adPolicy, setMeasurePolicy)
            Updaters.set(composer, adLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != adHash) {
                ComposeOutlines.updateCompoundKeyHash(adHash, composer, adHash, setKeyHash)
            }
            Updaters.set(composer, adModifier, setModifier)
            val configState = RemoteConfigState.current()
            composer.startReplaceableGroup(220089230)
            // As on the detail screen, the remembered ad unit id is dropped and re-read whenever
            // the remote config state changes.
            val configChanged = composer.changed(configState)
            var adUnitValue = composer.rememberedValue()
            if (configChanged || adUnitValue === empty) {
                val remoteConfig = RemoteConfigHolder.remoteConfig
                var adUnit: Any = ""
                try {
                    // Only the string conversion runs here; any exception leaves the empty default
                    // in place.
                    val configValue = remoteConfig.getValue("au_n_fs")
                    val type: KClass<*> = String::class
                    if (type == Boolean::class) {
                        adUnit = configValue.asBoolean()
                    } else if (type == Double::class) {
                        adUnit = configValue.asDouble()
                    } else if (type == Long::class) {
                        adUnit = configValue.asLong()
                    } else if (type == String::class) {
                        adUnit = configValue.asString()
                    } else if (type == RemoteConfigValue::class) {
                        adUnit = configValue
                    }
                } catch (e: Exception) {
                    // keeps the empty ad unit id
                }
                adUnitValue = adUnit as String
                composer.updateRememberedValue(adUnitValue)
            }
            val adUnitId = adUnitValue as String
            composer.endReplaceableGroup()
            val adContent = NativeAds.rememberNativeAd(
                adUnitId, 0, 0L,
                LayoutModifiers.paddingValues(0.0f, AppSpacing.current().small, 0.0f, 0.0f, 13), composer, 384, 4
            ).value as Function2<Composer, Int, Unit>?
            composer.startReplaceableGroup(220097257)
            // Nothing is drawn in the ad column until rememberNativeAd's value becomes a
            // composable.
            if (adContent != null) {
                adContent.invoke(composer, 0)
            }
            composer.endReplaceableGroup()
            composer.endNode()
            val listModifier = SizeModifiers.fillMaxSize(base, 1.0f)
            val contentPadding = LayoutModifiers.paddingValues(
                AppSpacing.current().medium, 0.0f, AppSpacing.current().medium, AppSpacing.current().medium, 2
            )
            val centerHorizontally = Alignments.centerHorizontally
            val itemSpacing = Arrangements.spacedBy(AppSpacing.current().large)
            composer.startReplaceableGroup(-127505450)
            // The items content captures onBack, onSelect and onOpen, so it is rebuilt when any of
            // their slots reports changed (32, 256 or 16384). onEdit and list do not invalidate
            // it.
            val contentInvalid = (if (dirty and 0x380 == 256) 1 else 0) or (if (dirty and 0x70 == 32) 1 else 0) or
                (if (dirty and 0xe000 == 16384) 1 else 0)
            var contentValue = composer.rememberedValue()
            if (contentInvalid != 0 || contentValue === empty) {
                contentValue = FilterItemsContent(onBack, onSelect, onOpen, 2)
                composer.updateRememberedValue(contentValue)
            }
            val listContent = contentValue as Function2<Any?, Any?, Any?>
            composer.endReplaceableGroup()
            // The lazy column fills the remaining size, centres items horizontally, spaces them by
            // the large spacing and pads its content on the start, end and bottom. It keys items
            // with the remembered key function.
            ListLayouts.lazyColumn(
                listModifier, itemKey, null, contentPadding, false, itemSpacing, centerHorizontally, null, false,
                listContent, composer, 1572870, 404
            )
            composer.endNode()
        }
        // The restart scope re-invokes with all five arguments and the original changed mask, so a
        // state-driven restart repeats the same change checks.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilterListLambda(list, onBack, onSelect, onEdit, onOpen, changed) as (Composer, Int) -> Unit)
        }
    }
}
