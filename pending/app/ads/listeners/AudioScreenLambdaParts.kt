/*
 * Works as a composable lambda that takes a composer and an Int of change flags and draws one of
 * five screen parts picked by kind, using four untyped slots whose types differ from kind to kind.
 * Each branch first checks whether the call can be skipped. It then emits layout nodes with one
 * repeated pattern: open a node group, create or reuse the node, set the measure policy, local
 * map, key hash and modifier, emit the children, and close the group. Click handlers and progress
 * holders are cached in composer slots and rebuilt only when their inputs change. Group opens and
 * closes must stay balanced, because the composer matches them by position.
 */
package app.ads.listeners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.CompositionLocalMap
import org.koin.core.logger.Logger
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.layout.ContentScale
import A.l0_2
import A.p0_2
import P.W_2
import S.S_2
import S.Y_2
import S.g0_2
import accessories.AccessoriesState
import actions.ActionLambda
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import audio.AnimatedLambda
import audio.CoverClickLambda
import audio.CoverImageLambda
import buttons.HoldButtons
import components.ComponentsLambda
import app.ui2.LoadingIndicator
import components.ScreenHost
import components.SheetController
import components.TopBarState
import components.TouchConsumerElement
import content.AudioContent
import cover.CoverSheetContentLambda
import drawables.DrawableRes
import effects.EffectLambda
import entries.EntryLambda
import graphics.ColorUtils
import groups.GroupOutlines
import media.MediaComposables
import modifiers.ModifierFactoryLambda
import modifiers.ProgressLayerBlock
import outline.ComposeOutlines
import overlays.OverlayHost
import overlays.OverlayRegistry
import player.PlayerController
import progress.ProgressLambda
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media
import res.ResLambda
import res.StringRes
import sheets.Sheets
import startup.InitLambda
import strings.StringGetters
import theme.AppColors
import app.ads.theme.AppTypography
import theme.Dimensions
import theme.Spacing
import topbar.TopBarComposables
import u.E0
import ui.ComposeExtensions

// AudioScreenLambda's kinds 0 to 3 and the default (a hold button over a filter set, the cover row
// and its sheet, a content's preview indicator, the app's root shell with its overlay layers, the
// top bar), moved here unchanged: they use lambdas and composables that the first commit holds under
// no name (HoldButtons, AudioActionLambda, AudioStateLambda, ProgressLayerBlock, CoverImageLambda,
// CoverClickLambda, MediaComposables, Sheets, CoverSheetContentLambda, AccessoriesState, OverlayHost,
// OverlayRegistry, AnimatedLambda, EntryLambda, InitLambda, ModifierFactoryLambda, ComponentsLambda,
// EffectLambda, TopBarComposables, TopBarState, TouchConsumerElement, ResLambda, ...), and nothing in
// the first commit builds these kinds. Not compiled.
class AudioScreenLambdaParts : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 runs the top-bar default branch.
     */
    private val kind: Int
    private val second: Any?
    private val first: Any?
    private val third: Any?
    private val fourth: Any?

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The arguments must be the composer and an Int; other runtime types throw
                // ClassCastException at these casts.
                val composer = arg1 as S.p
                // Bits 0-1 of the second argument are the change flags; a value of 2 means nothing
                // changed, so when the composer allows skipping this call, the whole body is
                // skipped and the previous output is kept.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    val emptyModifier = Modifier
                    // The outer box starts from the bare Modifier, so this branch takes no
                    // modifier from its caller.
                    val boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.r(emptyModifier),
                            2)
                    val topStart = Alignment.TopStart
                    val boxPolicy = A.q_2.e(topStart, false)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, boxModifier)
                    val constructor = C0.j.b
                    // A node is created only when the composer is inserting; on recomposition the
                    // existing node is reused, and the measure policy, local map and modifier
                    // setters that follow update it in place.
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = C0.j.e
                    S.d_2.Z(composer, localMap, setLocalMap)
                    val setKeyHash = C0.j.g
                    // The composite key hash is written only on insertion or when the stored hash
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, materialized, setModifier)
                    // Each U opens a group with a fixed integer key, and the next r(false) closes
                    // it, so every remember block below sits in its own balanced group.
                    composer.U(-621210882)
                    // The progress holder is remembered under its own group key and starts at 0.0,
                    // so the fill fraction persists across recompositions and is created only
                    // once.
                    var progressValue = composer.J()
                    // The slot's empty marker is compared by identity, so the holder is created
                    // only when the slot is still unused.
                    val empty: S_2 = S.l_2.a
                    if (progressValue === empty) {
                        progressValue = u.e_2.a(0.0F)
                        composer.e0(progressValue)
                    }
                    val animatable = progressValue as u.d_2
                    composer.r(false)
                    val radius = Dimensions.current().largeCornerRadius
                    val padding: l0_2 = androidx.compose.foundation.layout.a_2.b(Spacing.current().small, 0.0F, 2)
                    val colors = AppColors.current()
                    composer.U(-621203736)
                    // In kind 0 the slots hold, in order, a PlayerController, a visibility state,
                    // the Filters and a FilterSet.
                    val controller = first as PlayerController
                    val changedController = composer.i(controller)
                    val visible = second as Y_2<Any?>
                    val changedVisible = changedController or composer.g(visible)
                    val filters = third as Filters
                    val changedFilters = changedVisible or composer.g(filters)
                    val filterSet = fourth as FilterSet
                    // The click handler is rebuilt when any captured value changes, including the
                    // remembered progress holder; otherwise the cached lambda would keep stale
                    // filters or controller references.
                    val invalid = changedFilters or composer.g(filterSet) or composer.i(animatable)
                    var onClickValue = composer.J()
                    if (invalid || onClickValue === empty) {
                        // The same remembered animatable goes to the handler and is read by the
                        // overlay below, which ties the button's action to the drawn fill.
                        onClickValue = AudioActionLambda(controller, filters, filterSet, visible, animatable, 0)
                        composer.e0(onClickValue)
                    }
                    val onClick = onClickValue as Function0<*>
                    composer.r(false)
                    // The button content reads the same visibility state that decides whether the
                    // overlay fill is drawn.
                    val content: a0.o_2 = a0.t_2.b(356060564, AudioStateLambda(0, visible), composer)
                    // 500L is passed as the hold duration; the handler runs from the button while
                    // the overlay box below draws the fill progress.
                    HoldButtons.HoldButton(null, radius, colors.a, padding, 500L, onClick, false, content, composer, 12607488, 65)
                    // The overlay is clipped with the same large corner radius as the button, so
                    // the fill follows the button's rounded outline.
                    val overlayModifier = ComposeExtensions.roundedClip(androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0F, 4.0F, 1), Dimensions.current().largeCornerRadius)
                    val overlayPolicy = A.q_2.e(topStart, false)
                    val overlayKeyHash = composer.P
                    val overlayLocalMap: CompositionLocalMap = composer.n()
                    val overlayMaterialized = e0.a_2.d(composer, overlayModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, overlayPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, overlayLocalMap, setLocalMap)
                    if (composer.O || composer.J() != overlayKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, overlayMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.U(1895107743)
                    // The progress fill is drawn only while the visibility state is true; it reads
                    // the animated fraction each time, and the 0.5 and 1.0 layer values are
                    // combined with 0.3 alpha on the fill colour.
                    if (visible.value as Boolean) {
                        val fillModifier = androidx.compose.foundation.layout.c_2.c(boxScope.a(emptyModifier, Alignment.CenterStart), 1.0F)
                        // For example, an animatable at 0.25 gives ProgressLayerBlock(0.25, 1.0,
                        // 0.0, 0.5) for the fill.
                        val fraction = (animatable.d() as Number).toFloat()
                        A.c_2.b(composer,
                                androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.a(fillModifier,
                                ProgressLayerBlock(fraction, 1.0F, 0.0F, 0.5F)), ColorUtils.withAlpha(AppColors.current().j, 0.3F), l0.q_2.a))
                    }
                    // This call closes the groups opened for the overlay box and the button box
                    // together, so it must stay paired with the two Y/h0 openings above.
                    com.google.android.gms.internal.ads.a_2.v(composer, false, true, true)
                }
                return Unit
            }
            1 -> {
                val composer = arg1 as S.p
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    val emptyModifier = Modifier
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = p0_2.b(A.j.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, emptyModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = C0.j.e
                    S.d_2.Z(composer, localMap, setLocalMap)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, materialized, setModifier)
                    val title = s2.f_2.O(StringRes.playerTitle.value as StringResource, composer, 0)
                    val titleStyle = AppTypography.TitleSmall
                    W_2.b(title, androidx.compose.foundation.layout.c_2.q(emptyModifier, Dimensions.current().titleWidth), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
                    val coverModifier = ComposeExtensions.roundedClip(androidx.compose.foundation.layout.c_2.n(emptyModifier, Dimensions.current().coverSize), Dimensions.current().cornerRadius)
                    val colors = AppColors.current()
                    val rectangle: Logger = l0.q_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.a(coverModifier, colors.a, rectangle)
                    // In kind 1 the slots hold a SheetController, the metadata state, the audio
                    // and the accessories state, in that order.
                    val metadata = second as Y_2<Any?>
                    // The cover comes from the current metadata value, so changing the metadata
                    // state both recomposes and, through the key check below, rebuilds the image
                    // callback.
                    val audioCover = (metadata.value as AudioMetadata).audioCover
                    composer.U(1692294101)
                    val placeholder = n8.n_2.a(DrawableRes.coverPlaceholder.value as DrawableResource, composer, 0)
                    composer.r(false)
                    val contentScale = ContentScale.Crop
                    val tintColors = AppColors.current()
                    val sdkInt = Build.VERSION.SDK_INT
                    val tint = tintColors.e
                    val filter: ColorFilter
                    // From API 29 the colour filter is built from the blend-mode based path; older
                    // releases fall back to a PorterDuffColorFilter with the mode mapped from the
                    // same code 9, so the tint looks the same on both.
                    if (sdkInt >= 29) {
                        filter = l0.o_2.a.a(tint, 9)
                    } else {
                        val argb = l0.q_2.I(tint)
                        val mode: PorterDuff.Mode = l0.q_2.L(9)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // Both SDK paths produce a filter that is wrapped here with the same tint and
                    // code 9, so the cover receives the same wrapper type on every release.
                    val colorFilter = l0.n_2(tint, 9, filter)
                    composer.U(1417152317)
                    val changedMetadata = composer.g(metadata)
                    val audio = third as Media.Audio
                    val invalidImage = changedMetadata or composer.g(audio)
                    var onStateValue = composer.J()
                    val empty: S_2 = S.l_2.a
                    if (invalidImage || onStateValue === empty) {
                        // The image callback captures the metadata state and the audio, with null
                        // as its first argument.
                        onStateValue = CoverImageLambda(null, metadata, audio)
                        composer.e0(onStateValue)
                    }
                    val onImageState = onStateValue as Function1<*, *>
                    composer.r(false)
                    // Crop scaling and the tint filter apply to the cover image, and the
                    // placeholder loaded earlier is passed along with them.
                    MediaComposables.CoverImage(onImageState, backgroundModifier, audioCover, null, false, placeholder, null, null, contentScale, 0.0F, colorFilter, 2, 0, composer,
                            100663296, 48, 728)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, Spacing.current().small))
                    val heightModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, Dimensions.current().buttonHeight)
                    val borderWidth = Dimensions.current().borderWidth
                    val borderColors = AppColors.current()
                    val shape = G.e_2.a(Dimensions.current().cornerRadius)
                    val borderModifier = v.s_2.a(heightModifier, borderWidth, borderColors.A, shape)
                    val remembered = GroupOutlines.startAndRemember(-1703961397, 596594471, composer)
                    // The interaction source is remembered once; if the slot is empty a new one is
                    // created, otherwise the stored instance is reused so press state survives
                    // recomposition.
                    val interactionSource = (if (remembered === empty) ComposeOutlines.newInteractionSource(composer) else remembered) as z.k_2
                    // Two groups are closed here: the remember group and the outer group opened by
                    // startAndRemember.
                    composer.r(false)
                    composer.r(false)
                    composer.U(1417178631)
                    val changedAudio = composer.g(audio)
                    val sheetController = first as SheetController
                    val invalidClick = changedAudio or composer.g(sheetController)
                    var onClickValue = composer.J()
                    if (invalidClick || onClickValue === empty) {
                        // The cover click handler depends on both the audio and the sheet
                        // controller, so it is rebuilt when either changes.
                        onClickValue = CoverClickLambda(0, sheetController, audio)
                        composer.e0(onClickValue)
                    }
                    val onClick = onClickValue as Function0<*>
                    composer.r(false)
                    // The border, the click handling and the horizontal padding are chained in
                    // that order, so the padding lies inside the clickable area.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.d(borderModifier, interactionSource,
                            null, false, null, onClick, 28), Spacing.current().small, 0.0F, 2)
                    val centerPolicy = A.q_2.e(Alignment.Center, false)
                    val buttonKeyHash = composer.P
                    val buttonLocalMap: CompositionLocalMap = composer.n()
                    val buttonMaterialized = e0.a_2.d(composer, buttonModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, centerPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, buttonLocalMap, setLocalMap)
                    if (composer.O || composer.J() != buttonKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, buttonMaterialized, setModifier)
                    // The label comes from StringGetters, while the title above comes from a
                    // StringRes resource.
                    val label = s2.f_2.O(StringGetters.changeCoverLabel(), composer, 0)
                    val labelStyle = AppTypography.ButtonSmall
                    W_2.b(label, null, AppColors.current().o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 0, 65530)
                    // These close the label box and the row in that order; the sheet is emitted
                    // after the row, outside its layout.
                    composer.r(true)
                    composer.r(true)
                    val accessories = fourth as AccessoriesState
                    val sheet = first as SheetController
                    // The sheet reuses the controller from the first slot, so the button handler
                    // and the sheet it opens always share one controller.
                    Sheets.Sheet(sheet, 0.0F, 0.0F, null, null, null, null,
                            a0.t_2.b(-1395641309, CoverSheetContentLambda(sheet, accessories, metadata), composer), composer, 12582912, 126)
                }
                return Unit
            }
            2 -> {
                val composer = arg1 as S.p
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    // Unlike kind 0, this progress holder is remembered before any node is
                    // emitted, so it lives in the enclosing group.
                    composer.U(-879132111)
                    var progressValue = composer.J()
                    val empty: S_2 = S.l_2.a
                    if (progressValue === empty) {
                        progressValue = u.e_2.a(0.0F)
                        composer.e0(progressValue)
                    }
                    val animatable = progressValue as u.d_2
                    composer.r(false)
                    val emptyModifier = Modifier
                    val weightedModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(emptyModifier,
                            1.0F), 0.6F, true)
                    val remembered = GroupOutlines.startAndRemember(-1703961397, 596594471, composer)
                    val interactionSource = (if (remembered === empty) ComposeOutlines.newInteractionSource(composer) else remembered) as z.k_2
                    // This closes the interaction-source groups and opens the click-handler group
                    // under its own key, keeping the group structure the same as in the other
                    // branches.
                    GroupOutlines.endTwiceAndStart(composer, false, false, -879126531)
                    // In kind 2 the slots hold a PlayerController, the visibility state, an
                    // optional AudioContent and an optional audio.
                    val controller = first as PlayerController
                    val changedController = composer.i(controller)
                    val visible = second as Y_2<Any?>
                    val changedVisible = changedController or composer.g(visible)
                    // audioContent may be null. The handler is still built and cached then, and
                    // enabledWhen below is given whether audioContent is non-null.
                    val audioContent = third as AudioContent?
                    val invalid = changedVisible or composer.g(audioContent) or composer.g(fourth as Media.Audio?) or composer.i(animatable)
                    var onClickValue = composer.J()
                    if (invalid || onClickValue === empty) {
                        // The slots are read again with the same casts, so contentValue and audio
                        // are the values just used in the change check.
                        val contentValue = third as AudioContent?
                        val audio = fourth as Media.Audio?
                        val state = second as Y_2<Any?>
                        // The final argument 3 selects the action variant here, while the hold
                        // button in kind 0 uses 0.
                        val action = AudioActionLambda(controller, contentValue, audio, state, animatable, 3)
                        composer.e0(action)
                        onClickValue = action
                    }
                    val onClick = onClickValue as Function0<*>
                    composer.r(false)
                    val clickModifier = ComposeExtensions.enabledWhen(androidx.compose.foundation.a_2.d(weightedModifier, interactionSource, null, false, null, onClick,
                            28), audioContent != null)
                    val centerPolicy = A.q_2.e(Alignment.Center, false)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, clickModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, centerPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    // The indicator reads progress through a lambda, so animation frames are read
                    // lazily rather than captured once at composition time.
                    LoadingIndicator.Indicator(ProgressLambda(animatable, visible, 0), androidx.compose.foundation.layout.c_2.n(emptyModifier, Dimensions.current().indicatorSize), 40, 0L,
                            0.0F, a0.t_2.b(2129739175, AudioStateLambda(1, visible), composer), composer, 196992)
                    // Closes the box node opened above. The indicator's content lambda watches the
                    // same visibility state that the click handler received.
                    composer.r(true)
                }
                return Unit
            }
            3 -> {
                val composer = arg1 as S.p
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    val inputs = arrayOfNulls<Any>(0)
                    composer.U(1742020371)
                    var initValue = composer.J()
                    val empty: S_2 = S.l_2.a
                    if (initValue === empty) {
                        // The saved value is initialised once from this lambda; the empty inputs
                        // array means it never resets because of key changes.
                        initValue = InitLambda(18)
                        composer.e0(initValue)
                    }
                    val init = initValue as Function0<*>
                    composer.r(false)
                    android.support.v4.media.a_2.S(inputs, null, null, init, composer, 3072, 6)
                    val emptyModifier = Modifier
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                    val factory = ModifierFactoryLambda(1)
                    val composedModifier = e0.a_2.b(fillModifier, NoInspectorInfo, factory)
                    val topStart = Alignment.TopStart
                    val boxPolicy = A.q_2.e(topStart, false)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, composedModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = C0.j.e
                    S.d_2.Z(composer, localMap, setLocalMap)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, materialized, setModifier)
                    // Here the first slot holds a mutable state, while kinds 0 and 2 keep a
                    // controller there and kind 1 a sheet controller.
                    val visibleState = first as g0_2<Any?>
                    val visible = visibleState.value as Boolean
                    // The visibility animation uses a 400 ms spec; the visible flag is read once
                    // per composition from the first slot.
                    val animationSpec: E0 = u.e_2.q(400, 0, null, 6)
                    val mainContent = third as a0.o_2
                    val topContent = second as a0.o_2
                    val extraContent = fourth as Function3<*, *, *, *>
                    // The animated content receives both content lambdas, the extra three-argument
                    // content and the state itself, not only the boolean read above.
                    androidx.work.y_2.d(visible, null, animationSpec, null,
                            a0.t_2.b(951059057, AnimatedLambda(topContent, visibleState, mainContent, extraContent, 3), composer), composer, 24960, 10)
                    // Overlay, dialog and registry layers are emitted after the main content, so
                    // they are drawn above it in this order.
                    OverlayHost.Content(0, composer)
                    MediaComposables.OverlayLayer(0, composer)
                    MediaComposables.DialogLayer(0, composer)
                    composer.U(-660395525)
                    // The registry state is read during composition, so adding or removing an
                    // entry changes which children are emitted on the next composition.
                    val overlays: g0_2<Any?> = OverlayRegistry.overlays
                    composer.U(-1162610046)
                    val layerModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F).K(emptyModifier)
                    val layerPolicy = A.q_2.e(topStart, false)
                    val layerKeyHash = composer.P
                    val layerLocalMap: CompositionLocalMap = composer.n()
                    val layerMaterialized = e0.a_2.d(composer, layerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, layerPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, layerLocalMap, setLocalMap)
                    if (composer.O || composer.J() != layerKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(layerKeyHash, composer, layerKeyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, layerMaterialized, setModifier)
                    composer.U(-319750519)
                    // One child is emitted for each registered overlay entry in the map's
                    // iteration order; an empty map emits nothing but still builds the layer box.
                    for (entry in (overlays.value as k7.d_2<*, *>).entries) {
                        ComposeExtensions.Content(a0.t_2.b(137919013, EntryLambda(entry, 4), composer), composer, 6)
                    }
                    var sideEffectValue = GroupOutlines.endAndRemember(composer, false, -319735532)
                    if (sideEffectValue === empty) {
                        // ComponentsLambda(10) is created once and then reused, since no change
                        // check guards its slot.
                        sideEffectValue = ComponentsLambda(10)
                        composer.e0(sideEffectValue)
                    }
                    val sideEffect = sideEffectValue as Function0<*>
                    composer.r(false)
                    // This side effect runs after each successful composition of this scope.
                    S.d_2.j(sideEffect, composer)
                    composer.r(true)
                    // Closes the -1162610046 group. The -660395525 group opened before it stays
                    // open until the r(false) after the effect below.
                    composer.r(false)
                    val unit = Unit
                    composer.U(-1816824225)
                    var effectValue = composer.J()
                    if (effectValue === empty) {
                        effectValue = EffectLambda(21)
                        composer.e0(effectValue)
                    }
                    val effect = effectValue as Function1<*, *>
                    composer.r(false)
                    // Unit is the effect key, so the effect starts once when this content enters
                    // the composition and is not restarted by recomposition.
                    S.d_2.d(unit, effect, composer)
                    // Closes the -660395525 group, so the overlay layer box, its side effect and
                    // the effect share one group.
                    composer.r(false)
                    // The screen host and decorations come last so they are drawn over the overlay
                    // layer.
                    ScreenHost.INSTANCE.Content(6, composer)
                    ColorUtils.Decorations(0, composer)
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = arg1 as S.p
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    val baseModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.d(Modifier,
                            1.0F)), Spacing.current().large, 0.0F, 2)
                    val topBarState = first as TopBarState
                    // The touch-consuming element goes before the clickable, so presses on the bar
                    // do not reach content underneath.
                    val blockingModifier = baseModifier.K(TouchConsumerElement())
                    composer.U(40171853)
                    var onClickValue = composer.J()
                    // This handler captures nothing, so it is created once and never rebuilt.
                    if (onClickValue === S.l_2.a) {
                        onClickValue = ResLambda(13)
                        composer.e0(onClickValue)
                    }
                    val onClick = onClickValue as Function0<*>
                    composer.r(false)
                    // In this branch the second slot must be an interaction source, not the state
                    // holder or content lambda that the other kinds keep there.
                    val clickModifier = androidx.compose.foundation.a_2.d(blockingModifier, this.second as z.k_2, null, false, null, onClick,
                            28)
                    // The column stacks the bar's children vertically and aligns them to the start
                    // edge.
                    val columnPolicy: MeasurePolicy = A.y_2.a(A.j.c, Alignment.Start, composer, 0)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, clickModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, columnPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    // The third and fourth slots are passed straight through as the top bar's two
                    // callbacks, in that order.
                    TopBarComposables.TopBar(topBarState, third as Function0<*>, this.fourth as Function0<*>, composer, 0)
                    // Closes the column node, so nothing else is emitted inside the bar after the
                    // top bar.
                    composer.r(true)
                }
                return Unit
            }
        }
    }

    /**
     * This general constructor stores the four slots in order; the caller chooses which kind they
     * serve, and kinds 0 to 3 use their own slot types.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
