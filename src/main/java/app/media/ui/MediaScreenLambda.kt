/*
 * Renders four composable blocks behind one Function3 entry point. invoke switches on kind and
 * runs one of four blocks: a lyrics panel (2), a row with a CheckMark (9), a lyrics dialog (6) or
 * a search toolbar (12). Any other kind throws. The three invoke arguments arrive untyped as a
 * scope, a composer and a flags value, and each block casts them, along with the model, callback
 * and state fields, to the types that block needs. Every block caches its handlers in composer
 * slots, rebuilding one only when a checked input reports a change or the slot holds the marker
 * S.l_2.a. Layout nodes are each opened, given policy, locals, hash and modifier in that order,
 * and matched by a composer.r(true) call.
 */
package app.media.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.gestures.Orientation
import P.W_2
import S.S_2
import S.Y_2
import S.p
import W5.G_2
import a0.t_2
import actions.PairAction
import actions.StateAction
import actions.StateSetter
import actions.TripleAction
import browse.DocumentProvider
import browse.ToolbarContent
import buttons.IconButtons
import common.Components
import components.Composables
import handlers.StateHandler
import kotlin.jvm.internal.Ref
import labels.PlayerLabels
import lyrics.LyricsDocument
import lyrics.LyricsLine
import lyrics.LyricsSaver
import lyricsui.LyricsActions
import lyricsui.LyricsIcons
import library.LibraryViewModel
import lyricsview.LyricsContent
import playback.PlaybackViewModel
import player.PlayerViews
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media
import res.CommonActions
import res.CommonStrings
import screens.ScreenParts
import search.QueryChange
import search.QueryClear
import search.SearchViewModel
import search.ToolbarCollapse
import theme.Paddings
import theme.Palette
import theme.Sizes
import theme.Spacing
import theme.TextStyles
import toolbar.ToolbarAction
import util.ScreenInfo
import v.L0_2
import v.s_2
import widgets.CheckMark
import widgets.DialogState
import widgets.ListState
import widgets.SearchField
import widgets.ToolbarScaffoldScope
import widgets.ToolbarState

// Composable content blocks of the media screens; [kind] selects the block that invoke runs.
@Suppress("UNCHECKED_CAST")
class MediaScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * Together with model and state, this field's type depends on kind. For 6 it is a DialogState,
     * model is AudioMetadata and state is Media.Audio. For 12 it is a Function0<Unit>, model is
     * SearchViewModel and state is ToolbarState. For 2 it is a Y_2 whose value is read as
     * AudioMetadata, model is PlaybackViewModel and state is Media.Audio. For 9 it is the
     * LibraryViewModel, while model and state are Y_2 holders. A field of the wrong type for its
     * kind fails at the cast in that block.
     */
    val callback: Any?
    val model: Any?
    val state: Any?

    private fun lyricsDialog(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        // Kind 6 block. It requires scope to be a BoxScope, because the bottom overlay near the
        // end is positioned through it, and flags to be a Number.
        val dialogScope = scope as BoxScope
        val composer = composerObject as p
        val changed = (flags as Number).toInt()
        // Worked example: flags 16 has no bits of 6 set, so 4 or 2 is added from
        // composer.g(dialogScope). 16 or 2 gives 18, and 18 and 0x13 is 18, so the block can skip.
        // 16 or 4 gives 20, and 20 and 0x13 is 16, so it renders. Flags 0 never reaches 18,
        // because bit 16 is never set.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(dialogScope)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
            // Skip path: none of the slots below are read or written on this pass.
            composer.O()
        } else {
            val metadata = model as AudioMetadata
            val lyrics = metadata.lyrics
            composer.U(-1621590256)
            val lyricsChanged = composer.g(lyrics)
            var documentSlot = composer.J()
            val empty = S.l_2.a
            val policy = S_2.q
            val audio = state as Media.Audio
            // Only the lyrics string is checked here, so a change to audio.duration alone keeps
            // the old LyricsDocument until the lyrics change or the slot is empty.
            if (lyricsChanged || documentSlot == empty) {
                // The duration is divided by 1000.0 before it goes into the document; for example,
                // 215000 becomes 215.0.
                documentSlot = S.d_2.O(LyricsDocument(metadata.lyrics, audio.duration / 1000.0), policy)
                composer.e0(documentSlot)
            }
            // documentState is the single holder that the sync, select, confirm, seek, play and
            // list code below all read or capture, so replacing its value affects all of them.
            val documentState = documentSlot as Y_2<*>
            composer.r(false)
            val document = documentState.value as LyricsDocument
            composer.U(-1621584886)
            val documentChanged = composer.g(document)
            var lineSlot = composer.J()
            // The check is on the document value, so whenever documentState gets a new
            // LyricsDocument, the current line is rebuilt from that document's pointAt(0) rather
            // than kept from the old one.
            if (documentChanged || lineSlot == empty) {
                lineSlot = S.d_2.O((documentState.value as LyricsDocument).pointAt(0), policy)
                composer.e0(lineSlot)
            }
            val lineState = lineSlot as Y_2<*>
            composer.r(false)
            val base = Modifier
            // The horizontal inset scales with the screen: a ScreenInfo.width of 1080 gives 1080 ×
            // 0.033 = 35.64.
            val clipped = G_2.J(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    ScreenInfo.width * 0.033f, 0.0f, 2
                ),
                Sizes.current().medium
            )
            val colors = Palette.scheme()
            val rectangle = l0.q_2.a
            val panelModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.animation.b_2.a(
                    G_2.Q0(
                        composer,
                        s_2.a(
                            androidx.compose.foundation.a_2.a(clipped, colors.p, rectangle),
                            1.2f,
                            m8.b_2.L(Palette.scheme().A, 0.7f),
                            G.e_2.a(Sizes.current().medium)
                        )
                    )
                ),
                Spacing.current().large
            )
            val arrangement = A.j.f
            val startAlignment = Alignment.Start
            // The outer column holds the title, the header row, the list and the hint column.
            // Everything up to the r(true) at the end of the hint block is emitted inside it.
            val columnPolicy = A.y_2.a(arrangement, startAlignment, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = e0.a_2.d(composer, panelModifier)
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
            // The hash setter runs only on the composer.O path or when the stored value differs
            // from columnHash. Every node block in this class repeats this check between the
            // locals and modifier steps.
            if (composer.O || composer.J() != columnHash) {
                r8.a_2.n(columnHash, composer, columnHash, setHash)
            }
            val setModifier = C0.j.d
            S.d_2.Z(composer, columnModifier, setModifier)
            val title = s2.f_2.O(PlayerLabels.lyricsTitle.value, composer, 0)
            W_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.TitleLarge, composer, 0, 0, 65534)
            val rowPadding = androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, 0.0f, Spacing.current().small, 7)
            val centerVertically = Alignment.CenterVertically
            // The header row opens inside the column, and the sync button box opens inside the
            // header row. Both stay open until the two r(true) calls after the button label.
            val headerModifier = com.google.android.gms.internal.ads.a_2.d(composer, 1662198215, base, 1.0f, rowPadding)
            val headerPolicy = A.p0_2.b(arrangement, centerVertically, composer, 54)
            val headerHash = composer.P
            val headerLocals = composer.n()
            val headerMaterialized = e0.a_2.d(composer, headerModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, headerPolicy, setPolicy)
            S.d_2.Z(composer, headerLocals, setLocals)
            if (composer.O || composer.J() != headerHash) {
                r8.a_2.n(headerHash, composer, headerHash, setHash)
            }
            S.d_2.Z(composer, headerMaterialized, setModifier)
            val audioTitle = audio.title
            W_2.b(
                audioTitle, androidx.compose.foundation.layout.c_2.d(base, 0.7f), m8.b_2.L(Palette.scheme().o, 0.8f), 0L, null, null,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.EmphasisNormal, composer, 48, 3120, 55288
            )
            val buttonClip = G_2.J(androidx.compose.foundation.layout.c_2.e(base, Sizes.current().large), Sizes.current().small)
            val borderWidth = Sizes.current().thin
            val scheme = Palette.scheme()
            val buttonShape = G.e_2.a(Sizes.current().small)
            // The button border uses scheme.A and the small size from Sizes, clipped to the same
            // small-size shape as buttonClip.
            val bordered = s_2.a(buttonClip, borderWidth, scheme.A, buttonShape)
            composer.U(1159203333)
            // Uses `or` rather than `||` so both checks run on every pass; `||` would skip the
            // second check whenever the first is true.
            val syncChanged = composer.g(documentState) or composer.g(lineState)
            var syncSlot = composer.J()
            if (syncChanged || syncSlot == empty) {
                // The sync handler captures both holders with selector 0. If more inputs are
                // captured, they must also be added to syncChanged, or the cached handler keeps
                // the old ones.
                syncSlot = LyricsActions(documentState, lineState, 0)
                composer.e0(syncSlot)
            }
            // The handler is attached through the clickable modifier on the bordered box, so the
            // whole box, not only the label, responds.
            val onSync = syncSlot as Function0<Unit>
            composer.r(false)
            val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.e(bordered, false, null, onSync, 7),
                Spacing.current().medium, 0.0f, 2
            )
            val buttonPolicy = A.q_2.e(Alignment.Center, false)
            val buttonHash = composer.P
            val buttonLocals = composer.n()
            val buttonMaterialized = e0.a_2.d(composer, buttonModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, buttonPolicy, setPolicy)
            S.d_2.Z(composer, buttonLocals, setLocals)
            if (composer.O || composer.J() != buttonHash) {
                r8.a_2.n(buttonHash, composer, buttonHash, setHash)
            }
            S.d_2.Z(composer, buttonMaterialized, setModifier)
            val actionLabel = s2.f_2.O(PlayerLabels.lyricsAction.value, composer, 0)
            W_2.b(actionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.ButtonSmall, composer, 0, 0, 65534)
            // These two r(true) calls end the button box and then the header row. The list that
            // follows is therefore laid out in the outer column.
            composer.r(true)
            composer.r(true)
            composer.r(false)
            // The list reads the current values of both holders on this pass. A handler that
            // replaces either value changes what is shown on the next pass.
            val listDocument = documentState.value as LyricsDocument
            val listLine = lineState.value as LyricsLine
            val listModifier = androidx.compose.foundation.gestures.a_2.c(
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.3f),
                L0_2.b(0, 1, composer), Orientation.Vertical, false, false, null, 60
            )
            composer.U(720310870)
            val selectChanged = composer.g(documentState) or composer.g(lineState)
            var selectSlot = composer.J()
            if (selectChanged || selectSlot == empty) {
                // StateHandler receives the same two holders with selector 16. It is the
                // line-selected callback that lyricsList invokes with a single argument.
                selectSlot = StateHandler(documentState, lineState, 16)
                composer.e0(selectSlot)
            }
            val onLineSelected = selectSlot as Function1<Any?, Unit>
            composer.r(false)
            Composables.lyricsList(listDocument, listLine, listModifier, onLineSelected, composer, 0)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, Spacing.current().small))
            // This column opens without closing the outer one, so the hint text and the actions
            // row below are nested inside the outer column.
            val hintPolicy = A.y_2.a(A.j.c, startAlignment, composer, 0)
            val hintHash = composer.P
            val hintLocals = composer.n()
            val hintMaterialized = e0.a_2.d(composer, base)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, hintPolicy, setPolicy)
            S.d_2.Z(composer, hintLocals, setLocals)
            if (composer.O || composer.J() != hintHash) {
                r8.a_2.n(hintHash, composer, hintHash, setHash)
            }
            S.d_2.Z(composer, hintMaterialized, setModifier)
            val hint = s2.f_2.O(CommonStrings.lyricsHint.value, composer, 0)
            W_2.b(
                hint, androidx.compose.foundation.layout.c_2.d(base, 1.0f), m8.b_2.L(Palette.scheme().o, 0.6f), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.TextSubtitle, composer, 48, 0, 65528
            )
            val endAlignment = Alignment.End
            // The actions row is end-aligned through HorizontalAlignElement(Alignment.End) rather
            // than through the column's Start alignment.
            val alignElement = HorizontalAlignElement(endAlignment)
            val actionsPolicy = A.p0_2.b(A.j.a, Alignment.Top, composer, 0)
            val actionsHash = composer.P
            val actionsLocals = composer.n()
            val actionsMaterialized = e0.a_2.d(composer, alignElement)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, actionsPolicy, setPolicy)
            S.d_2.Z(composer, actionsLocals, setLocals)
            if (composer.O || composer.J() != actionsHash) {
                r8.a_2.n(actionsHash, composer, actionsHash, setHash)
            }
            S.d_2.Z(composer, actionsMaterialized, setModifier)
            val cancelSize = Sizes.current().medium
            composer.U(1546377973)
            // On this kind, callback must be the DialogState; both the cancel and the confirm
            // handler capture it.
            val dialogState = callback as DialogState
            val dialogChanged = composer.g(dialogState)
            var cancelSlot = composer.J()
            if (dialogChanged || cancelSlot == empty) {
                // The cancel handler depends only on dialogState, so it is rebuilt only when that
                // object changes.
                cancelSlot = StateAction(dialogState, 7)
                composer.e0(cancelSlot)
            }
            val onCancel = cancelSlot as Function0<Unit>
            composer.r(false)
            IconButtons.smallButton(null, cancelSize, null, onCancel, false, null, 0L, LyricsIcons.cancel, composer, 12582912, 117)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, Spacing.current().small))
            val confirmSize = Sizes.current().medium
            composer.U(1546389415)
            // All three inputs captured by the confirm handler are checked here. A new dialog
            // state, new metadata or a new document holder each produce a fresh handler.
            val confirmChanged = composer.g(documentState) or composer.g(metadata) or composer.g(dialogState)
            var confirmSlot = composer.J()
            if (confirmChanged || confirmSlot == empty) {
                // This TripleAction call uses the five-argument form with false and selector 3,
                // unlike the four-argument calls elsewhere in this class.
                confirmSlot = TripleAction(metadata, dialogState, documentState, 3, false)
                composer.e0(confirmSlot)
            }
            val onConfirm = confirmSlot as Function0<Unit>
            composer.r(false)
            IconButtons.accentButton(null, confirmSize, null, onConfirm, false, null, 0L, LyricsIcons.confirm, composer, 12582912, 117)
            com.google.android.gms.internal.ads.a_2.v(composer, true, true, true)
            val bottomCenter = Alignment.BottomCenter
            // The overlay is positioned at Alignment.BottomCenter through the dialog's BoxScope.
            // It is emitted after the column, so it sits over the same box rather than inside the
            // column.
            val overlayModifier = androidx.compose.foundation.layout.a_2.h(dialogScope.a(base, bottomCenter), 2)
            val overlayPolicy = A.q_2.e(bottomCenter, false)
            val overlayHash = composer.P
            val overlayLocals = composer.n()
            val overlayMaterialized = e0.a_2.d(composer, overlayModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, overlayPolicy, setPolicy)
            S.d_2.Z(composer, overlayLocals, setLocals)
            if (composer.O || composer.J() != overlayHash) {
                r8.a_2.n(overlayHash, composer, overlayHash, setHash)
            }
            S.d_2.Z(composer, overlayMaterialized, setModifier)
            val overlayDocument = documentState.value as LyricsDocument
            val overlayLine = lineState.value as LyricsLine
            composer.U(720374848)
            val seekChanged = composer.g(lineState) or composer.g(documentState)
            var seekSlot = composer.J()
            if (seekChanged || seekSlot == empty) {
                // Seek passes the holders in the reverse order of the sync handler (line first,
                // then document) with selector 1. The two LyricsActions instances differ in both
                // argument order and selector.
                seekSlot = LyricsActions(lineState, documentState, 1)
                composer.e0(seekSlot)
            }
            val onSeek = seekSlot as Function0<Unit>
            composer.r(false)
            composer.U(720380518)
            // This reads the same state field that was cast as audio above, so the document
            // duration and the play handler always use the same Media.Audio.
            val track = state as Media.Audio
            // Play is rebuilt when the track or either holder reports a change, matching the three
            // objects the handler captures.
            val playChanged = composer.g(track) or composer.g(documentState) or composer.g(lineState)
            var playSlot = composer.J()
            if (playChanged || playSlot == empty) {
                playSlot = TripleAction(track, documentState, lineState, 4)
                composer.e0(playSlot)
            }
            val onPlay = playSlot as Function0<Unit>
            composer.r(false)
            composer.U(720387549)
            val lineChanged = composer.g(lineState)
            var lineSetterSlot = composer.J()
            if (lineChanged || lineSetterSlot == empty) {
                // The line setter captures only lineState, so it is the one overlay handler that
                // survives a document change without being rebuilt.
                lineSetterSlot = StateSetter(8, lineState)
                composer.e0(lineSetterSlot)
            }
            val onLineChange = lineSetterSlot as Function1<Any?, Unit>
            composer.r(false)
            // lyricsControls receives snapshots of the document and line along with the three
            // handlers. The values shown come from this pass, while the handlers act on the shared
            // holders.
            PlayerViews.lyricsControls(overlayDocument, overlayLine, track, onSeek, onPlay, onLineChange, composer, 0)
            // Ends the overlay box that was opened above.
            composer.r(true)
        }
        return Unit
    }

    /**
     * Kind 12 block. It never reads flags and has no skip check, so it emits its full content on
     * every call. scope must be a ToolbarScaffoldScope.
     */
    private fun searchToolbarContent(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        val scaffoldScope = scope as ToolbarScaffoldScope
        val composer = composerObject as p
        val base = Modifier
        val filled = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
        val contentPadding = Paddings.content
        // The shadowed filled modifier and the outer wrapper both use contentPadding.d, so a
        // change to that padding moves both the shadow and the shape.
        val shaped = s2.f_2.n(ScreenParts.shadowed(filled, 16, contentPadding.d, false, 24), contentPadding.d)
        val colors = Palette.scheme()
        val rectangle = l0.q_2.a
        val background = G_2.Q0(composer, androidx.compose.foundation.a_2.a(shaped, colors.q, rectangle))
        composer.U(1898622868)
        val topArrangement = A.j.c
        val startAlignment = Alignment.Start
        // The column fills the width and then applies the background built above, so the
        // background covers the whole column.
        val columnModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f).K(background)
        val columnPolicy = A.y_2.a(topArrangement, startAlignment, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = e0.a_2.d(composer, columnModifier)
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
        composer.U(-1621091115)
        val lazyState = B.H_2.a(0, 0, composer, 0, 0)
        composer.U(-551238031)
        var listSlot = composer.J()
        val empty = S.l_2.a
        if (listSlot == empty) {
            // The ListState is created only when the slot is empty and is never rebuilt. The same
            // lazyState wrapper is therefore used for every pass of this composition.
            listSlot = ListState(lazyState)
            composer.e0(listSlot)
        }
        val listState = listSlot as ListState
        composer.r(false)
        composer.r(false)
        val startOffset = Ref.FloatRef()
        composer.U(128860286)
        var startSlot = composer.J()
        if (startSlot == empty) {
            // This slot is written only when empty, so startOffset starts at 0.0f on every pass.
            // Values written into the FloatRef during a pass are not stored back into the slot.
            startSlot = 0.0f
            composer.e0(startSlot)
        }
        val startValue = (startSlot as Number).toFloat()
        composer.r(false)
        startOffset.element = startValue
        val scale = Ref.FloatRef()
        composer.U(128861920)
        var scaleSlot = composer.J()
        if (scaleSlot == empty) {
            // As with the start offset, scale is reset to 1.0f from the slot on each pass.
            scaleSlot = 1.0f
            composer.e0(scaleSlot)
        }
        val scaleValue = (scaleSlot as Number).toFloat()
        composer.r(false)
        scale.element = scaleValue
        // progress gets no slot, so it starts at the FloatRef default of 0.0f on every pass.
        val progress = Ref.FloatRef()
        val viewModel = model as SearchViewModel
        val toolbarState = state as ToolbarState
        // The three refs are shared with the ToolbarCollapse block together with toolbarState,
        // listState and the view model. Any values it writes into them are visible to the code
        // that reads them through the same Ref objects.
        G_2.h(t_2.b(-923003862, ToolbarCollapse(progress, scale, startOffset, toolbarState, listState, viewModel), composer), composer, 6)
        val rowHeight = androidx.compose.foundation.layout.c_2.e(base, Sizes.current().large)
        val centerVertically = Alignment.CenterVertically
        val spaceBetween = A.j.e
        val rowModifier = com.google.android.gms.internal.ads.a_2.d(composer, 1662198215, base, 1.0f, rowHeight)
        // The header row spreads its children with the SpaceBetween-style arrangement A.j.e and
        // centres them vertically.
        val rowPolicy = A.p0_2.b(spaceBetween, centerVertically, composer, 54)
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
        val fieldModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.q(base, Sizes.current().field),
            1.0f
        )
        composer.U(-590492566)
        val queryChanged = composer.g(viewModel)
        var querySlot = composer.J()
        if (queryChanged || querySlot == empty) {
            // The query-change handler depends only on the view model and is rebuilt when it
            // changes.
            querySlot = QueryChange(viewModel, 0)
            composer.e0(querySlot)
        }
        val onQueryChange = querySlot as Function1<Any?, Unit>
        composer.r(false)
        composer.U(-590488405)
        val clearChanged = composer.g(viewModel)
        var clearSlot = composer.J()
        if (clearChanged || clearSlot == empty) {
            clearSlot = QueryClear(viewModel, 0)
            composer.e0(clearSlot)
        }
        val onClear = clearSlot as Function0<Unit>
        // This handler has no checked inputs, so it is created once, when its slot is empty, and
        // kept afterward.
        var idleSlot = P1.a_2.d(composer, false, -590484182)
        if (idleSlot == empty) {
            idleSlot = CommonActions(11)
            composer.e0(idleSlot)
        }
        val onIdle = idleSlot as Function0<Unit>
        composer.r(false)
        composer.U(-590483077)
        val submitChanged = composer.g(viewModel) or composer.g(toolbarState)
        var submitSlot = composer.J()
        if (submitChanged || submitSlot == empty) {
            // The submit handler captures both the view model and toolbarState, and both are
            // checked above so a new instance of either rebuilds it.
            submitSlot = PairAction(17, viewModel, toolbarState)
            composer.e0(submitSlot)
        }
        val onSubmit = submitSlot as Function1<Any?, Unit>
        composer.r(false)
        // The handlers are passed in this order: query change, clear, idle, submit. Swapping two
        // of them would still compile where their function types match.
        SearchField.show(fieldModifier, false, 0L, onQueryChange, onClear, onIdle, onSubmit, composer, 196608)
        composer.r(true)
        composer.r(false)
        // scrollTracker is given the lazy list state held inside listState, which is the same
        // object ToolbarCollapse received.
        Composables.scrollTracker(viewModel, listState.lazyListState, composer, 0)
        composer.r(true)
        composer.r(false)
        // For kind 12, callback must be a Function0<Unit>; it is handed unchanged to
        // ToolbarContent.
        val onBack = callback as Function0<Unit>
        G_2.h(t_2.b(1689723141, ToolbarContent(scaffoldScope, viewModel, onBack, 5), composer), composer, 6)
        // Both trailing blocks take scaffoldScope and the view model; only ToolbarContent also
        // gets the back callback.
        G_2.h(t_2.b(1923342972, ToolbarAction(2, scaffoldScope, viewModel), composer), composer, 6)
        return Unit
    }

    /**
     * Kinds 2 and 9 are handled inline; 6 and 12 are delegated to the two private methods above.
     * Every handled branch returns Unit.
     */
    override fun invoke(scope: Any?, composerObject: Any?, flags: Any?): Any? {
        val base = Modifier
        val empty = S.l_2.a
        when (kind) {
            // Kind 2 block. scope is cast as a nullable LyricsDocument, so null is an expected
            // value here rather than a cast failure.
            2 -> {
                val document = scope as LyricsDocument?
                val composer = composerObject as p
                var changed = (flags as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.g(document)) 4 else 2)
                }
                // Same skip rule as the dialog. For example, flags 16 with an unchanged document
                // becomes 18 and can skip, while a changed document makes it 20 and renders.
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    composer.U(-1162610046)
                    val topStart = Alignment.TopStart
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f).K(base)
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
                    // A null document takes a branch that passes Palette.highlight to s2.f_2.a and
                    // does not build the lyrics panel.
                    if (document == null) {
                        composer.U(2001347618)
                        s2.f_2.a(Palette.highlight, false, composer, 6, 2)
                        composer.r(false)
                    } else {
                        composer.U(2001429675)
                        // The current AudioMetadata is the only entry in inputs, so it is the
                        // value a_2.R is given alongside the saver and initializer.
                        val inputs = arrayOf<Any?>((callback as Y_2<*>).value as AudioMetadata)
                        val saver = LyricsSaver.instance
                        composer.U(-489623928)
                        // Derived from the flags, not from another check. For example, flags 4
                        // gives 4 and 0xe = 4, which is true, while flags 2 gives 2 and rebuilds
                        // only if the slot is empty.
                        val documentChanged = (changed and 0xe) == 4
                        var initSlot = composer.J()
                        if (documentChanged || initSlot == empty) {
                            // The initializer wraps the incoming document, so the saved value
                            // starts from the document passed as scope.
                            initSlot = DocumentProvider(document, 0)
                            composer.e0(initSlot)
                        }
                        val init = initSlot as Function0<Any?>
                        composer.r(false)
                        val saved = android.support.v4.media.a_2.R(inputs, saver, init, composer, 48)
                        // The panel is centred in the box and inset vertically by
                        // Spacing.current().huge.
                        val panelModifier = androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(base, 1.0f), 0.8f),
                                Alignment.Center
                            ),
                            0.0f, Spacing.current().huge, 1
                        )
                        // The panel shows the saved value, which may differ from the incoming
                        // document once it has been stored.
                        val current = saved.value as LyricsDocument
                        val viewModel = model as PlaybackViewModel
                        val audio = state as Media.Audio
                        // LyricsContent receives the playback view model, the saved document and
                        // the Media.Audio from state.
                        Components.lyricsPanel(panelModifier, LyricsContent(viewModel, current, audio), composer, 0)
                        composer.r(false)
                    }
                    composer.r(true)
                    composer.r(false)
                }
                return Unit
            }

            // Kind 9 block. scope is cast to a lazy-list item scope type, and flags must be a
            // Number.
            9 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val composer = composerObject as p
                val changed = (flags as Number).toInt()
                // Worked example: flags 16 gives 16 and 0x11 = 16, so the block can skip. Flags 17
                // gives 17 and renders.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val rowHeight = androidx.compose.foundation.layout.c_2.e(base, Sizes.current().large)
                    val remembered = P1.a_2.c(-1703961397, 596594471, composer)
                    val interactionSource = (if (remembered == empty) r8.a_2.k(composer) else remembered) as z.k_2
                    P1.a_2.n(composer, false, false, -1257445434)
                    val checkedState = model as Y_2<*>
                    val checkedChanged = composer.g(checkedState)
                    val secondaryState = state as Y_2<*>
                    val statesChanged = checkedChanged or composer.g(secondaryState)
                    val viewModel = callback as LibraryViewModel
                    // All three objects captured by the toggle are checked, using `or` so that
                    // each check runs.
                    val anyChanged = statesChanged or composer.g(viewModel)
                    var toggleSlot = composer.J()
                    if (anyChanged || toggleSlot == empty) {
                        toggleSlot = TripleAction(viewModel, checkedState, secondaryState, 11)
                        composer.e0(toggleSlot)
                    }
                    val onToggle = toggleSlot as Function0<Unit>
                    composer.r(false)
                    // The toggle is attached to a clickable that wraps the whole row, so a tap
                    // anywhere on the row runs it, not only a tap on the CheckMark.
                    val clickable = androidx.compose.foundation.a_2.d(rowHeight, interactionSource, null, false, null, onToggle, 28)
                    // Despite the local's name, the row aligns its children with Alignment.Top.
                    val centerVertically = Alignment.Top
                    composer.U(1662198215)
                    val start = A.j.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f).K(clickable)
                    val rowPolicy = A.p0_2.b(start, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = e0.a_2.d(composer, rowModifier)
                    val factory = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, rowPolicy, C0.j.f)
                    S.d_2.Z(composer, rowLocals, C0.j.e)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != rowHash) {
                        r8.a_2.n(rowHash, composer, rowHash, setHash)
                    }
                    S.d_2.Z(composer, rowMaterialized, C0.j.d)
                    // checkedState must hold a Boolean; any other value throws a
                    // ClassCastException at this cast.
                    CheckMark.show(
                        checkedState.value as Boolean, androidx.compose.foundation.layout.c_2.n(base, Sizes.current().small),
                        Palette.scheme().o, 0L, false, composer, 0
                    )
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, Spacing.current().small))
                    val label = s2.f_2.O(PlayerLabels.checkLabel.value, composer, 0)
                    W_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.TitleSmall, composer, 0, 0, 65534)
                    composer.r(true)
                    composer.r(false)
                }
                return Unit
            }

            // Kind 6 uses the dialog method, which passes scope, composer and flags through
            // unchanged.
            6 -> return lyricsDialog(scope, composerObject, flags)

            12 -> return searchToolbarContent(scope, composerObject, flags)

            else -> throw UnsupportedOperationException("MediaScreenLambda kind $kind is in MediaScreenLambdaParts")
        }
    }

    /**
     * Stores the arguments in the order model, callback, state, kind. Only the order differs from
     * the marker constructor below.
     */
    constructor(model: Any?, callback: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.model = model
        this.callback = callback
        this.state = state
    }

    // The Boolean only tells this constructor's argument order apart from the one above.
    constructor(model: Any?, state: Any?, callback: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.model = model
        this.state = state
        this.callback = callback
    }
}
