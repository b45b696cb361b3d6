/*
 * Holds the bodies of one four-argument composable callback, chosen by kind, plus the constructors
 * that fill receiver, payload and callback for kinds 5 and 4. Kind 0 hands a filter-page body to a
 * card host, 1 draws one reorderable audio row, 2 draws a scaled, clickable count tile, 3 composes
 * a menu with seven modal sheets, 4 builds a settings column and starts an entry effect, and 5
 * fills one pager page from the library view model. Every branch takes the composer from p3 and
 * caches its handlers the same way: open a replace group, test inputs with changed, reuse or
 * rebuild the stored lambda, then end the group. Remembered slots are matched by position, so each
 * branch must open, remember and end its groups in the same sequence on every recomposition.
 */
package app.media.ui

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.work.ContentTransitions
import animationspec.AnimationSpecs
import animationspec.Easings
import audioitem.AudioItemKt
import audiolist.AudioItemContentLambda
import audiolist.AudioListKt
import audiolist.PlayAudioLambda
import audiolist.SelectAudioLambda
import audiomodel.AudioListViewModel
import callbacks.NoOpLambda
import carousel.ItemScaleLambda
import carousel.SelectIndexLambda
import com.google.android.gms.internal.ads.NodeGroups
import common.GraphicsModifiers
import common.StringResource
import components.CardHost
import components.NavigateLambda
import components.ReorderableItemScope
import components.ScreenEnterEffect
import components.SettingsScreens
import components.SheetState
import composable.ComposableLambdas
import composegroups.GroupHelpers
import composeutil.ComposeHelpers
import extensions.ModifierExtensions
import app.compose.FilterScreens
import filterpages.FilterPage
import interaction.MutableInteractionSource
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.PaddingValuesImpl
import lazystate.ListState
import library.LibraryViewModel
import librarydata.LibraryState
import librarylist.LibraryContentLambda
import librarylist.LoadLibraryEffect
import lambdas.AudioRowItemsLambda
import lambdas.ShowSheetLambda
import material.Texts
import menu.MenuScreen
import messages.Messages
import navigation.NavBackStackEntry
import navigation.NavController
import node.NodeSetters
import pager.PagerScope
import player.PlayerHolder
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media
import reorder.ReorderState
import resources.Resources
import runtime.ComposeRuntime
import app.vectorgraphics.Composer
import runtime.ComposerImpl
import runtime.MutableIntState
import runtime.State
import settings.OpenSheetLambda
import settings.SheetContentLambda
import settings.SheetStateLambda
import sheets.ComponentHelpers
import sheets.Sheets
import strings.Strings
import text.FontWeight
import theme.ThemeColors
import theme.ThemeSizes
import theme.ThemeSpacing
import transition.AnimatedContentScope
import ui.Alignments
import ui.ComposedModifier
import ui.Modifier
import uihelpers.UiHelpers
import units.Units

// FilterScreenLambda's kinds 0-5, with the constructors that build kinds 5 and 4, moved here
// unchanged: they use names held nowhere (see README, "Left out"); nothing builds them. Not compiled.
class FilterScreenLambdaParts {
    /**
     * Builds kind 5. The view model becomes receiver, the audio becomes payload and onSelect
     * becomes callback, which is what branch 5 casts them back to. The argument order differs from
     * the primary constructor's, so callers must not swap audio and onSelect.
     */
    constructor(viewModel: LibraryViewModel, audio: Media.Audio, onSelect: Function1<*, *>) :
        this(viewModel, audio, onSelect, 5)

    /**
     * Dispatches on kind. In every branch p3 is the composer and p1 is the scope the caller
     * supplies. p2 is the item, page or back stack entry. Only kind 2 reads p4, as its changed
     * flags. Any kind outside 0 to 5 composes nothing and returns null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Empty base chain that every modifier built below starts from.
        val baseModifier = Modifier
        // Sentinel that rememberedValue returns when a slot holds nothing yet. Each remember block
        // compares against it by identity to decide whether it must build and store its value.
        val empty = Composer.Empty
        return when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val page = p2 as FilterPage
                val composer = p3 as ComposerImpl
                val zero = 0f
                val padding = PaddingValuesImpl(zero, zero, zero, zero)
                // The page body is wrapped in a remembered composable lambda under a fixed key, so
                // the same instance is reused across recompositions. The lambda carries payload as
                // the Filters and callback as the change handler.
                val content = ComposableLambdas.rememberComposableLambda(
                    -58953240,
                    FilterContentLambda(page, payload as Filters, callback as Function1<*, *>, 1),
                    composer
                )
                (receiver as CardHost).content(padding, null, null, content, composer, 3078, 6)
                Unit
            }
            // Kind 1 draws one reorderable audio row. receiver is the row's audio, payload is the
            // list view model, and callback is the ReorderState that is passed to AudioItem.
            1 -> {
                val itemScope = p1 as ReorderableItemScope
                val composer = p3 as ComposerImpl
                composer.startReplaceGroup(623829829)
                val listModel = payload as AudioListViewModel
                // The select handler is rebuilt only when a different list model arrives.
                // Otherwise each row keeps the same handler instance between recompositions.
                val modelChanged = composer.changed(listModel)
                var selectValue = composer.rememberedValue()
                if (modelChanged || selectValue === empty) {
                    selectValue = SelectAudioLambda(listModel, 0)
                    composer.updateRememberedValue(selectValue)
                }
                val onSelect = selectValue as Function1<*, *>
                composer.end(false)
                val unusedProperties = AudioListKt.delegatedProperties
                composer.startReplaceGroup(2143672743)
                // Alpha animates toward 1.0 with a 200 ms linear tween, while scale uses the
                // default spec. Both are read through the delegated properties, so the modifier
                // picks up each frame's current value.
                val alphaAnimation = UiHelpers.animateFloat(
                    1.0f, AnimationSpecs.tween(200, 0, Easings.linear, 2), null, composer, 6, 4
                )
                val scaleAnimation = UiHelpers.animateFloat(1.0f, null, null, composer, 6, 6)
                // The current audio is read from the player holder each time this row composes, so
                // every row sees the same playing item.
                val currentAudioState = PlayerHolder.instance().currentAudio
                val properties = AudioListKt.delegatedProperties
                // The scale modifier wraps the alpha one, so the row fades and scales together.
                // For example, alpha 0.5 with scale 1.0 gives a half-transparent row at full size.
                val itemModifier = ModifierExtensions.scale(
                    GraphicsModifiers.alpha(baseModifier, alphaAnimation.getValue(properties[0])),
                    scaleAnimation.getValue(properties[1])
                )
                // Some audio must be current when a row composes. If the state holds null, the !!
                // throws NullPointerException before any row content is emitted.
                val current = (currentAudioState.value as Media.Audio?)!!
                val currentId = current.id
                val audio = receiver as Media.Audio
                // Selection compares ids only. Every row whose audio has the playing id is marked
                // selected, including repeats of the same id.
                val selected = currentId == audio.id
                val content = ComposableLambdas.rememberComposableLambda(
                    1038086624,
                    AudioItemContentLambda(itemScope, alphaAnimation, scaleAnimation, 0),
                    composer
                )
                composer.startReplaceGroup(-689919430)
                // The click handler depends on both the select handler and this row's audio. A
                // change in either builds a new PlayAudioLambda; otherwise the stored one is
                // reused.
                val clickChanged = composer.changed(onSelect) or composer.changed(audio)
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = PlayAudioLambda(onSelect, audio, 0)
                    composer.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composer.end(false)
                // callback is cast to ReorderState only here. A wrong callback type therefore
                // fails at this call, after the animations and handlers have already been
                // remembered.
                AudioItemKt.AudioItem(
                    itemModifier, true, callback as ReorderState, selected, audio, content, null, onClick,
                    composer, 1769520, 0
                )
                // Closes the group opened before the animations. The select and click groups were
                // already ended, so every start in this branch has its own end.
                composer.end(false)
                Unit
            }
            // Kind 2 draws one carousel tile. receiver is the list of counts, payload is the
            // selected index state, and callback is the ListState that drives the tile's scale.
            2 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changedFlags = (p4 as Number).toInt()
                // Each argument has a two-bit field in the flags. When itemScope's field is 0, the
                // composer is asked, and 4 (changed) or 2 (same) is added. For example, flags 0
                // with an unchanged scope give dirty 2.
                var dirty = if ((6 and changedFlags) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // The index uses the field at 0x30 and gets 32 if it changed or 16 if not.
                // Continuing the example, an unchanged index turns dirty 2 into 18.
                if ((0x30 and changedFlags) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The tile is skipped only when the masked flags equal exactly 146. For example,
                // incoming flags 128 with an unchanged scope and index give 128|2|16 = 146, so the
                // body is skipped if the composer allows skipping. With flags 0, dirty is 18 and
                // the body always runs.
                if ((dirty and 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val values = receiver as List<*>
                    // The index wraps by the list size, so index 7 on a 5-item list shows item 2.
                    // An empty list makes the modulo throw ArithmeticException.
                    val item = values[index % values.size]
                    // Moves the index bits up three places and keeps the scope bits. For example,
                    // dirty 146 gives (1168 and 0x380) or 2 = 130, and dirty 162 (index changed)
                    // gives 256 or 2 = 258.
                    val itemFlags = ((dirty shl 3) and 0x380) or (0xe and dirty)
                    val count = (item as Number).toInt()
                    // The scale is a derived state built from the list state and this index. It is
                    // created only while the slot is empty, so later changes to the index or the
                    // list state do not replace it.
                    var scaleValue = GroupHelpers.startAndRemember(1926872850, 477798862, composer)
                    if (scaleValue === empty) {
                        scaleValue = ComposeRuntime.derivedStateOf(ItemScaleLambda(callback as ListState, index, 0))
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as State<*>
                    composer.end(false)
                    val sized = SizeKt.size(baseModifier, ThemeSizes.current().itemSize)
                    // Alpha is the scale multiplied by itself. A scale of 0.8 gives alpha 0.64
                    // while both axes scale by 0.8, so tiles fade faster than they shrink.
                    val factor = (scale.value as Number).toFloat()
                    val faded = GraphicsModifiers.alpha(sized, (scale.value as Number).toFloat() * factor)
                    val scaleAmount = (scale.value as Number).toFloat()
                    val scaled = AudioItemKt.scale(faded, scaleAmount, scaleAmount)
                    composer.startReplaceGroup(-1703961397)
                    composer.startReplaceGroup(596594471)
                    // The interaction source is taken from the slot when one is stored there. On
                    // the first pass the helper supplies it instead.
                    val interactionValue = composer.rememberedValue()
                    val interactionSource = (
                        if (interactionValue === empty) ComposeHelpers.rememberInteractionSource(composer)
                        else interactionValue
                        ) as MutableInteractionSource
                    GroupHelpers.endAndStart(composer, false, false, 477824439)
                    val selectedIndex = payload as MutableIntState
                    // The handler is rebuilt when the selected-index state changes or the index
                    // bits say so. For example, itemFlags 130 gives 128 xor 384 = 256, which is
                    // not above 256, and 128 and 0x180 ≠ 256, so only a state change rebuilds it.
                    // With 258, the and-test equals 256 and it always rebuilds.
                    val clickChanged = composer.changed(selectedIndex) or
                        ((((itemFlags and 0x380) xor 0x180) > 256 && composer.changed(index)) ||
                            (itemFlags and 0x180) == 256)
                    var clickValue = composer.rememberedValue()
                    if (clickChanged || clickValue === empty) {
                        clickValue = SelectIndexLambda(index, selectedIndex)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<*>
                    composer.end(false)
                    val clickableModifier = ClickableKt.clickable(scaled, interactionSource, null, false, null, onClick, 28)
                    val center = Alignments.center
                    // Outer box node
                    val outerPolicy = BoxLayout.measurePolicy(center, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentLocalMap()
                    val outerModifier = ComposedModifier.materialize(composer, clickableModifier)
                    val factory = NodeSetters.constructor
                    // A node is created on the first insertion and reused afterwards, so the same
                    // layout node survives recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.updateNode(composer, outerPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeRuntime.updateNode(composer, outerLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeHelpers.updateCompositeKeyHash(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.updateNode(composer, outerModifier, setModifier)
                    // Inner clipped box node
                    val innerSource = ModifierExtensions.clip(
                        SizeKt.fillMaxSize(baseModifier, 1.0f), ThemeSizes.current().itemShape
                    )
                    val innerPolicy = BoxLayout.measurePolicy(center, false)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocalMap()
                    val innerModifier = ComposedModifier.materialize(composer, innerSource)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, innerPolicy, setPolicy)
                    ComposeRuntime.updateNode(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeHelpers.updateCompositeKeyHash(innerHash, composer, innerHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, innerModifier, setModifier)
                    // The label is the count, a space, and the localized suffix. A count of 3
                    // gives "3 " followed by the suffix text.
                    val label = count.toString() + " " +
                        Resources.stringResource(Strings.countSuffix.value as StringResource, composer, 0)
                    val colors = ThemeColors.current()
                    val fontSize = Units.sp(18)
                    val weight = FontWeight.medium
                    // The label is drawn at 18 sp in medium weight, using the theme's content
                    // color, inside the clipped inner box.
                    Texts.text(
                        label, null, colors.contentColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131026
                    )
                    // When this call runs, the replace group opened before the interaction source
                    // and both box nodes are still open. This call is the only place in the branch
                    // where they are closed.
                    NodeGroups.endNodes(composer, true, true, false)
                }
                Unit
            }
            // Kind 3 composes a menu with seven modal sheets. receiver is the route string,
            // payload is an extra sheet state, and callback is a sheet that is shown centered.
            3 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as ComposerImpl
                // Five sheet states are remembered in a fixed order. Each one is tied to its slot
                // by position, so adding or removing one shifts every remembered value that
                // follows.
                val firstSheet = ComponentHelpers.rememberSheetState(48, 1, composer)
                val secondSheet = ComponentHelpers.rememberSheetState(48, 1, composer)
                val thirdSheet = ComponentHelpers.rememberSheetState(48, 1, composer)
                val fourthSheet = ComponentHelpers.rememberSheetState(48, 1, composer)
                val fifthSheet = ComponentHelpers.rememberSheetState(48, 1, composer)
                val menu = MenuScreen
                composer.startReplaceGroup(1208221294)
                val route = receiver as String
                // Each open handler pairs the route with one sheet and a tag from 0 to 4. It is
                // rebuilt when either the route or that sheet's state changes.
                val firstOpenChanged = composer.changed(route) or composer.changed(firstSheet)
                var firstOpenValue = composer.rememberedValue()
                if (firstOpenChanged || firstOpenValue === empty) {
                    firstOpenValue = OpenSheetLambda(route, firstSheet, 0)
                    composer.updateRememberedValue(firstOpenValue)
                }
                val openFirst = firstOpenValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1208229708)
                val secondOpenChanged = composer.changed(route) or composer.changed(secondSheet)
                var secondOpenValue = composer.rememberedValue()
                if (secondOpenChanged || secondOpenValue === empty) {
                    secondOpenValue = OpenSheetLambda(route, secondSheet, 1)
                    composer.updateRememberedValue(secondOpenValue)
                }
                val openSecond = secondOpenValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1208237991)
                val thirdOpenChanged = composer.changed(route) or composer.changed(thirdSheet)
                var thirdOpenValue = composer.rememberedValue()
                if (thirdOpenChanged || thirdOpenValue === empty) {
                    thirdOpenValue = OpenSheetLambda(route, thirdSheet, 2)
                    composer.updateRememberedValue(thirdOpenValue)
                }
                val openThird = thirdOpenValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1208246076)
                val fourthOpenChanged = composer.changed(route) or composer.changed(fourthSheet)
                var fourthOpenValue = composer.rememberedValue()
                if (fourthOpenChanged || fourthOpenValue === empty) {
                    fourthOpenValue = OpenSheetLambda(route, fourthSheet, 3)
                    composer.updateRememberedValue(fourthOpenValue)
                }
                val openFourth = fourthOpenValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1208253500)
                val fifthOpenChanged = composer.changed(route) or composer.changed(fifthSheet)
                var fifthOpenValue = composer.rememberedValue()
                if (fifthOpenChanged || fifthOpenValue === empty) {
                    fifthOpenValue = OpenSheetLambda(route, fifthSheet, 4)
                    composer.updateRememberedValue(fifthOpenValue)
                }
                val openFifth = fifthOpenValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1208260906)
                val extraSheet = payload as SheetState
                // The extra sheet's show handler depends only on that sheet, not on the route.
                val extraShowChanged = composer.changed(extraSheet)
                var extraShowValue = composer.rememberedValue()
                if (extraShowChanged || extraShowValue === empty) {
                    extraShowValue = ShowSheetLambda(extraSheet, 9)
                    composer.updateRememberedValue(extraShowValue)
                }
                val showExtra = extraShowValue as Function0<*>
                composer.end(false)
                // The menu receives the five open handlers and the extra show handler in that
                // order. All the modal sheets are composed after it, in the same order as their
                // states.
                menu.content(openFirst, openSecond, openThird, openFourth, openFifth, showExtra, composer, 1572864)
                val zero = 0f
                val firstPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208269562)
                // Each sheet gets its own state-change handler, rebuilt only when that sheet's
                // state changes. The tags passed to SheetStateLambda and SheetContentLambda are
                // distinct across all seven sheets, which pairs each sheet with its own behaviour.
                val firstStateChanged = composer.changed(firstSheet)
                var firstStateValue = composer.rememberedValue()
                if (firstStateChanged || firstStateValue === empty) {
                    firstStateValue = SheetStateLambda(firstSheet, 7)
                    composer.updateRememberedValue(firstStateValue)
                }
                val onFirstChange = firstStateValue as Function1<*, *>
                composer.end(false)
                Sheets.modalSheet(
                    firstSheet, firstPadding, 0.0f, null, onFirstChange,
                    ComposableLambdas.rememberComposableLambda(1204142078, SheetContentLambda(firstSheet, 6), composer),
                    composer, 196656, 12
                )
                val secondPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208280443)
                val secondStateChanged = composer.changed(secondSheet)
                var secondStateValue = composer.rememberedValue()
                if (secondStateChanged || secondStateValue === empty) {
                    secondStateValue = SheetStateLambda(secondSheet, 1)
                    composer.updateRememberedValue(secondStateValue)
                }
                val onSecondChange = secondStateValue as Function1<*, *>
                composer.end(false)
                Sheets.modalSheet(
                    secondSheet, secondPadding, 0.0f, null, onSecondChange,
                    ComposableLambdas.rememberComposableLambda(513247399, SheetContentLambda(secondSheet, 0), composer),
                    composer, 196656, 12
                )
                val thirdPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208291961)
                val thirdStateChanged = composer.changed(thirdSheet)
                var thirdStateValue = composer.rememberedValue()
                if (thirdStateChanged || thirdStateValue === empty) {
                    thirdStateValue = SheetStateLambda(thirdSheet, 2)
                    composer.updateRememberedValue(thirdStateValue)
                }
                val onThirdChange = thirdStateValue as Function1<*, *>
                composer.end(false)
                Sheets.modalSheet(
                    thirdSheet, thirdPadding, 0.0f, null, onThirdChange,
                    ComposableLambdas.rememberComposableLambda(1286289350, SheetContentLambda(thirdSheet, 1), composer),
                    composer, 196656, 12
                )
                val fourthPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208303124)
                val fourthStateChanged = composer.changed(fourthSheet)
                var fourthStateValue = composer.rememberedValue()
                if (fourthStateChanged || fourthStateValue === empty) {
                    fourthStateValue = SheetStateLambda(fourthSheet, 3)
                    composer.updateRememberedValue(fourthStateValue)
                }
                val onFourthChange = fourthStateValue as Function1<*, *>
                composer.end(false)
                Sheets.modalSheet(
                    fourthSheet, fourthPadding, 0.0f, null, onFourthChange,
                    ComposableLambdas.rememberComposableLambda(2059331301, SheetContentLambda(fourthSheet, 2), composer),
                    composer, 196656, 12
                )
                val fifthPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208313812)
                val fifthStateChanged = composer.changed(fifthSheet)
                var fifthStateValue = composer.rememberedValue()
                if (fifthStateChanged || fifthStateValue === empty) {
                    fifthStateValue = SheetStateLambda(fifthSheet, 4)
                    composer.updateRememberedValue(fifthStateValue)
                }
                val onFifthChange = fifthStateValue as Function1<*, *>
                composer.end(false)
                Sheets.modalSheet(
                    fifthSheet, fifthPadding, 0.0f, null, onFifthChange,
                    ComposableLambdas.rememberComposableLambda(-1462594044, SheetContentLambda(fifthSheet, 3), composer),
                    composer, 196656, 12
                )
                val extraPadding = PaddingValuesImpl(zero, zero, zero, zero)
                composer.startReplaceGroup(1208324533)
                val extraStateChanged = composer.changed(extraSheet)
                var extraStateValue = composer.rememberedValue()
                if (extraStateChanged || extraStateValue === empty) {
                    extraStateValue = SheetStateLambda(extraSheet, 5)
                    composer.updateRememberedValue(extraStateValue)
                }
                val onExtraChange = extraStateValue as Function1<*, *>
                composer.end(false)
                // The extra sheet's content lambda is remembered under its own fixed key, like the
                // other six.
                val extraContent = ComposableLambdas.rememberComposableLambda(
                    -689552093, SheetContentLambda(extraSheet, 4), composer
                )
                Sheets.modalSheet(
                    payload as SheetState, extraPadding, 0.0f, null, onExtraChange, extraContent,
                    composer, 196656, 12
                )
                val alignedPadding = PaddingValuesImpl(zero, zero, zero, zero)
                val center = Alignments.center
                composer.startReplaceGroup(1208335217)
                val alignedSheet = callback as SheetState
                val alignedStateChanged = composer.changed(alignedSheet)
                var alignedStateValue = composer.rememberedValue()
                if (alignedStateChanged || alignedStateValue === empty) {
                    alignedStateValue = SheetStateLambda(alignedSheet, 6)
                    composer.updateRememberedValue(alignedStateValue)
                }
                val onAlignedChange = alignedStateValue as Function1<*, *>
                composer.end(false)
                val alignedContent = ComposableLambdas.rememberComposableLambda(
                    83489858, SheetContentLambda(alignedSheet, 5), composer
                )
                // This last sheet is the only one given a center alignment. The other six pass
                // null, and all seven use zero padding.
                Sheets.modalSheet(
                    callback as SheetState, alignedPadding, 0.0f, center, onAlignedChange, alignedContent,
                    composer, 199728, 4
                )
                Unit
            }
            // Kind 4 builds the settings screen. receiver is the NavController, payload is the
            // content passed to settingsContent, and callback is the onEnter handler that the
            // entry effect runs.
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as ComposerImpl
                val top = Arrangement.top
                composer.startReplaceGroup(1898622868)
                val centerHorizontally = Alignments.centerHorizontally
                // The column fills the full width and stacks its children from the top, centered
                // horizontally.
                val columnSource = SizeKt.fillMaxWidth(baseModifier, 1.0f).then(baseModifier)
                // Column node
                val columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 6)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val columnModifier = ComposedModifier.materialize(composer, columnSource)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(composer, columnModifier, NodeSetters.setModifier)
                composer.startReplaceGroup(-1516403963)
                // The back handler is a no-op that is created once and depends on no inputs, so it
                // is never rebuilt.
                var backValue = composer.rememberedValue()
                if (backValue === empty) {
                    backValue = NoOpLambda(24)
                    composer.updateRememberedValue(backValue)
                }
                val onBack = backValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(-1516397784)
                val navController = receiver as NavController
                // Three navigation handlers share the controller, with tags 1, 2 and 3.
                // changedInstance compares by identity, so a new controller instance rebuilds all
                // three.
                val firstChanged = composer.changedInstance(navController)
                var firstValue = composer.rememberedValue()
                if (firstChanged || firstValue === empty) {
                    firstValue = NavigateLambda(navController, 1)
                    composer.updateRememberedValue(firstValue)
                }
                val onFirst = firstValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(-1516394488)
                val secondChanged = composer.changedInstance(navController)
                var secondValue = composer.rememberedValue()
                if (secondChanged || secondValue === empty) {
                    secondValue = NavigateLambda(navController, 2)
                    composer.updateRememberedValue(secondValue)
                }
                val onSecond = secondValue as Function0<*>
                composer.end(false)
                // settingsContent sits between the second and third handler groups. The third
                // handler's slot therefore follows the content's slots, and moving this call
                // shifts those positions.
                SettingsScreens.settingsContent(onBack, onFirst, onSecond, payload as Function3<*, *, *, *>, composer, 6)
                composer.startReplaceGroup(-1516389560)
                val thirdChanged = composer.changedInstance(navController)
                var thirdValue = composer.rememberedValue()
                if (thirdChanged || thirdValue === empty) {
                    thirdValue = NavigateLambda(navController, 3)
                    composer.updateRememberedValue(thirdValue)
                }
                val onThird = thirdValue as Function0<*>
                composer.end(false)
                SettingsScreens.settingsFooter(onThird, composer, 0)
                // end(true) closes the column node. The following end(false) closes the replace
                // group opened just before the column.
                composer.end(true)
                composer.end(false)
                composer.startReplaceGroup(-2003214007)
                val onEnter = callback as Function1<*, *>
                // The entry effect lambda is rebuilt only when a different onEnter handler
                // arrives.
                val enterChanged = composer.changed(onEnter)
                var effectValue = composer.rememberedValue()
                if (enterChanged || effectValue === empty) {
                    effectValue = ScreenEnterEffect(onEnter, null)
                    composer.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.end(false)
                // The effect is keyed on Unit, a key that never differs between recompositions.
                ComposeRuntime.launchedEffect(composer, Unit, effect)
                Unit
            }
            // Kind 5 fills one pager page. Page 0 lists the library items, and any other page
            // shows search results through a crossfade.
            5 -> {
                val pagerScope = p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val viewModel = receiver as LibraryViewModel
                val onSelect = callback as Function1<*, *>
                val audio = payload as Media.Audio
                if (page == 0) {
                    composer.startReplaceGroup(16597377)
                    // Items come from the current library state value. An empty collection shows
                    // the empty-library message instead of the list.
                    val items: Collection<*> = LibraryState.items(viewModel.itemsState().value as LibraryState)
                    if (!items.isEmpty()) {
                        composer.startReplaceGroup(1928707252)
                        val listModifier = ModifierExtensions.fadingEdges(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.05f)
                        val contentPadding = PaddingKt.paddingValues(0.0f, 5, 1)
                        val start = Arrangement.start
                        val spacing = Arrangement.spacedBy(ThemeSpacing.current().small)
                        composer.startReplaceGroup(-907606672)
                        // The row-items builder is rebuilt when the items, the current audio or
                        // the select handler change. Otherwise the list keeps its stored builder.
                        val listChanged = composer.changed(items) or composer.changed(audio) or composer.changed(onSelect)
                        var listValue = composer.rememberedValue()
                        if (listChanged || listValue === empty) {
                            listValue = AudioRowItemsLambda(items, audio, onSelect, 14)
                            composer.updateRememberedValue(listValue)
                        }
                        val listContent = listValue as Function1<*, *>
                        composer.end(false)
                        ComponentHelpers.lazyList(
                            listModifier, null, contentPadding, false, spacing, null, null, false, listContent,
                            composer, 384, 234
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1929316836)
                        UiHelpers.emptyMessage(
                            Resources.stringResource(Messages.emptyLibrary(), composer, 0), null, composer, 0, 2
                        )
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(17538599)
                    // The search value is read here to key the loading effect. A changed view
                    // model only rebuilds the stored effect lambda, while the query is what the
                    // effect is keyed on.
                    val query = viewModel.searchState().value
                    composer.startReplaceGroup(1940227372)
                    val modelChanged = composer.changed(viewModel)
                    var effectValue = composer.rememberedValue()
                    if (modelChanged || effectValue === empty) {
                        effectValue = LoadLibraryEffect(viewModel, null)
                        composer.updateRememberedValue(effectValue)
                    }
                    val effect = effectValue as Function2<*, *, *>
                    composer.end(false)
                    ComposeRuntime.launchedEffect(composer, query, effect)
                    // Crossfades between successive search values. Each value is drawn by a
                    // remembered content lambda that carries the view model, the audio and the
                    // select handler.
                    ContentTransitions.crossfade(
                        viewModel.searchState().value, null, null, null,
                        ComposableLambdas.rememberComposableLambda(
                            1112479242, LibraryContentLambda(viewModel, audio, onSelect), composer
                        ),
                        composer, 24576, 14
                    )
                    composer.end(false)
                }
                Unit
            }
            else -> null
        }
    }

    /**
     * Builds kind 4. navController becomes receiver, content becomes payload and onEnter becomes
     * callback, which is what branch 4 casts them back to.
     */
    constructor(onEnter: Function1<*, *>, navController: NavController, content: Function3<*, *, *, *>) :
        this(navController, content, onEnter, 4)
}
