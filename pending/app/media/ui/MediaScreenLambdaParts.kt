/*
 * Draws dialog, sheet, banner, grid and list pieces of a media screen through one invoke entry
 * point, and the kind field picks which branch runs. Each instance stores three untyped values,
 * model, state and callback, and the chosen branch casts them to its own types, so one field can
 * hold a Y_2 for kind 5 and a Function1 for kind 0. Most branches first combine flags bits with
 * composer.A() to choose between calling composer.O() alone and drawing. Callbacks are cached in
 * slots: the value read with composer.J() is reused unless a composer.g or composer.i check
 * returns true or the value equals S.l_2.a, and in that case a new object is built and handed to
 * composer.e0. Each such block sits between a composer.U(...) call and a composer.r(false) call,
 * and each layout node follows one fixed sequence of Y, then m or h0, then the d_2.Z setters,
 * before its closing calls.
 */
package app.media.ui

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.gestures.Orientation
import A.B_2
import A.l0_2
import P.W_2
import S.S_2
import S.Y_2
import S.p
import W5.G_2
import a0.t_2
import account.Subscription
import actions.FilterAction
import actions.ForwardAction
import actions.PairAction
import actions.SheetAction
import actions.StateAction
import actions.StateSetter
import actions.TripleAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import browse.AudioClick
import browse.DocumentProvider
import browse.GridItemContent
import browse.GridKey
import browse.GridSpan
import browse.HeaderContent
import browse.PlaybackAction
import browse.ScrollEffect
import browse.ToolbarContent
import buttons.IconButtons
import cards.CardController
import cards.LockedAudioCard
import common.Components
import common.FilterSheet
import components.Composables
import data.LoadResult
import dialogs.DialogBody
import editing.EditDialog
import handlers.StateHandler
import handlers.ViewModelAction
import kotlin.jvm.internal.Ref
import labels.PlayerLabels
import library.LibraryViewModel
import lyrics.LyricsDocument
import lyrics.LyricsLine
import lyrics.LyricsSaver
import lyricsui.LyricsActions
import lyricsui.LyricsIcons
import lyricsview.LyricsContent
import pickers.PickerDialog
import playback.PlaybackViewModel
import player.PlayerViews
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import res.CommonActions
import res.CommonStrings
import res.Images
import results.ResultHandler
import screens.AudioDialogBody
import screens.ScreenParts
import search.QueryChange
import search.QueryClear
import search.SearchViewModel
import search.ToolbarCollapse
import sections.SectionHeader
import settings.Preferences
import sheets.AudioSheetBody
import sheets.CollectionLoader
import sheets.FilterChange
import sheets.FilterLoader
import sheets.SectionAction
import shell.ApplicationUIScope
import startup.StartupManager
import startup.WorkLoad
import store.CollectionItems
import store.CollectionStore
import texts.DialogTexts
import theme.Paddings
import theme.Palette
import theme.Sizes
import theme.Spacing
import theme.TextStyles
import toolbar.ToolbarAction
import util.Mappers
import util.ScreenInfo
import v.L0_2
import v.s_2
import viewmodel.CollectionViewModel
import viewmodel.EditorViewModel
import viewmodel.PlaylistViewModel
import widgets.CheckMark
import widgets.DialogActionScope
import widgets.DialogState
import widgets.ListState
import widgets.SearchField
import widgets.ToolbarScaffoldScope
import widgets.ToolbarState

// MediaScreenLambda's kinds 0, 1, 3, 4, 5, 7, 8, 10, 11, 13, 14 and the default (the collection
// picker, the filter chips, the collection grid, the playback banner, the editor dialog, the lyrics
// overlay, the startup notice, the audio and filter sheets, the audio flow row, the section item), with their constructors, moved here unchanged: they use classes and members that the first
// commit holds under no name (Components, ScreenParts, LoadResult, CollectionStore, StartupManager,
// CardController, SectionHeader, PickerDialog, EditDialog, FilterSheet, ...), and nothing in the
// first commit builds these kinds. Not compiled.
class MediaScreenLambdaParts {
    /**
     * Fixed for the life of the instance because it is a val. The constructors shown set 0 or 5.
     * invoke has branches for 0, 1, 3, 4, 5, 7, 8, 10, 11, 13 and 14, and any other value runs the
     * else branch, which casts model to LibraryViewModel.
     */
    private val kind: Int
    /**
     * model, state and callback are typed Any?, so a constructor never checks them against a kind.
     * A value of the wrong type throws ClassCastException only at the cast inside invoke, when
     * that branch first runs.
     */
    private val model: Any?
    private val state: Any?
    private val callback: Any?

    constructor(callback: DialogState, model: EditorViewModel, state: Y_2<*>) {
        // Kind 5 is the editor dialog: callback is a DialogState, model is an EditorViewModel and
        // state is a Y_2.
        kind = 5
        // The parameter order here is callback, model, state. The kind 0 constructor takes model,
        // state, callback instead. The two overloads are told apart only by their parameter types,
        // DialogState first here and CollectionViewModel first there.
        this.callback = callback
        this.model = model
        this.state = state
    }

    /**
     * Kind 11. model must be a PlaylistViewModel, state a Function1 and callback a DialogState.
     */
    private fun filterDialogActions(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        // All three arguments arrive untyped and are cast at once, so a call with a different
        // scope or composer type throws before anything is drawn. flags may be any Number, and it
        // is truncated with toInt().
        val actionScope = scope as DialogActionScope
        val composer = composerObject as p
        var changed = (flags as Number).toInt()
        // When bits 1 and 2 of flags (mask 6) are both clear, one of them is set from
        // composer.g(actionScope): 4 when it returns true, 2 otherwise. For example, flags 16
        // becomes 20 or 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(actionScope)) 4 else 2)
        }
        // Only composer.O() runs when changed has bits 1 and 4 set and bit 0 clear (0x13 mask
        // equals 18) and composer.A() returns true. For example, 18 masks to 18 and can skip,
        // while 20 masks to 16 and always draws.
        if ((changed and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            // Preferences.loading is read once per pass as the initial value handed to S.d_2.Q
            // together with the loader.
            val initialLoading: Boolean = Preferences.loading.value
            composer.U(-1909320168)
            val viewModel = model as PlaylistViewModel
            val viewModelChanged = composer.g(viewModel)
            // The loader slot is reused across passes for the same viewModel. It is replaced only
            // when composer.g(viewModel) returns true or the slot still equals S.l_2.a.
            var loaderSlot = composer.J()
            val empty = S.l_2.a
            if (viewModelChanged || loaderSlot == empty) {
                loaderSlot = FilterLoader(viewModel, null)
                composer.e0(loaderSlot)
            }
            // This is an unchecked cast. FilterLoader is then used as a two-argument function by
            // S.d_2.Q.
            val loader = loaderSlot as Function2<Any?, Any?, Any?>
            composer.r(false)
            // The value later read from result is cast to LoadResult, so whatever S.d_2.Q holds
            // must be a LoadResult, or the cast a few lines below throws.
            val result = S.d_2.Q(null, initialLoading, loader, composer, 6)
            // sheetState is created before the title and the body, so the DialogBody below and the
            // ResultHandler built after it receive the same instance.
            val sheetState = Components.rememberDialogState(0, 3, composer)
            // (changed shl 18) and 0x380000 moves bits 1 to 3 of changed up to bits 19 to 21. For
            // example, changed = 4 gives 0x100000.
            actionScope.title(s2.f_2.O(DialogTexts.filterTitle(), composer, 0), null, 0, false, null, null, composer, (changed shl 18) and 0x380000, 62)
            // The body content wraps a DialogBody that captures viewModel, state as the result
            // Function1, callback as the owning DialogState, and sheetState. Its fifth argument is
            // 6.
            androidx.work.y_2.d(
                result.value as LoadResult, null, null, null,
                t_2.b(1727700970, DialogBody(viewModel, state as Function1<Any?, Any?>, callback as DialogState, sheetState, 6), composer),
                composer, 24576, 14
            )
            composer.U(-1909258970)
            // The result handler depends on both the view model and sheetState. A new sheet state
            // gives a new handler.
            val resultChanged = composer.g(viewModel) or composer.g(sheetState)
            // This slot is separate from the loader slot above. Each J read here is paired with
            // its own e0 when rebuilt, so the two cached objects never overwrite each other.
            var resultSlot = composer.J()
            if (resultChanged || resultSlot == empty) {
                resultSlot = ResultHandler(viewModel, sheetState)
                composer.e0(resultSlot)
            }
            val onResult = resultSlot as Function1<Any?, Unit>
            composer.r(false)
            // This runs last, after the title and body. It receives the same sheetState that
            // DialogBody captured, together with the cached onResult.
            androidx.work.y_2.f(sheetState, onResult, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 13. Draws one entry per audio in the AudioCollection held in model. state is the click
     * Function1 and callback is a CardController.
     */
    private fun audioFlowRow(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        // flowScope is cast here to check its type. It is not read again in this method.
        val flowScope = scope as FlowRowScope
        val composer = composerObject as p
        val changed = (flags as Number).toInt()
        // Unlike the dialog blocks, this uses mask 0x11 against 16 and does not consult the scope.
        if ((changed and 0x11) != 16 || !composer.A()) {
            composer.U(2121238876)
            // Audios are drawn in the order the iterator yields them. Each element is cast to
            // Media.Audio, so any other element type throws in the middle of the row.
            val iterator = CollectionItems.audiosOf(model as AudioCollection).iterator()
            val base = Modifier
            while (iterator.hasNext()) {
                val audio = iterator.next() as Media.Audio
                // The locked flag alone decides between the card branch and the row branch for
                // this entry. Both branches end in the same spacing rules of the flow row.
                val locked = audio.isLocked
                // empty and onAudioClick are read again on every pass of the loop. They hold the
                // same values each time, because model, state and callback do not change during a
                // call.
                val empty = S.l_2.a
                val onAudioClick = state as Function1<Any?, Any?>
                // Locked audios get a card with its own unlock and open actions. continue skips
                // the row layout below, so no row group is opened for them.
                if (locked) {
                    composer.U(1776683581)
                    // The card is sized from two theme values: Sizes.current().card, and twice
                    // Sizes.current().tile. For example, a tile of 40 gives 80.
                    val cardModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.e(base, Sizes.current().card),
                        Sizes.current().tile * 2
                    )
                    composer.U(-496872947)
                    val controller = callback as CardController
                    // The unlock action depends only on the controller, so every locked audio in
                    // one pass shares the rebuild test. Each card still reads its own slot through
                    // its own J call.
                    val controllerChanged = composer.g(controller)
                    var unlockSlot = composer.J()
                    if (controllerChanged || unlockSlot == empty) {
                        // Selector 19 picks the ViewModelAction behaviour that runs against the
                        // controller.
                        unlockSlot = ViewModelAction(controller, 19)
                        composer.e0(unlockSlot)
                    }
                    val onUnlock = unlockSlot as Function0<Unit>
                    composer.r(false)
                    composer.U(-496870339)
                    // The open action captures both onAudioClick and the audio. A locked card gets
                    // AudioClick with selector 1, and an unlocked row gets selector 2 for the same
                    // audio and function.
                    val openChanged = composer.g(onAudioClick) or composer.g(audio)
                    var openSlot = composer.J()
                    if (openChanged || openSlot == empty) {
                        openSlot = AudioClick(onAudioClick, audio, 1)
                        composer.e0(openSlot)
                    }
                    val onOpen = openSlot as Function0<Unit>
                    composer.r(false)
                    LockedAudioCard.show(audio, controller, cardModifier, onUnlock, onOpen, composer, 0, 0)
                    // This r(false) closes the group opened by U(1776683581) at the start of the
                    // locked branch, before continue moves on to the next audio.
                    composer.r(false)
                    continue
                }
                composer.U(1776983599)
                val spaceBetween = A.j.e
                composer.U(1662198215)
                val centerVertically = Alignment.Top
                // The row first takes the full width (1.0f) of base. .K(base) then chains base
                // onto it, which adds no other modifier.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f).K(base)
                // The row policy is built from A.j.e and Alignment.Top, despite the local name
                // centerVertically.
                val rowPolicy = A.p0_2.b(spaceBetween, centerVertically, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = e0.a_2.d(composer, rowModifier)
                val factory = C0.j.b
                // Every layout node here uses the same sequence. After Y(), m(factory) is called
                // when composer.O is true and h0() otherwise, and then the policy, locals, hash
                // and modifier setters from C0.j are applied in that order.
                composer.Y()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, rowPolicy, C0.j.f)
                S.d_2.Z(composer, rowLocals, C0.j.e)
                val setHash = C0.j.g
                // The hash setter runs only when composer.O is true or the value read by J()
                // differs from rowHash. When neither holds, the call is skipped.
                if (composer.O || composer.J() != rowHash) {
                    r8.a_2.n(rowHash, composer, rowHash, setHash)
                }
                S.d_2.Z(composer, rowMaterialized, C0.j.d)
                // The row item takes 95% of the width.
                val itemModifier = androidx.compose.foundation.layout.c_2.d(base, 0.95f)
                val active = audio.isActive
                composer.U(1692294101)
                // The icon is resolved inside its own U(1692294101) and r(false) pair, so it is
                // read again on every pass for every unlocked audio.
                val icon = n8.n_2.a(Images.audioIcon.value, composer, 0)
                composer.r(false)
                composer.U(-1603621244)
                val clickChanged = composer.g(onAudioClick) or composer.g(audio)
                var clickSlot = composer.J()
                if (clickChanged || clickSlot == empty) {
                    clickSlot = AudioClick(onAudioClick, audio, 2)
                    composer.e0(clickSlot)
                }
                val onClick = clickSlot as Function0<Unit>
                composer.r(false)
                // The fourth argument is false for every row. active comes from audio.isActive,
                // and onClick is the cached AudioClick with selector 2.
                Composables.audioRow(itemModifier, active, icon, false, audio, null, null, onClick, composer, 3078, 96)
                // Closes the row node and the groups opened by U(1662198215) and U(1776983599).
                com.google.android.gms.internal.ads.a_2.v(composer, true, false, false)
            }
            // This r(false) closes the U(2121238876) group opened before the loop. It runs after
            // the last audio, including when the loop body never ran.
            composer.r(false)
            // A full-width spacer of extraLarge height follows the last audio. It is drawn even
            // when the collection is empty.
            A.c_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, Spacing.current().extraLarge),
                    1.0f
                )
            )
        } else {
            composer.O()
        }
        return Unit
    }

    /**
     * Kind 14. model is a LibraryViewModel, state a Function0 and callback a Y_2.
     */
    private fun sectionItem(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        // Here the scope is a lazy item scope. Its own modifier, from
        // androidx.compose.foundation.lazy.a_2.a, becomes the box modifier below.
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val composer = composerObject as p
        val changed = (flags as Number).toInt()
        // The flag step is folded into one expression. Bits 1 and 2 are filled from
        // composer.g(itemScope) when both are clear, then the 0x13 mask is compared with 18. For
        // example, flags 16 with g returning false gives 18, which can skip.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(itemScope)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val itemModifier = androidx.compose.foundation.lazy.a_2.a(itemScope)
            // The box is aligned Alignment.TopStart, and false is passed as the second argument of
            // A.q_2.e.
            val boxPolicy = A.q_2.e(Alignment.TopStart, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = e0.a_2.d(composer, itemModifier)
            val factory = C0.j.b
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, boxPolicy, C0.j.f)
            S.d_2.Z(composer, boxLocals, C0.j.e)
            val setHash = C0.j.g
            if (composer.O || composer.J() != boxHash) {
                r8.a_2.n(boxHash, composer, boxHash, setHash)
            }
            S.d_2.Z(composer, boxMaterialized, C0.j.d)
            // dialogState is created inside the box. The header's SectionAction and the picker
            // below both receive this same instance.
            val dialogState = Components.rememberDialogState(0, 3, composer)
            // The header title comes from DialogTexts.sectionTitle(). Its action content is
            // SectionAction with selector 2, bound to dialogState.
            SectionHeader.show(
                s2.f_2.O(DialogTexts.sectionTitle(), composer, 0),
                t_2.b(-197870912, SectionAction(dialogState, 2), composer),
                composer, 48, 0
            )
            composer.U(-1336872505)
            val stateChanged = composer.g(dialogState)
            val viewModel = model as LibraryViewModel
            // The three g checks are combined with a non-short-circuit or, so composer.g runs for
            // dialogState, viewModel and onDone on every pass.
            val viewModelChanged = stateChanged or composer.g(viewModel)
            val onDone = state as Function0<Unit>
            val anyChanged = viewModelChanged or composer.g(onDone)
            var pickSlot = composer.J()
            // The picker action is rebuilt when the dialog state, the view model or onDone
            // changes. callback is read only at rebuild time.
            if (anyChanged || pickSlot == S.l_2.a) {
                // SheetAction with selector 11 captures dialogState, viewModel, callback cast to
                // Y_2 and onDone. callback's type is checked only when this rebuild runs.
                pickSlot = SheetAction(dialogState, viewModel, callback as Y_2<*>, onDone, 11)
                composer.e0(pickSlot)
            }
            val onPick = pickSlot as Function1<Any?, Unit>
            composer.r(false)
            // PickerDialog receives dialogState, onPick and viewModel, so choosing in the picker
            // goes through the cached SheetAction.
            PickerDialog.show(0, composer, dialogState, onPick, viewModel)
            // This r(true) is the closing call of the box node. The U(-1336872505) group was
            // already closed by the r(false) above.
            composer.r(true)
        }
        return Unit
    }

    /**
     * Every branch returns Unit. base and empty are read once per call, before dispatch, and the
     * branches that declare their own copies read the same values.
     */
    fun invoke(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        val base = Modifier
        val empty = S.l_2.a
        when (kind) {
            0 -> {
                // Kind 0. model is a CollectionViewModel, state is the result Function1 and
                // callback is a DialogState.
                val actionScope = scope as DialogActionScope
                val composer = composerObject as p
                val changed = (flags as Number).toInt()
                // dirty starts from flags. When bits 1 and 2 are both clear, it gets 4 if
                // composer.g(actionScope) returns true and 2 otherwise, and then the usual 0x13
                // against 18 test follows.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(actionScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    // For example, dirty = 6 gives (6 shl 18) and 0x380000 = 0x180000 as the title
                    // flags, and 62 is passed as the last argument.
                    actionScope.title(
                        s2.f_2.O(CommonStrings.pickerTitle.value, composer, 0), null, 0, false, null, null, composer,
                        (dirty shl 18) and 0x380000, 62
                    )
                    composer.U(1944305962)
                    val onResult = state as Function1<Any?, Any?>
                    val resultChanged = composer.g(onResult)
                    val dialogState = callback as DialogState
                    val selectChanged = resultChanged or composer.g(dialogState)
                    var selectSlot = composer.J()
                    if (selectChanged || selectSlot == empty) {
                        // The select action and the confirm action below both capture onResult and
                        // dialogState with selector 0. They differ in kind, Function1 for
                        // selection and Function0 for the confirm button.
                        selectSlot = DialogResultAction(onResult, dialogState, 0)
                        composer.e0(selectSlot)
                    }
                    val onSelect = selectSlot as Function1<Any?, Unit>
                    composer.r(false)
                    // The picker is bound to model as a CollectionViewModel. true is its second
                    // argument, and selections go through the cached DialogResultAction.
                    ScreenParts.collectionPicker(model as CollectionViewModel, true, null, onSelect, composer, 432)
                    val confirmLabel = s2.f_2.O(CommonStrings.confirmLabel.value, composer, 0)
                    composer.U(1944312772)
                    // The confirm slot is rebuilt under the same two conditions as the select
                    // slot. It uses its own J read and its own e0, though.
                    val confirmChanged = composer.g(onResult) or composer.g(dialogState)
                    var confirmSlot = composer.J()
                    if (confirmChanged || confirmSlot == empty) {
                        confirmSlot = DialogConfirmAction(onResult, dialogState, 0)
                        composer.e0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<Unit>
                    composer.r(false)
                    // (dirty shl 6) and 0x380 moves bits 1 to 3 to bits 7 to 9. For example, dirty
                    // = 4 gives 0x100.
                    actionScope.button(confirmLabel, onConfirm, composer, (dirty shl 6) and 0x380)
                }
                return Unit
            }

            // Kind 1. model is a LoadResult, callback is Filters and state is the filter
            // Function1.
            1 -> {
                val contentScope = scope as B_2
                val composer = composerObject as p
                val changed = (flags as Number).toInt()
                // Only mask 0x11 against 16 is tested here, with no scope check. For example,
                // flags 16 can skip when composer.A() is true, while 17 always draws.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val spacing = A.j.g(Spacing.current().small)
                    // The row takes the full width and passes 0, Sizes.current().grid * 4 and 1 to
                    // c_2.g, and then G_2.C0 with 0.02f is applied. For example, grid 8 gives 32.
                    val rowModifier = G_2.C0(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            0.0f, Sizes.current().grid * 4, 1
                        ),
                        0.02f
                    )
                    val vertical = Spacing.current().small
                    val horizontal = Spacing.current().small
                    // The same small spacing value is used for all four padding arguments. For
                    // example, small 8 gives 8 on every side.
                    val padding = l0_2(horizontal, vertical, horizontal, vertical)
                    composer.U(934797286)
                    val result = model as LoadResult
                    val resultChanged = composer.g(result)
                    val filters = callback as Filters
                    val filtersChanged = resultChanged or composer.g(filters)
                    val onFilter = state as Function1<Any?, Any?>
                    val anyChanged = filtersChanged or composer.g(onFilter)
                    var changeSlot = composer.J()
                    if (anyChanged || changeSlot == empty) {
                        // FilterAction captures all three of result, filters and onFilter, so any
                        // one of them changing replaces it.
                        changeSlot = FilterAction(result, filters, onFilter, 2)
                        composer.e0(changeSlot)
                    }
                    val onChange = changeSlot as Function1<Any?, Unit>
                    composer.r(false)
                    // chipRow receives the row modifier, padding and spacing built above. Every
                    // filter change goes through the cached FilterAction with selector 2.
                    Components.chipRow(rowModifier, null, padding, false, spacing, null, null, false, onChange, composer, 0, 234)
                }
                return Unit
            }

            // Kind 3. model is a PlaybackViewModel, callback an ImageBitmap and state a Modifier.
            3 -> {
                val actionScope = scope as DialogActionScope
                val composer = composerObject as p
                var changed = (flags as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(actionScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    // The outer column uses A.j.c and Alignment.Start. The title row below is
                    // built inside it with the same factory and C0.j setters.
                    val columnPolicy = A.y_2.a(A.j.c, Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = e0.a_2.d(composer, base)
                    val factory = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = C0.j.f
                    S.d_2.Z(composer, columnPolicy, setPolicy)
                    val setLocals = C0.j.e
                    S.d_2.Z(composer, columnLocals, setLocals)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != columnHash) {
                        r8.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, columnMaterialized, setModifier)
                    val arrangement = A.j.f
                    val centerVertically = Alignment.CenterVertically
                    // The row modifier is built by ads.a_2.d from base, full width 1.0f, and
                    // layout.a_2.h(base, 2). That call also receives the group key 1662198215.
                    val rowModifier = com.google.android.gms.internal.ads.a_2.d(
                        composer, 1662198215, base, 1.0f,
                        androidx.compose.foundation.layout.a_2.h(base, 2)
                    )
                    // The row uses A.j.f with Alignment.CenterVertically. Its last argument is 54,
                    // where kind 13 passes 6.
                    val rowPolicy = A.p0_2.b(arrangement, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = e0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, rowPolicy, setPolicy)
                    S.d_2.Z(composer, rowLocals, setLocals)
                    if (composer.O || composer.J() != rowHash) {
                        r8.a_2.n(rowHash, composer, rowHash, setHash)
                    }
                    S.d_2.Z(composer, rowMaterialized, setModifier)
                    // The title comes from the store's current collection at the time of this
                    // pass. The cast fails if that value is not an AudioCollection.
                    val title = (CollectionStore.instance().current.value as AudioCollection).title
                    val viewModel = model as PlaybackViewModel
                    // The title has its third argument set to 1, and its header content is
                    // HeaderContent(viewModel, 0). The flags OR 0x30180 onto the shifted change
                    // bits: for example, changed 4 gives 0x130180.
                    actionScope.title(
                        title, null, 1, false, null, t_2.b(-1926770388, HeaderContent(viewModel, 0), composer), composer,
                        ((changed shl 18) and 0x380000) or 0x30180, 26
                    )
                    // These closing calls balance the row first, then the ads.a_2.d group. The
                    // spacer after them is emitted before the column's final r(true), so it
                    // follows the title row inside the column.
                    composer.r(true)
                    composer.r(false)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, Spacing.current().small))
                    composer.r(true)
                    // The state holder itself is read again here, unlike the title above, which
                    // read its value. The key, effect and item slots below all compare this holder
                    // with composer.g.
                    val collectionState = CollectionStore.instance().current
                    composer.U(1751964126)
                    val collectionChanged = composer.g(collectionState)
                    var keySlot = composer.J()
                    if (collectionChanged || keySlot == empty) {
                        // GridKey with selector 0 captures the collection state holder. It is
                        // cached until that holder changes.
                        keySlot = GridKey(collectionState, 0)
                        composer.e0(keySlot)
                    }
                    // keyOf feeds the span function, so a new key function also produces a new
                    // GridSpan.
                    val keyOf = keySlot as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    composer.U(1751973627)
                    val keyChanged = composer.g(keyOf)
                    var spanSlot = composer.J()
                    if (keyChanged || spanSlot == empty) {
                        // GridSpan with selector 0 wraps keyOf. The grid state below is built from
                        // the cached spanOf, so a new key function leads through to a new span
                        // function.
                        spanSlot = GridSpan(0, keyOf)
                        composer.e0(spanSlot)
                    }
                    val spanOf = spanSlot as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    // gridState comes from the span function. It is checked with composer.i below,
                    // while the collection state is checked with composer.g.
                    val gridState = android.support.v4.media.a_2.Q(spanOf, composer, 0)
                    composer.U(1751976977)
                    // The effect restarts when the collection state or the grid state changes,
                    // because the cached ScrollEffect is replaced.
                    val effectChanged = composer.g(collectionState) or composer.i(gridState)
                    var effectSlot = composer.J()
                    if (effectChanged || effectSlot == empty) {
                        // ScrollEffect captures the collection state and the grid state, with null
                        // as its third argument. G_2.i then receives the cached effect.
                        effectSlot = ScrollEffect(collectionState, gridState, null)
                        composer.e0(effectSlot)
                    }
                    val effect = effectSlot as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    G_2.i(composer, effect)
                    // Fixed 6 spacing and 3 on every edge, independent of the theme values used
                    // elsewhere.
                    val spacing = A.j.g(6f)
                    val edge = 3f
                    val padding = l0_2(edge, edge, edge, edge)
                    composer.U(1751990020)
                    val stateChanged = composer.g(collectionState)
                    val placeholder = callback as ImageBitmap
                    // placeholder is checked with composer.i, and the two others with composer.g.
                    // The item content is rebuilt when any of the three checks returns true.
                    val itemChanged = stateChanged or composer.i(placeholder) or composer.g(viewModel)
                    var itemSlot = composer.J()
                    if (itemChanged || itemSlot == empty) {
                        itemSlot = GridItemContent(collectionState, viewModel, placeholder, 0)
                        composer.e0(itemSlot)
                    }
                    val itemContent = itemSlot as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    // state is cast to Modifier only here, so a wrong type for state throws after
                    // the title, the spacer and the effect have already run. keyOf goes to the
                    // grid as its key function.
                    android.support.v4.media.a_2.i(
                        state as Modifier, keyOf, gridState, padding, false, spacing, null, null, false,
                        itemContent, composer, 200192, 464
                    )
                }
                return Unit
            }

            // Kind 4. scope is the visibility Boolean. model is the dismiss Function0, state a
            // PlaybackViewModel and callback the open Function0.
            4 -> {
                val visible = scope as Boolean
                val composer = composerObject as p
                val changed = (flags as Number).toInt()
                // This is the only branch that uses composer.h, which receives the Boolean scope.
                // For example, flags 0 with h returning false gives 2, which masks to 2 and always
                // draws.
                if (((if ((changed and 6) == 0) changed or (if (composer.h(visible)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.O()
                } else if (visible) {
                    composer.U(824133217)
                    val background = Palette.surface
                    val message = s2.f_2.O(PlayerLabels.bannerMessage.value, composer, 0)
                    val highlight = Palette.highlight
                    composer.U(-1497430527)
                    val onDismiss = model as Function0<Unit>
                    val dismissChanged = composer.g(onDismiss)
                    var dismissSlot = composer.J()
                    if (dismissChanged || dismissSlot == empty) {
                        // ForwardAction selector 5 wraps the dismiss function, and selector 6
                        // wraps the open function further down. Each is rebuilt only when the
                        // function it wraps changes.
                        dismissSlot = ForwardAction(5, onDismiss)
                        composer.e0(dismissSlot)
                    }
                    val dismissAction = dismissSlot as Function0<Unit>
                    composer.r(false)
                    composer.U(-1497428258)
                    val viewModel = state as PlaybackViewModel
                    val viewModelChanged = composer.g(viewModel)
                    var playSlot = composer.J()
                    if (viewModelChanged || playSlot == empty) {
                        // PlaybackAction selector 1 captures the playback view model taken from
                        // state, not from model as in kind 3.
                        playSlot = PlaybackAction(viewModel, 1)
                        composer.e0(playSlot)
                    }
                    val playAction = playSlot as Function0<Unit>
                    composer.r(false)
                    composer.U(-1497425182)
                    val onOpen = callback as Function0<Unit>
                    val openChanged = composer.g(onOpen)
                    var openSlot = composer.J()
                    if (openChanged || openSlot == empty) {
                        openSlot = ForwardAction(6, onOpen)
                        composer.e0(openSlot)
                    }
                    val openAction = openSlot as Function0<Unit>
                    composer.r(false)
                    // The banner takes the message, highlight and background first, then the three
                    // actions in the order dismiss, play, open.
                    IconButtons.actionBanner(message, highlight, background, dismissAction, playAction, openAction, composer, 0)
                    composer.r(false)
                } else {
                    composer.U(824529366)
                    // When the banner is hidden, a spacer of bar plus small height below the
                    // system bar padding is drawn instead. For example, 56 plus 8 gives 64.
                    A.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.d(Composables.systemBarPadding(base), 1.0f),
                            Sizes.current().bar + Spacing.current().small
                        )
                    )
                    composer.r(false)
                }
                return Unit
            }

            5 -> {
                val actionScope = scope as DialogActionScope
                val composer = composerObject as p
                var changed = (flags as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(actionScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    // The title's change bits are placed the same way as in kind 0. For example,
                    // changed 2 gives 0x80000.
                    actionScope.title(
                        s2.f_2.O(PlayerLabels.editorTitle.value, composer, 0), null, 0, false, null, null, composer,
                        (changed shl 18) and 0x380000, 62
                    )
                    // 0x380000 and 0xe000 place the scope's change bits into the title and body
                    // flag positions.
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 2, 1)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val viewModel = model as EditorViewModel
                    val dialogState = callback as DialogState
                    val visibleState = state as Y_2<*>
                    // Kind 5 builds its DialogBody from actionScope, dialogState, viewModel and
                    // visibleState. Kind 11 passes viewModel, a Function1, a DialogState,
                    // sheetState and 6 instead.
                    actionScope.body(
                        padding, centerHorizontally, null,
                        t_2.b(-1555747266, DialogBody(actionScope, dialogState, viewModel, visibleState), composer), composer,
                        ((changed shl 12) and 0xe000) or 0xc36, 4
                    )
                }
                return Unit
            }

            7 -> {
                // The cast checks scope's type. A value of another type throws here, before the
                // overlay is drawn.
                scope as t.s_2
                val composer = composerObject as p
                // Kind 7 ignores flags and the scope, and always draws the overlay. model is the
                // audio, state the document and callback the line.
                PlayerViews.lyricsOverlay(model as Media.Audio, state as LyricsDocument, callback as LyricsLine, composer, 0)
                return Unit
            }

            // Kind 8. model is a StartupManager, and callback and state are two DialogStates.
            8 -> {
                val appScope = scope as ApplicationUIScope
                val composer = composerObject as p
                val changed = (flags as Number).toInt()
                // The same folded flag test as kind 14, here with the ApplicationUIScope passed to
                // composer.g.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(appScope)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val padded = G_2.Q0(composer, base)
                    val colors = Palette.scheme()
                    val rectangle = l0.q_2.a
                    // The background uses colour n of Palette.scheme() and the shape l0.q_2.a. It
                    // is applied to the modifier returned by G_2.Q0 for base.
                    val background = androidx.compose.foundation.a_2.a(padded, colors.n, rectangle)
                    composer.U(-1162610046)
                    val topStart = Alignment.TopStart
                    // The box takes its size from c_2.c(base, 1.0f) before K(background) chains
                    // the background modifier.
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f).K(background)
                    val boxPolicy = A.q_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = e0.a_2.d(composer, boxModifier)
                    val factory = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, boxPolicy, C0.j.f)
                    S.d_2.Z(composer, boxLocals, C0.j.e)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != boxHash) {
                        r8.a_2.n(boxHash, composer, boxHash, setHash)
                    }
                    S.d_2.Z(composer, boxMaterialized, C0.j.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    s2.f_2.a(0L, false, composer, 6, 3)
                    composer.U(-2095004303)
                    // The notice is drawn only while Subscription.isActive() returns false.
                    if (!Subscription.isActive()) {
                        // The notice is placed at BottomCenter of the box with width factor 0.6.
                        // It is shifted up by extraLarge through a negative offset, so extraLarge
                        // 32 gives -32.
                        val notice = s2.f_2.O(PlayerLabels.inactiveNotice.value, composer, 0)
                        val style = TextStyles.TitleExtraSmall
                        // The notice colour is colour o of the scheme passed to m8.b_2.L with
                        // 0.6f.
                        val noticeColor = m8.b_2.L(Palette.scheme().o, 0.6f)
                        W_2.b(
                            notice,
                            androidx.compose.foundation.layout.a_2.k(
                                boxScope.a(androidx.compose.foundation.layout.c_2.d(base, 0.6f), Alignment.BottomCenter),
                                0.0f, -Spacing.current().extraLarge, 1
                            ),
                            noticeColor, 0L, null, null, null, 0L, null,
                            W0.g_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                        )
                    }
                    // These three calls close, in order, the U(-2095004303) group, the box node,
                    // and the U(-1162610046) group.
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.U(-773241467)
                    val manager = model as StartupManager
                    // manager is checked with composer.i, and both dialogs with composer.g. A
                    // change in any of the three rebuilds WorkLoad.
                    val managerChanged = composer.i(manager)
                    val firstDialog = callback as DialogState
                    val firstChanged = managerChanged or composer.g(firstDialog)
                    val secondDialog = state as DialogState
                    val anyChanged = firstChanged or composer.g(secondDialog)
                    var workSlot = composer.J()
                    if (anyChanged || workSlot == empty) {
                        // WorkLoad captures the manager and both dialog states, with null as its
                        // fourth argument. The cached object is what gets assigned below.
                        workSlot = WorkLoad(manager, firstDialog, secondDialog, null)
                        composer.e0(workSlot)
                    }
                    val workLoad = workSlot as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    // Each pass assigns the current WorkLoad to the shared
                    // ApplicationUIScope.workLoad, which replaces any earlier one.
                    ApplicationUIScope.workLoad = workLoad
                }
                return Unit
            }

            // Kind 10. model is a PlaylistViewModel, callback a DialogState and state the close
            // Function0.
            10 -> {
                val actionScope = scope as DialogActionScope
                val composer = composerObject as p
                var changed = (flags as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(actionScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(1713282685)
                    var audioSlot = composer.J()
                    val viewModel = model as PlaylistViewModel
                    val dialogState = callback as DialogState
                    // The lookup runs only while the slot is empty. After the first pass, the
                    // found audio, or null, is kept even if dialogState.data changes.
                    if (audioSlot == empty) {
                        // The audio whose id is held in the dialog's data.
                        audioSlot = (viewModel.collection.value as AudioCollection).audios.firstOrNull {
                            val data = dialogState.data
                            // data is converted with toInt() and compared to each audio id. For
                            // example, data 42 selects the first audio whose id is 42, and a null
                            // data never matches.
                            data != null && it.id == data.toInt()
                        }
                        composer.e0(audioSlot)
                    }
                    val audio = audioSlot as Media.Audio?
                    composer.r(false)
                    // When no audio matches, including when data is null, the whole dialog body is
                    // skipped.
                    if (audio != null) {
                        val filterState = viewModel.filterResult
                        // editDialog, filterSheet and secondarySheet are created only after a
                        // match. The body, the filter sheet, the edit dialog and the last call
                        // each receive their own instance.
                        val editDialog = Components.rememberDialogState(0, 3, composer)
                        val unit = Unit
                        composer.U(1713293576)
                        val viewModelChanged = composer.g(viewModel)
                        var loadSlot = composer.J()
                        if (viewModelChanged || loadSlot == empty) {
                            loadSlot = CollectionLoader(viewModel, null)
                            composer.e0(loadSlot)
                        }
                        val loadCollection = loadSlot as Function2<Any?, Any?, Any?>
                        composer.r(false)
                        // The loader is keyed on Unit, so it runs once for this slot and is not
                        // restarted by later passes.
                        S.d_2.g(composer, unit, loadCollection)
                        val filterSheet = Components.rememberDialogState(0, 3, composer)
                        val secondarySheet = Components.rememberDialogState(0, 3, composer)
                        // changed 4 gives 0x100000 ORed with 0x180, which is 0x100180. The title
                        // also gets the modifier from DialogActionScope.titleModifier, with 2 as
                        // its third argument.
                        actionScope.title(
                            audio.title, DialogActionScope.titleModifier(composer), 2, false, null, null, composer,
                            ((changed shl 18) and 0x380000) or 0x180, 56
                        )
                        val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 2, 1)
                        val onClose = state as Function0<Unit>
                        val parentDialog = callback as DialogState
                        actionScope.body(
                            padding, null, null,
                            t_2.b(1740178555, AudioSheetBody(actionScope, audio, viewModel, editDialog, onClose, filterSheet, parentDialog, secondarySheet), composer),
                            composer, ((changed shl 12) and 0xe000) or 0xc06, 6
                        )
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, Spacing.current().small))
                        // The filter result is read from viewModel.filterResult at this pass and
                        // cast to LoadResult before it is handed to FilterSheet.
                        val result = filterState.value as LoadResult
                        val filters = audio.filters
                        composer.U(1713377694)
                        var mapperSlot = composer.J()
                        // There is no change check here, so Mappers(5) is built once while the
                        // slot equals S.l_2.a and is then kept.
                        if (mapperSlot == empty) {
                            mapperSlot = Mappers(5)
                            composer.e0(mapperSlot)
                        }
                        val mapper = mapperSlot as Function1<Any?, Any?>
                        composer.r(false)
                        composer.U(1713378387)
                        // state is cast to Function0 both here and inside the rebuild.
                        val changeChanged = composer.g(dialogState) or composer.g(filterSheet) or composer.g(state as Function0<*>) or composer.g(viewModel)
                        var changeSlot = composer.J()
                        if (changeChanged || changeSlot == empty) {
                            val ownerDialog = callback as DialogState
                            val onDone = state as Function0<Unit>
                            // FilterChange with selector 0 captures the owner dialog, filterSheet,
                            // onDone, the view model and the audio found in the first pass.
                            changeSlot = FilterChange(ownerDialog, filterSheet, onDone, viewModel, audio, 0)
                            composer.e0(changeSlot)
                        }
                        val onFilterChange = changeSlot as Function1<Any?, Unit>
                        composer.r(false)
                        FilterSheet.show(filterSheet, viewModel, result, filters, mapper, onFilterChange, composer, 24576)
                        composer.U(1713389738)
                        val editChanged = composer.g(viewModel) or composer.g(dialogState)
                        var editSlot = composer.J()
                        if (editChanged || editSlot == empty) {
                            // Selector 16 here, while the else branch uses 23 with the same
                            // argument types.
                            editSlot = FilterAction(viewModel, audio, dialogState, 16)
                            composer.e0(editSlot)
                        }
                        val onEdit = editSlot as Function1<Any?, Unit>
                        composer.r(false)
                        // EditDialog receives the editDialog state created above and the cached
                        // FilterAction.
                        EditDialog.show(editDialog, viewModel, onEdit, composer, 0)
                        // The last call receives secondarySheet, the same instance AudioSheetBody
                        // captured, together with the view model.
                        android.support.v4.media.a_2.f(secondarySheet, viewModel, composer, 0)
                    }
                }
                return Unit
            }

            // Kinds 11, 13 and 14 pass the three arguments unchanged to their own methods and
            // return what those return, which is always Unit.
            11 -> return filterDialogActions(scope, composerObject, flags)

            13 -> return audioFlowRow(scope, composerObject, flags)

            14 -> return sectionItem(scope, composerObject, flags)

            else -> {
                // Default branch for any kind not listed above. model is a LibraryViewModel,
                // callback a DialogState and state a Function1.
                val actionScope = scope as DialogActionScope
                val composer = composerObject as p
                var changed = (flags as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(actionScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    // Unlike kind 10, editDialog is created before the audio lookup, so it exists
                    // even when no audio matches.
                    val editDialog = Components.rememberDialogState(0, 3, composer)
                    composer.U(-660958288)
                    var audioSlot = composer.J()
                    val viewModel = model as LibraryViewModel
                    val dialogState = callback as DialogState
                    if (audioSlot == empty) {
                        // The audio whose id is held in the dialog's data.
                        audioSlot = (viewModel.collection.value as AudioCollection).mediaList.firstOrNull {
                            val data = dialogState.data
                            data != null && it.id == data.toInt()
                        }
                        composer.e0(audioSlot)
                    }
                    val audio = audioSlot as Media.Audio?
                    composer.r(false)
                    if (audio != null) {
                        // The title flags are built as in kind 10. For example, changed 2 gives
                        // 0x80000 ORed with 0x180, which is 0x80180.
                        actionScope.title(
                            audio.title, DialogActionScope.titleModifier(composer), 2, false, null, null, composer,
                            ((changed shl 18) and 0x380000) or 0x180, 56
                        )
                        val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 2, 1)
                        val onResult = state as Function1<Any?, Any?>
                        val parentDialog = callback as DialogState
                        actionScope.body(
                            padding, null, null,
                            t_2.b(-1876847740, AudioDialogBody(actionScope, audio, viewModel, editDialog, onResult, parentDialog), composer), composer,
                            ((changed shl 12) and 0xe000) or 0xc06, 6
                        )
                        composer.U(-660915184)
                        val editChanged = composer.g(viewModel) or composer.g(dialogState)
                        var editSlot = composer.J()
                        if (editChanged || editSlot == empty) {
                            // FilterAction with selector 23 captures the view model, the audio
                            // found in the first pass, and dialogState. It is rebuilt when the
                            // view model or dialogState changes.
                            editSlot = FilterAction(viewModel, audio, dialogState, 23)
                            composer.e0(editSlot)
                        }
                        val onEdit = editSlot as Function1<Any?, Unit>
                        composer.r(false)
                        EditDialog.show(editDialog, viewModel, onEdit, composer, 0)
                    }
                }
                return Unit
            }
        }
    }


    /**
     * Kind 0 constructor. Its parameter order is model, state, callback.
     */
    constructor(model: CollectionViewModel, state: Function1<Any?, Any?>, callback: DialogState) {
        // Constructors assign kind first. invoke reads only kind to choose a branch, and every
        // other field is read only inside that branch.
        kind = 0
        this.model = model
        this.state = state
        this.callback = callback
    }

}
