package app.core.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId
import androidx.compose.foundation.layout.HorizontalAlignElement
import animation.DecaySpecs
import animationcore.AnimationSpec
import animationcore.AnimationSpecs
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.ads.theme.SpacingsHolder
import app.effects.DashedBorderModifier
import app.effects.GraphicsLayerLambda
import app.effects.GraphicsLayerScaleLambda
import app.effects.ScopedInvoker
import app.effects.TouchBlocker
import app.resources.ComposeResources
import app.ui2.CollapsingToolbarMeasurePolicy
import app.ui2.CollapsingToolbarRestarter
import app.ui2.CollapsingToolbarScopeInstance
import app.ui2.CollapsingToolbarState
import app.ui2.IndexedLambda
import app.ui2.ShimmerDefaults
import app.ui2.ShimmerHighlight
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import app.vectorgraphics.FloatState
import app.vectorgraphics.LongState
import app.vectorgraphics.StateDefaults
import app.vectorgraphics.ValueState
import appops.AppOpsCompat23
import appops.AppOpsCompat29
import autofill.AutofillApi26
import autofill.AutofillIdCompat
import border.Borders
import codec.ZigZag
import columns.Arrangements
import columns.ColumnPolicies
import columns.ColumnScopeInstance
import columns.Spacers
import com.google.crypto.tink.shaded.protobuf.BooleanArrayList
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.DoubleArrayList
import com.google.crypto.tink.shaded.protobuf.FloatArrayList
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.LongArrayList
import com.google.crypto.tink.shaded.protobuf.MessageSchema
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.q0_2
import common.SerialKindBase
import composecalls.OutlinedComposeCalls
import composeext.ComposeExtensions
import composelambdas.DrawBrushLambda
import composelambdas.RestartLambda
import contentlambdas.ContentRestartLambda
import corners.RoundedCorners
import decoding.DecoderRegisters
import delegates.ValueProvider
import descriptors.ClassDescriptorBuilder
import descriptors.Descriptor
import descriptors.PrimitiveKinds
import descriptors.SerialDescriptorImpl
import descriptors.StructureKinds
import errors.InlineErrors
import geometry.OffsetFunctions
import geometry.Rect
import geometry.SizeFunctions
import geometryext.GeometryExtensions
import gestures.Orientation
import graphics.Color
import graphics.LinearGradient
import graphics.Shapes
import http.HttpRequest
import http.HttpResponse
import interaction.MutableInteractionSource
import lambdas.ComposableLambda
import layout.CoordinatesFunctions
import material.MaterialText
import metadata.RequirementTable
import metadataproto.RequirementTableProto
import node.UiNodeCompanion
import outlined.OutlinedCalls
import pager.PagerLayoutInfoProvider
import pager.PagerNestedScrollConnection
import pager.PagerSnapDistance
import pager.PagerState
import platform.InspectorInfos
import platform.PlatformLocals
import pluginapi.ApplicationPlugin
import plugins.DefaultPluginConfig
import plugins.PluginRegistry
import pluginwrappers.PluginWrapper
import pointer.PointerInputs
import res.AlphaModifiers
import app.audio.ui5.StringResource
import scrollcapture.CandidateCallback
import scrollcapture.ScrollCandidate
import semantics.AxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProps
import serialization.BuiltinSerializers
import serialization.PrimitiveDescriptor
import serializers.Serializer
import shapes.GraphicsShape
import snapping.PagerSnapProvider
import snapping.SnapFlingBehavior
import state.AppState
import tasks.ScopedTask
import tasks.ScopedTaskBody
import text.HexDigits
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierFunctions
import uihelpers.UiHelpers
import unit.Density
import unit.Dps
import unit.LayoutDirection
import urlcoding.ParameterCollector
import urlcoding.UrlDecoding
import vectors.MutableVector
import versioning.VersionInfo
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Objects

/*
 * Members of BackgroundKt.kt moved here unchanged (not compiled): app-side composables and
 * modifiers (changelog, collapsing toolbar layout, gradients, placeholders, dashed border,
 * remembered states) that no first-commit file calls. They name classes under invented
 * packages (ui.*, graphics.*, composecalls.*, res.*, state.AppState, ...) that nothing else
 * uses; they come back into BackgroundKt.kt once a caller needs them.
 */


@JvmField
var appState: AppState? = null

fun shimmerPlaceholder(composer: Composer, modifier: Modifier): Modifier {
    composer.startReplaceableGroup(22615345)
    val colors = AppTheme.colorScheme()
    val animationSpec = ShimmerDefaults.animationSpec.value as AnimationSpec
    val result = UiHelpers.placeholder(modifier, true, ShimmerHighlight(colors.primaryColor, animationSpec), composer, 54)
    composer.end(false)
    return result
}

fun Modifier.gradientFromStart(fraction: Float): Modifier {
    val start = 1f
    // start - (start - fraction) equals fraction. The fade runs from transparent at 0 to the
    // background at fraction.
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - (start - fraction), Color(AppTheme.background)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

fun Modifier.gradientBothEnds(fraction: Float): Modifier {
    val start = 1f
    // Example: fraction 0.1 puts stops at 0, 0.1, 0.9 and 1. The inner stops stay in ascending
    // order only for fractions up to 0.5.
    val end = start - fraction
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - end, Color(AppTheme.background)),
        Pair(end, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

fun Modifier.corner(radius: Float): Modifier {
    return ComposeExtensions.clip(this, RoundedCorners.roundedCornerShape(radius))
}

fun Modifier.fadedHorizontalEdges(): Modifier {
    return then(androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE.horizontalGradientBothEnds(0.05f)))
}

fun launchTask(task: ScopedTask) {
    SerialKindBase.launch(task.scope(), ScopedTaskBody(task, null))
}

fun clickableWithoutIndication(composer: Composer, modifier: Modifier): Modifier {
    composer.startReplaceableGroup(298600252)
    val base = ModifierCompanion.INSTANCE
    val remembered = OutlinedCalls.startGroupsRemembered(-1703961397, 596594471, composer)
    val empty = ComposerCompanion.Empty
    val interactionSource = (if (remembered === empty) OutlinedComposeCalls.rememberNewInteractionSource(composer) else remembered) as MutableInteractionSource
    composer.end(false)
    composer.end(false)
    composer.startReplaceableGroup(-1704392974)
    var onClickValue = composer.rememberedValue()
    // The click handler is created once and reused on every recomposition.
    if (onClickValue === empty) {
        onClickValue = IndexedLambda(22)
        composer.updateRememberedValue(onClickValue)
    }
    val onClick = onClickValue as () -> Unit
    composer.end(false)
    val result = modifier.then(androidx.compose.foundation.a_2.d(base, interactionSource, null, false, null, onClick, 24))
    composer.end(false)
    return result
}

fun rememberValueState(key: Any?, policy: StateDefaults?, value: () -> Any?, composer: Composer, defaults: Int): ValueState {
    composer.startReplaceableGroup(1670200210)
    var stateKey = key
    var mutationPolicy = policy
    // Bit 1 of defaults means the key was not supplied and is treated as null. Bit 2 means the
    // policy was not supplied and structural equality is used.
    if ((defaults and 1) != 0) {
        stateKey = null
    }
    if ((defaults and 2) != 0) {
        mutationPolicy = StateDefaults.StructuralEquality
    }
    composer.startReplaceableGroup(1664812891)
    val keyChanged = composer.changed(stateKey)
    var remembered = composer.rememberedValue()
    // value is invoked only when the key changed or nothing was remembered yet. On other
    // recompositions the existing state is returned untouched.
    if (keyChanged || remembered === ComposerCompanion.Empty) {
        remembered = ComposeUtils.mutableStateOf(value.invoke(), mutationPolicy)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as ValueState
    composer.end(false)
    composer.end(false)
    return state
}

fun rememberBooleanState(initial: Boolean, composer: Composer): ValueState {
    var remembered = OutlinedCalls.startGroupsRemembered(-1060662823, 1664822140, composer)
    // initial is read only when the state is first created. A different initial on a later
    // composition has no effect.
    if (remembered === ComposerCompanion.Empty) {
        remembered = ComposeUtils.mutableStateOf(initial, StateDefaults.StructuralEquality)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as ValueState
    composer.end(false)
    composer.end(false)
    return state
}

fun rememberFloatState(initial: Float, composer: Composer): FloatState {
    var remembered = OutlinedCalls.startGroupsRemembered(-677688883, 1664826209, composer)
    if (remembered === ComposerCompanion.Empty) {
        remembered = ComposeUtils.mutableFloatStateOf(initial)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as FloatState
    composer.end(false)
    composer.end(false)
    return state
}

fun rememberLongState(composer: Composer): LongState {
    var remembered = OutlinedCalls.startGroupsRemembered(-1418166625, 1664834688, composer)
    if (remembered === ComposerCompanion.Empty) {
        remembered = ComposeUtils.mutableLongStateOf(0L)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as LongState
    composer.end(false)
    composer.end(false)
    return state
}

fun Modifier.pivotedLayer(value: Float): Modifier {
    return androidx.compose.ui.graphics.a_2.a(this, GraphicsLayerLambda(value, 0.5f, 0.5f))
}

fun Modifier.scaledLayer(scale: Float): Modifier {
    return androidx.compose.ui.graphics.a_2.a(this, GraphicsLayerScaleLambda(scale, scale, 0.5f, 0.5f))
}

fun Modifier.loadingPlaceholder(visible: Boolean, composer: Composer, changed: Int): Modifier {
    composer.startReplaceableGroup(-2141370085)
    val result = UiHelpers.placeholder(this, visible, null, composer, 62)
    composer.end(false)
    return result
}

fun ChangelogSection(changed: Int, composer: Composer) {
    val columnScope = ColumnScopeInstance.INSTANCE
    composer.startRestartGroup(-36043520)
    // Only the column scope's bits are considered. When they report no change and the composer can
    // skip, the whole changelog is left as it is.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(columnScope)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-665297746)
        var featuresValue = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        // The features and fixes texts are remembered only on first composition, so later
        // recompositions reuse the same String instances.
        if (featuresValue === empty) {
            featuresValue = "Supports tagging for all supported files (MP3, FLAC, OGG, WAV) \u2728\nSearch for audio lyrics online \ud83c\udfbc\nEnhanced lyrics player \ud83c\udf80\nMore color palettes \ud83c\udfa8\nFilter suggestion (You can turn it off in menu) \ud83c\udf1f"
            composer.updateRememberedValue("Supports tagging for all supported files (MP3, FLAC, OGG, WAV) \u2728\nSearch for audio lyrics online \ud83c\udfbc\nEnhanced lyrics player \ud83c\udf80\nMore color palettes \ud83c\udfa8\nFilter suggestion (You can turn it off in menu) \ud83c\udf1f")
        }
        val features = featuresValue as String
        var fixesValue = OutlinedCalls.endStartRemembered(composer, false, -665287252)
        if (fixesValue === empty) {
            fixesValue = "Fix observed bugs \ud83d\udc1e"
            composer.updateRememberedValue("Fix observed bugs \ud83d\udc1e")
        }
        val fixes = fixesValue as String
        composer.end(false)
        val base = ModifierCompanion.INSTANCE
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, 4f))
        val versionLabel = VersionInfo.versionLabel()
        val emphasisSmall = AppTypography.EmphasisSmall
        val labelStyle = emphasisSmall.copy(fontSize = SerialKindBase.sp(13))
        val centered = Alignments.CenterHorizontally
        MaterialText.text(
            versionLabel, AlphaModifiers.alpha(HorizontalAlignElement(centered), 0.8f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle, composer, 0, 0, 65532
        )
        val gap = 2f
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, gap))
        val dividerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(base, gap), 0.85f)
            .then(HorizontalAlignElement(centered))
        val colors = AppTheme.colorScheme()
        val rectangle = Shapes.RectangleShape
        Spacers.spacer(composer, androidx.compose.foundation.a_2.a(dividerModifier, colors.dividerColor, rectangle))
        composer.startReplaceableGroup(-665271805)
        val featuresBlank = features.isBlank()
        val start = Alignments.Start
        // A blank text drops its whole section, title and spacers included.
        if (!featuresBlank) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().large))
            val title = "\u30fb" + ComposeExtensions.stringResource(ComposeResources.featuresTitle.value as StringResource, composer, 0)
            val titleNormal = AppTypography.TitleNormal
            MaterialText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleNormal, composer, 0, 0, 65534)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().small))
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                SpacingsHolder.spacings().medium, 0.0f, 2
            )
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(SpacingsHolder.spacings().small), start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierFunctions.materializeModifier(composer, columnModifier)
            val factory = UiNodeCompanion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
            ComposeUtils.set(composer, localMap, UiNodeCompanion.SetCompositionLocalMap)
            val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
            // The key hash is written again only on insert or when the stored value differs, which
            // avoids a redundant update during recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                OutlinedComposeCalls.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUtils.set(composer, materialized, UiNodeCompanion.SetModifier)
            composer.startReplaceableGroup(-64251288)
            // Every line of the text becomes its own "- " row, so a trailing newline would add an
            // empty "- " row.
            for (line in features.split("\n")) {
                val item = com.google.android.gms.internal.ads.a_2.i("- ", line)
                val titleSmall = AppTypography.TitleSmall
                MaterialText.text(item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0, 65534)
            }
            composer.end(false)
            // end(true) closes the node group opened by startReusableNode, while end(false) closes
            // the replaceable group.
            composer.end(true)
        }
        composer.end(false)
        composer.startReplaceableGroup(-665253812)
        if (!fixes.isBlank()) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().large))
            val title = "\u30fb" + ComposeExtensions.stringResource(ComposeResources.fixesTitle.value as StringResource, composer, 0)
            val titleNormal = AppTypography.TitleNormal
            MaterialText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleNormal, composer, 0, 0, 65534)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().small))
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                SpacingsHolder.spacings().medium, 0.0f, 2
            )
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(SpacingsHolder.spacings().small), start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierFunctions.materializeModifier(composer, columnModifier)
            val factory = UiNodeCompanion.Constructor
            composer.startReusableNode()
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
            composer.startReplaceableGroup(-64233016)
            for (line in fixes.split("\n")) {
                val item = com.google.android.gms.internal.ads.a_2.i("- ", line)
                val titleSmall = AppTypography.TitleSmall
                MaterialText.text(item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0, 65534)
            }
            composer.end(false)
            composer.end(true)
        }
        composer.end(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().large))
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartLambda(changed, 1)
    }
}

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
        if (stateChanged != 0 || remembered === ComposerCompanion.Empty) {
            remembered = CollapsingToolbarMeasurePolicy(collapsingToolbarState)
            composer.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as CollapsingToolbarMeasurePolicy
        composer.end(false)
        val base: Modifier = ModifierCompanion.INSTANCE
        val layoutModifier = modifier.then(if (clipToBounds) ComposeExtensions.clipToBounds(base) else base)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierFunctions.materializeModifier(composer, layoutModifier)
        val factory = UiNodeCompanion.Constructor
        composer.startReusableNode()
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
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda keeps the original changed value, not dirty, so a restart works out
        // changes again.
        restartScope.block = CollapsingToolbarRestarter(modifier, clipToBounds, collapsingToolbarState, content, changed)
    }
}

fun LaunchOnce(composer: Composer, block: Function2<Any?, Any?, Any?>) {
    composer.startReplaceableGroup(609223998)
    val inputs = arrayOfNulls<Any?>(0)
    composer.startReplaceableGroup(-1929416182)
    var initValue = composer.rememberedValue()
    val empty = ComposerCompanion.Empty
    if (initValue === empty) {
        initValue = IndexedLambda(23)
        composer.updateRememberedValue(initValue)
    }
    val init = initValue as () -> Any?
    composer.end(false)
    val launched = android.support.v4.media.a_2.S(inputs, null, null, init, composer, 3072, 6) as ValueState
    // The flag is set to true before the effect is registered, so this branch runs only in a
    // composition where the remembered flag is still false.
    if (!(launched.value as Boolean)) {
        launched.value = true
        val unit = Unit
        composer.startReplaceableGroup(-1929412848)
        val blockChanged = composer.changedInstance(block)
        var effectValue = composer.rememberedValue()
        // A new invoker is made whenever the block instance changes, and the same one is reused
        // otherwise.
        if (blockChanged || effectValue === empty) {
            effectValue = ScopedInvoker(block, null)
            composer.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<Any?, Any?, Any?>
        composer.end(false)
        ComposeUtils.launchedEffect(composer, unit, effect)
    }
    composer.end(false)
}

fun Modifier.border(width: Float, color: Long, cornerRadius: Float, dashLength: Float, gapLength: Float): Modifier {
    val result: Modifier
    // A gap of zero draws a solid border, and dashLength is then ignored.
    if (Dps.areEqual(gapLength, 0f)) {
        result = Borders.border(this, width, color, RoundedCorners.roundedCornerShape(cornerRadius))
    } else {
        val dashedBorder = DashedBorderModifier(dashLength, gapLength, width, cornerRadius, color)
        result = ModifierFunctions.composed(this, InspectorInfos.NONE, dashedBorder)
    }
    return result
}

fun Modifier.enabledState(enabled: Boolean): Modifier {
    // A disabled element blocks pointer input and is drawn at 0.4 alpha.
    return AlphaModifiers.alpha(
        if (!enabled) PointerInputs.pointerInput(this, Unit, TouchBlocker(2, null)) else this,
        if (!enabled) 0.4f else 1.0f
    )
}

fun Modifier.gradientToEnd(fraction: Float): Modifier {
    // The background holds until 1 - fraction and then fades to transparent at the end.
    val stops = arrayOf(
        Pair(1 - fraction, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

fun Modifier.drawGradientOverlay(brush: LinearGradient): Modifier {
    return androidx.compose.ui.draw.a_2.c(
        androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535),
        DrawBrushLambda(brush, 26)
    )
}

fun Modifier.horizontalGradientBothEnds(fraction: Float): Modifier {
    val start = 1f
    val end = start - fraction
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - end, Color(AppTheme.background)),
        Pair(end, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    val stopsCopy = Arrays.copyOf(stops, 4)
    val startOffset = GeometryExtensions.offset(0.0f, 0.0f)
    // The horizontal end x is infinite, while the stops follow the same layout as
    // gradientBothEnds.
    val endOffset = GeometryExtensions.offset(Float.POSITIVE_INFINITY, 0.0f)
    val colorCount = stopsCopy.size
    val colors = ArrayList<Color>(colorCount)
    for (i in 0 until colorCount) {
        val value = stopsCopy[i].second.value
        colors.add(Color(value))
    }
    val offsetCount = stopsCopy.size
    val offsets = ArrayList<Float>(offsetCount)
    for (i in 0 until offsetCount) {
        offsets.add(stopsCopy[i].first.toFloat())
    }
    return drawGradientOverlay(LinearGradient(colors, offsets, startOffset, endOffset, 0))
}
