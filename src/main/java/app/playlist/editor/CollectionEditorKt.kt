/*
 * Builds a collection's editor header: a row with artwork and info, a track-count and
 * total-duration line, a title that is plain text or an editable field depending on isEditingMode,
 * action buttons, and two playback buttons below. The function first folds every argument into a
 * dirty bit set and skips the whole body when that check and composer.A() both pass. Otherwise it
 * emits each layout node in the same fixed order and rebuilds each click or change callback only
 * when the bits of the inputs that callback captures show a change. addSheet is shared by the add
 * button and the track picker, and optionsSheet by the more button and the options sheet. Before
 * returning, the function hands its arguments to the object returned by composer.t().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.playlist.editor

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.ContentScale
import kotlinx.collections.immutable.toImmutableList
import A.B_2
import A.p0_2
import A.s0_2
import A.y_2
import P.W_2
import P.w_2
import S.S_2
import S.Y_2
import W5.G_2
import actions.DeleteCallback
import actions.OptionsSheetLauncher
import actions.TitleEditCallback
import actions.TrackPickCallback
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import callbacks.ClickCallback
import components.Buttons
import image.Artwork
import options.OptionSelectedCallback
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio
import recompose.CollectionEditorRestart
import resources.DrawableResources
import resources.PluralResources
import sheet.OptionsSheet
import theme.AppColors
import theme.AppDimensions
import theme.AppSpacing
import app.ads.theme.AppTypography
import app.effects.DurationFormatter
import viewmodel.PlaylistViewModel

/**
 * Draws the header for one collection; changed carries per-argument flags from the caller, and
 * composer receives every group, node and cached value this body produces.
 */
fun renderCollectionEditor(
    collection: AudioCollection,
    isEditingMode: Y_2<Boolean>,
    showExtras: Boolean,
    viewModel: PlaylistViewModel,
    onEditModeClicked: () -> Unit,
    onPlaylistUpdated: () -> Unit,
    onPlaylistDeleted: () -> Unit,
    composer: S.p,
    changed: Int,
) {
    composer.W(2095705201)
    // Each argument owns its own bits in changed: collection 0x6, isEditingMode 0x30, showExtras
    // 0x180, viewModel 0xc00, and the three callbacks 0x6000, 0x30000 and 0x180000. When the
    // caller left a slot at 0, the composer check fills in the higher value (4, 32, 256, …) on
    // true and the lower one (2, 16, 128, …) on false; a slot the caller already set is kept
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.g(collection)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isEditingMode)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(showExtras)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(viewModel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onEditModeClicked)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.i(onPlaylistUpdated)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.i(onPlaylistDeleted)) 1048576 else 524288)
    }

    // Skip when none of the inputs changed
    if ((dirty and 0x92493) == 599186 && composer.A()) {
        composer.O()
    } else {
        // The empty Modifier is the base that every node modifier below starts from.
        val modifier = Modifier

        // ------------------------------------------------------------------
        // Header row: artwork and collection info
        // ------------------------------------------------------------------
        val headerHeight = androidx.compose.foundation.layout.c_2.e(modifier, AppDimensions.current().headerUnit.value * 1.7f)
        // This arrangement is shared by the header row and the info column.
        val arrangement = A.j.f
        composer.U(1662198215)
        val verticalAlignment = Alignment.Top
        val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).then(headerHeight)
        val rowPolicy = p0_2.b(arrangement, verticalAlignment, composer, 6)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = e0.a_2.d(composer, rowModifier)
        val constructor = C0.j.b
        // Every layout node below repeats this sequence: measure policy, hash from composer.P,
        // locals from composer.n(), materialized modifier, then either composer.m(constructor) or
        // composer.h0() depending on composer.O, and finally the C0.j setters applied in the order
        // f, e, g, d.
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = C0.j.f
        S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = C0.j.e
        S.d_2.Z(composer, rowLocals, setLocals)
        val setHash = C0.j.g
        // The hash is written only when composer.O is set or the value stored in the slot differs
        // from rowHash.
        if (composer.O || composer.J() != rowHash) {
            r8.a_2.n(rowHash, composer, rowHash, setHash)
        }
        val setModifier = C0.j.d
        S.d_2.Z(composer, rowMaterialized, setModifier)

        // The artwork reads this value once per pass; the title branch reads isEditingMode.value
        // again on its own.
        val editing = isEditingMode.value
        val artworkModifier = G_2.J(
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 1.0f, true),
            AppDimensions.current().controlSize.value
        )
        val backgroundColors = AppColors.scheme()
        val rectangle = l0.q_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.a(artworkModifier, backgroundColors.a.value.toLong(), rectangle)
        val contentScale = ContentScale.Crop
        composer.U(1692294101)
        val placeholder = n8.n_2.a(DrawableResources.artworkPlaceholder.value, composer, 0)
        composer.r(false)
        val tintColors = AppColors.scheme()
        val sdk = Build.VERSION.SDK_INT
        val tint = tintColors.e
        // From SDK level 29 the filter comes from l0.o_2.a.a using mode code 9. On older levels a
        // PorterDuffColorFilter is built from the tint converted by l0.q_2.I and the mode mapped
        // by l0.q_2.L, both starting from the same code 9.
        val filter: ColorFilter = if (sdk >= 29) {
            l0.o_2.a.a(tint, 9)
        } else {
            val argb = l0.q_2.I(tint)
            val mode = l0.q_2.L(9)
            PorterDuffColorFilter(argb, mode)
        }
        // The tint, its mode code and the platform filter chosen above are wrapped together in one
        // object, which goes to the artwork.
        val colorFilter = l0.n_2(tint, 9, filter)
        composer.U(1087929945)
        // collectionBits equals 4 exactly when collection's slot marks it as changed, whether from
        // the composer check or from the caller. Nearly every cached callback below checks this
        // value.
        val collectionBits = dirty and 0xe
        var artworkSource = composer.J()
        val empty = S.l_2.a
        // The object read back with composer.J() is reused across passes unless collection changed
        // or the slot still holds S.l_2.a. In that case a new ArtworkLoader for this collection is
        // built and stored with composer.e0. Every cached callback below follows this same
        // pattern.
        if (collectionBits == 4 || artworkSource === empty) {
            artworkSource = ArtworkLoader(collection, null)
            composer.e0(artworkSource)
        }
        composer.r(false)
        // editing goes in as the third argument, so the artwork follows the editing mode read at
        // the top.
        Artwork.AsyncArtwork(
            artworkSource as Function1<*, *>, backgroundModifier, editing, null, false, placeholder, null, null,
            contentScale, 0.0f, colorFilter, 2, 0, composer, 100663296, 48, 4824
        )

        val startPadding = AppSpacing.current().contentStart.value
        // gap (2f) is both the info column's top and bottom padding and the height of the spacer
        // placed after the title column.
        val gap = 2f
        // The four values are start = contentStart, then 2, 0 and 2; the trailing 4 is an extra
        // flag argument.
        val infoPadding = androidx.compose.foundation.layout.a_2.q(modifier, startPadding, gap, 0.0f, gap, 4)
        composer.U(1954615035)
        val horizontalAlignment = Alignment.Start
        val infoModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f).then(infoPadding)
        val infoPolicy = y_2.a(arrangement, horizontalAlignment, composer, 6)
        val infoHash = composer.P
        val infoLocals = composer.n()
        val infoMaterialized = e0.a_2.d(composer, infoModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        S.d_2.Z(composer, infoPolicy, setMeasurePolicy)
        S.d_2.Z(composer, infoLocals, setLocals)
        if (composer.O || composer.J() != infoHash) {
            r8.a_2.n(infoHash, composer, infoHash, setHash)
        }
        S.d_2.Z(composer, infoMaterialized, setModifier)

        val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // The inner title column uses A.j.c as its arrangement instead of the shared one, and the
        // start alignment the outer column uses.
        val titlePolicy = y_2.a(A.j.c, horizontalAlignment, composer, 0)
        val titleHash = composer.P
        val titleLocals = composer.n()
        val titleMaterialized = e0.a_2.d(composer, titleModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        S.d_2.Z(composer, titlePolicy, setMeasurePolicy)
        S.d_2.Z(composer, titleLocals, setLocals)
        if (composer.O || composer.J() != titleHash) {
            r8.a_2.n(titleHash, composer, titleHash, setHash)
        }
        S.d_2.Z(composer, titleMaterialized, setModifier)

        // Track count and total duration
        val builder = StringBuilder()
            .append(
                k2.r_2.j0(
                    PluralResources.trackCount.value, collection.internalBaseCollection.size,
                    arrayOf<Any>(collection.internalBaseCollection.size), composer
                )
            ).append(" \u30fb ")
        // The total sums the durations of the collection's tracks, the same list that the count
        // shown before it uses. An empty
        // collection gives a total of 0.
        val iterator = collection.internalBaseCollection.toImmutableList().iterator()
        var totalDuration = 0L
        while (iterator.hasNext()) {
            // Every element must be an Audio; the cast throws for any other element.
            totalDuration += (iterator.next() as Audio).duration
        }
        // The summary is the count text, the separator, then the formatted total; three tracks of
        // durations 1000, 2000 and 500 are summed as 3500 before formatting.
        val summary = builder.append(DurationFormatter.formatDuration(totalDuration, true)).toString()
        W_2.b(
            summary, null, m8.b_2.L(AppColors.scheme().o.value.toLong(), 0.5f), 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 0, 65530
        )

        // ------------------------------------------------------------------
        // Title, editable while in editing mode
        // ------------------------------------------------------------------
        if (!isEditingMode.value) {
            composer.U(1752353433)
            W_2.b(
                collection.name, null, 0L, a.a_2.N(24), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                AppTypography.TitleGigantic, composer, 3072, 3120, 55286
            )
            composer.r(false)
        } else {
            composer.U(1752543866)
            val title = collection.name
            composer.U(-1051844071)
            // nameState is rebuilt from collection.name when the title changes. A new name from
            // the collection therefore replaces any text typed but not yet saved.
            val titleChanged = composer.g(title)
            var nameState = composer.J()
            if (titleChanged || nameState === empty) {
                nameState = S.d_2.O(collection.name, S_2.q)
                composer.e0(nameState)
            }
            // The title field binds to this state, not to collection.name, so what the user types
            // is shown before it is saved anywhere.
            val editedName = nameState as Y_2<String>
            composer.r(false)
            // The field is as tall as its text: a weight (or a fill) here would stretch it over the
            // header's height and push the action icons, edit's among them, out of the header.
            val fieldBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val borderColors = AppColors.scheme()
            val fieldShape = G.e_2.a(AppDimensions.current().fieldCorner)
            val fieldModifier = androidx.compose.foundation.layout.a_2.m(
                v.s_2.a(fieldBase, 1.2f, borderColors.A, fieldShape),
                AppSpacing.current().innerPadding.value
            )
            val boxPolicy = A.q_2.e(Alignment.TopStart, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = e0.a_2.d(composer, fieldModifier)
            val boxConstructor = C0.j.b
            composer.Y()
            if (composer.O) {
                composer.m(boxConstructor)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, boxPolicy, C0.j.f)
            S.d_2.Z(composer, boxLocals, C0.j.e)
            val boxSetHash = C0.j.g
            if (composer.O || composer.J() != boxHash) {
                r8.a_2.n(boxHash, composer, boxHash, boxSetHash)
            }
            S.d_2.Z(composer, boxMaterialized, C0.j.d)
            // The field displays the state's current text; only onNameChange writes to it.
            val currentName = editedName.value
            val titleStyle = AppTypography.TitleGigantic
            composer.U(-1053616683)
            val styleChanged = composer.g(titleStyle)
            var fieldStyle = composer.J()
            // The field's text style is derived from TitleGigantic with a 24 sp font size.
            // It is rebuilt only when the base style object changes.
            if (styleChanged || fieldStyle === empty) {
                fieldStyle = AppTypography.TitleGigantic.copy(
                    fontSize = androidx.compose.ui.unit.TextUnit(24f, androidx.compose.ui.unit.TextUnitType.Sp)
                )
                composer.e0(fieldStyle)
            }
            composer.r(false)
            val fieldSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            composer.U(-1053621648)
            // The callback captures both collection and editedName, so it is rebuilt when either
            // one changes.
            val nameCallbackChanged = composer.g(editedName) or (collectionBits == 4)
            var onNameChange = composer.J()
            if (nameCallbackChanged || onNameChange === empty) {
                onNameChange = TitleEditCallback(22, collection, editedName)
                composer.e0(onNameChange)
            }
            composer.r(false)
            // The field takes the derived 24 sp style from above and the width-setting modifier in
            // fieldSize; no height is passed.
            H.k_2.a(
                currentName, onNameChange as Function1<*, *>, fieldSize, false, false, fieldStyle as L0.J_2, null,
                null, false, 2, 0, null, null, null, null, null, composer, 805306752, 0, 64984
            )
            composer.r(true)
            composer.r(false)
        }
        // This spacer sits below the title column inside the info column and uses the same 2f gap
        // as the padding.
        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
        composer.r(true)

        // ------------------------------------------------------------------
        // Action icons
        // ------------------------------------------------------------------
        val addSheet = f8.d_2.U(0, 3, composer)
        val optionsSheet = f8.d_2.U(0, 3, composer)
        val start = A.j.a
        val actionsPolicy = p0_2.b(start, verticalAlignment, composer, 0)
        val actionsHash = composer.P
        val actionsLocals = composer.n()
        val actionsMaterialized = e0.a_2.d(composer, modifier)
        val nodeConstructor = C0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.h0()
        }
        val nodeSetPolicy = C0.j.f
        S.d_2.Z(composer, actionsPolicy, nodeSetPolicy)
        val nodeSetLocals = C0.j.e
        S.d_2.Z(composer, actionsLocals, nodeSetLocals)
        val nodeSetHash = C0.j.g
        if (composer.O || composer.J() != actionsHash) {
            r8.a_2.n(actionsHash, composer, actionsHash, nodeSetHash)
        }
        val nodeSetModifier = C0.j.d
        S.d_2.Z(composer, actionsMaterialized, nodeSetModifier)
        composer.U(-1051810652)
        val center = Alignment.Center
        // With showExtras false, only the more button and its options sheet are emitted in this
        // row; the add and edit buttons and their spacers are skipped.
        if (showExtras) {
            // Add button
            val addSize = androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().controlSize.value)
            val addColors = AppColors.scheme()
            val addShape = G.e_2.a(AppDimensions.current().controlCorner)
            val addBorder = v.s_2.a(addSize, 1.2f, addColors.A, addShape)
            val addSourceValue = P1.a_2.c(-1703961397, 596594471, composer)
            // When the value returned here equals S.l_2.a, r8.a_2.k(composer) supplies the
            // interaction source instead. The edit and more buttons repeat this step.
            val addInteraction = (if (addSourceValue === empty) r8.a_2.k(composer) else addSourceValue) as z.k_2
            composer.r(false)
            composer.r(false)
            composer.U(-1051805004)
            val addSheetChanged = composer.g(addSheet)
            var onAddClick = composer.J()
            if (addSheetChanged || onAddClick === empty) {
                // The launcher captures only addSheet, so only a change in addSheet causes it to
                // be rebuilt.
                onAddClick = SheetLauncher(addSheet, 0)
                composer.e0(onAddClick)
            }
            composer.r(false)
            val addModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.d(addBorder, addInteraction, null, false, null, onAddClick as Function0<*>, 28),
                AppSpacing.current().innerPadding.value
            )
            val addPolicy = A.q_2.e(center, false)
            val addHash = composer.P
            val addLocals = composer.n()
            val addMaterialized = e0.a_2.d(composer, addModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, addPolicy, nodeSetPolicy)
            S.d_2.Z(composer, addLocals, nodeSetLocals)
            if (composer.O || composer.J() != addHash) {
                r8.a_2.n(addHash, composer, addHash, nodeSetHash)
            }
            S.d_2.Z(composer, addMaterialized, nodeSetModifier)
            composer.U(1716443576)
            val addIcon = n8.n_2.b(DrawableResources.addIcon.value, composer)
            composer.r(false)
            val addIconColors = AppColors.scheme()
            w_2.a(addIcon, null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), addIconColors.o, composer, 432, 0)
            composer.U(-1053580942)
            // The four checks match the callback's four captured inputs: addSheet, viewModel
            // (0x1c00 == 2048), collection, and onPlaylistUpdated (0x70000 == 131072).
            val addCallbackChanged = composer.g(addSheet) or ((dirty and 0x1c00) == 2048) or
                (collectionBits == 4) or ((dirty and 0x70000) == 131072)
            var onTracksPicked = composer.J()
            if (addCallbackChanged || onTracksPicked === empty) {
                onTracksPicked = TrackPickCallback(addSheet, viewModel, collection, onPlaylistUpdated, 12)
                composer.e0(onTracksPicked)
            }
            composer.r(false)
            // Shifting dirty right by 6 and masking with 0x70 moves viewModel's bits from 0x1c00
            // down to 0x70. For example, 2048 becomes 32.
            a.a_2.g((dirty shr 6) and 0x70, composer, addSheet, onTracksPicked as Function1<*, *>, viewModel)
            composer.r(true)
            // itemGap separates the add button from the edit button, and after it the edit button
            // from the more button.
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, AppSpacing.current().itemGap.value))

            // Edit button
            val editSize = androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().controlSize.value)
            val editColors = AppColors.scheme()
            val editShape = G.e_2.a(AppDimensions.current().controlCorner)
            val editBorder = v.s_2.a(editSize, 1.2f, editColors.A, editShape)
            val editSourceValue = P1.a_2.c(-1703961397, 596594471, composer)
            val editInteraction = (if (editSourceValue === empty) r8.a_2.k(composer) else editSourceValue) as z.k_2
            P1.a_2.n(composer, false, false, -1051771347)
            // The click callback captures only onEditModeClicked, so its bits (0xe000 == 16384)
            // are the only ones checked.
            val editCallbackChanged = (dirty and 0xe000) == 16384
            var onEditClick = composer.J()
            if (editCallbackChanged || onEditClick === empty) {
                onEditClick = ClickCallback(16, onEditModeClicked)
                composer.e0(onEditClick)
            }
            composer.r(false)
            val editModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.d(editBorder, editInteraction, null, false, null, onEditClick as Function0<*>, 28),
                AppSpacing.current().innerPadding.value
            )
            val editPolicy = A.q_2.e(center, false)
            val editHash = composer.P
            val editLocals = composer.n()
            val editMaterialized = e0.a_2.d(composer, editModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, editPolicy, nodeSetPolicy)
            S.d_2.Z(composer, editLocals, nodeSetLocals)
            if (composer.O || composer.J() != editHash) {
                r8.a_2.n(editHash, composer, editHash, nodeSetHash)
            }
            S.d_2.Z(composer, editMaterialized, nodeSetModifier)
            composer.U(-258041928)
            val editIcon = n8.n_2.b(DrawableResources.editIcon.value, composer)
            composer.r(false)
            val editIconColors = AppColors.scheme()
            w_2.a(editIcon, null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), editIconColors.o, composer, 432, 0)
            composer.r(true)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, AppSpacing.current().itemGap.value))
        }
        composer.r(false)

        // More button, opens the options sheet
        val moreSize = androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().controlSize.value)
        val moreColors = AppColors.scheme()
        val moreShape = G.e_2.a(AppDimensions.current().controlCorner)
        val moreBorder = v.s_2.a(moreSize, 1.2f, moreColors.A, moreShape)
        val moreSourceValue = P1.a_2.c(-1703961397, 596594471, composer)
        val moreInteraction = (if (moreSourceValue === empty) r8.a_2.k(composer) else moreSourceValue) as z.k_2
        composer.r(false)
        composer.r(false)
        composer.U(-1051751396)
        // OptionsSheetLauncher also captures showExtras, so a change in its slot (0x380 == 256)
        // causes a rebuild as well.
        val moreCallbackChanged = composer.g(optionsSheet) or (collectionBits == 4) or ((dirty and 0x380) == 256)
        var onMoreClick = composer.J()
        if (moreCallbackChanged || onMoreClick === empty) {
            onMoreClick = OptionsSheetLauncher(optionsSheet, collection, showExtras)
            composer.e0(onMoreClick)
        }
        composer.r(false)
        val moreModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.d(moreBorder, moreInteraction, null, false, null, onMoreClick as Function0<*>, 28),
            AppSpacing.current().innerPadding.value
        )
        val morePolicy = A.q_2.e(center, false)
        val moreHash = composer.P
        val moreLocals = composer.n()
        val moreMaterialized = e0.a_2.d(composer, moreModifier)
        composer.Y()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.h0()
        }
        S.d_2.Z(composer, morePolicy, nodeSetPolicy)
        S.d_2.Z(composer, moreLocals, nodeSetLocals)
        if (composer.O || composer.J() != moreHash) {
            r8.a_2.n(moreHash, composer, moreHash, nodeSetHash)
        }
        S.d_2.Z(composer, moreMaterialized, nodeSetModifier)
        composer.U(667062872)
        val moreIcon = n8.n_2.b(DrawableResources.moreIcon.value, composer)
        composer.r(false)
        val moreIconColors = AppColors.scheme()
        w_2.a(moreIcon, null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), moreIconColors.o, composer, 432, 0)
        composer.U(-1053525533)
        // viewModel's slot, taken out once and reused by the option, delete and playback callbacks
        // below.
        val viewModelBits = dirty and 0x1c00
        val selectChanged = (viewModelBits == 2048) or (collectionBits == 4)
        var onOptionSelected = composer.J()
        if (selectChanged || onOptionSelected === empty) {
            onOptionSelected = OptionSelectedCallback(1, collection, viewModel)
            composer.e0(onOptionSelected)
        }
        composer.r(false)
        composer.U(-1053521683)
        // The delete callback captures viewModel, collection and onPlaylistDeleted, and is rebuilt
        // when any of their slots shows a change (0x380000 == 1048576 for the last).
        val deleteChanged = (collectionBits == 4) or (viewModelBits == 2048) or ((dirty and 0x380000) == 1048576)
        var onDelete = composer.J()
        if (deleteChanged || onDelete === empty) {
            onDelete = DeleteCallback(viewModel, collection, onPlaylistDeleted, 24)
            composer.e0(onDelete)
        }
        composer.r(false)
        // The sheet is emitted inside the more button's box, and viewModel's bits go to the 0x70
        // slot the same way as for the track picker.
        OptionsSheet.PlaylistOptionsSheet(
            optionsSheet, viewModel, onOptionSelected as Function1<*, *>, onDelete as Function1<*, *>, composer,
            (dirty shr 6) and 0x70
        )
        com.google.android.gms.internal.ads.a_2.w(composer, true, true, true, false)
        composer.r(true)
        composer.r(false)
        // sectionGap separates the header row from the playback buttons.
        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, AppSpacing.current().sectionGap.value))

        // ------------------------------------------------------------------
        // Playback buttons
        // ------------------------------------------------------------------
        composer.U(1662198215)
        val buttonsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).then(modifier)
        val buttonsPolicy = p0_2.b(start, verticalAlignment, composer, 0)
        val buttonsHash = composer.P
        val buttonsLocals = composer.n()
        val buttonsMaterialized = e0.a_2.d(composer, buttonsModifier)
        composer.Y()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.h0()
        }
        S.d_2.Z(composer, buttonsPolicy, nodeSetPolicy)
        S.d_2.Z(composer, buttonsLocals, nodeSetLocals)
        if (composer.O || composer.J() != buttonsHash) {
            r8.a_2.n(buttonsHash, composer, buttonsHash, nodeSetHash)
        }
        S.d_2.Z(composer, buttonsMaterialized, nodeSetModifier)
        // The two buttons each get 0.45, and the spacer between them gets 0.05, so the buttons
        // receive equal shares. All three take the same buttonHeight.
        val primaryModifier = androidx.compose.foundation.layout.c_2.e(A.Weights.row(modifier, 0.45f), AppDimensions.current().buttonHeight.value)
        val buttonPadding = ButtonDefaults.ContentPadding
        // Only the primary button gets custom padding, innerPadding at the start; the secondary
        // passes null.
        val primaryButtonDefaults = PaddingValues(start = AppSpacing.current().innerPadding.value.dp)
        composer.U(1088103199)
        val primaryChanged = (collectionBits == 4) or (viewModelBits == 2048)
        var onPrimaryClick = composer.J()
        if (primaryChanged || onPrimaryClick === empty) {
            // Both playback callbacks capture collection and viewModel and differ only in their
            // first argument, 1 here and 0 for the secondary.
            onPrimaryClick = CollectionPlayback(1, collection, viewModel)
            composer.e0(onPrimaryClick)
        }
        composer.r(false)
        Buttons.PrimaryButton(
            primaryModifier, 0.0f, null, onPrimaryClick as Function0<*>, false, primaryButtonDefaults, 0L,
            ButtonLabels.primary, composer, 12582912, 86
        )
        A.c_2.b(composer, A.Weights.row(modifier, 0.05f))
        val secondaryModifier = androidx.compose.foundation.layout.c_2.e(A.Weights.row(modifier, 0.45f), AppDimensions.current().buttonHeight.value)
        composer.U(1088129534)
        val secondaryChanged = (viewModelBits == 2048) or (collectionBits == 4)
        var onSecondaryClick = composer.J()
        if (secondaryChanged || onSecondaryClick === empty) {
            onSecondaryClick = CollectionPlayback(0, collection, viewModel)
            composer.e0(onSecondaryClick)
        }
        composer.r(false)
        Buttons.SecondaryButton(
            secondaryModifier, 0.0f, null, onSecondaryClick as Function0<*>, false, null, 0L,
            ButtonLabels.secondary, composer, 12582912, 118
        )
        composer.r(true)
        composer.r(false)
    }
    // When composer.t() returns a scope, it receives every argument together with the incoming
    // changed, not dirty, so flags computed in this pass are not passed forward.
    val scope = composer.t()
    if (scope != null) {
        scope.d = CollectionEditorRestart(
            collection, isEditingMode, showExtras, viewModel, onEditModeClicked, onPlaylistUpdated,
            onPlaylistDeleted, changed, 1
        )
    }
}
