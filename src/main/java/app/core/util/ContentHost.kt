/*
 * Small composables and helpers written directly against the composer: a content host, the
 * changelog section, modifier shortcuts, remember helpers for mutable states and a launch-once
 * effect. Each follows one pattern. It opens a group with a fixed key and compares its inputs into
 * a dirty bit set or looks up a remembered slot. It creates a value only when the slot is Empty or
 * an input changed, then closes every group it opened in reverse order. A missing or extra end
 * call leaves the composer's groups unbalanced, so new branches must keep their start and end
 * calls paired: end(true) for nodes and end(false) for replaceable groups.
 */
@file:JvmName("BackgroundKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core.util

import A.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.effects.GraphicsLayerLambda
import app.effects.GraphicsLayerScaleLambda
import app.effects.ScopedInvoker
import app.ui2.LazyInitAction as IndexedLambda
import app.outlined.OutlinedCalls
import app.outlined.OutlinedCalls as OutlinedComposeCalls
import app.resources.ComposeResources
import app.strings.StringResources as ComposeExtensions
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import app.vectorgraphics.ComposerCompanion
import app.vectorgraphics.FloatState
import app.vectorgraphics.LongState
import app.vectorgraphics.StateDefaults
import app.vectorgraphics.ValueState
import composables.RestartLambda
import contentlambdas.ContentRestartLambda
import dimens.AppNavigator as SerialKindBase
import graphics.Shapes
import interaction.MutableInteractionSource
import lambdas.ComposableLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.Spacers
import material.Texts as MaterialText
import node.UiNodeCompanion
import org.jetbrains.compose.resources.StringResource
import res.AlphaModifiers
import ui.Alignments
import ui.ModifierCompanion
import ui.Modifier
import ui.ModifierMaterializer as ModifierFunctions
import versioning.VersionInfo

fun ContentHost(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(221070186)
    val dirty: Int
    // With changed 0 and the same content instance, dirty becomes 2, which the check below treats
    // as unchanged; a new instance gives 4 and runs content.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Skips only when dirty's low two bits read 2, the same-value marker set above, and the
    // composer allows skipping.
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Only content's own bits (0xe) are passed on, so the lambda sees its own change state.
        content.invoke(composer, dirty and 0xe)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Holds content and the original changed, which is what a restart calls back with.
        restartScope.block = ContentRestartLambda(content, changed, 1)
    }
}

fun ChangelogSection(changed: Int, composer: Composer) {
    // The column scope is a singleton, so after the first composition the comparison reports it
    // unchanged and the section can be skipped.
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
            // The remembered copy is the same literal, so featuresValue and the stored slot hold
            // one string.
            featuresValue = "Supports tagging for all supported files (MP3, FLAC, OGG, WAV) \u2728\nSearch for audio lyrics online \ud83c\udfbc\nEnhanced lyrics player \ud83c\udf80\nMore color palettes \ud83c\udfa8\nFilter suggestion (You can turn it off in menu) \ud83c\udf1f"
            composer.updateRememberedValue("Supports tagging for all supported files (MP3, FLAC, OGG, WAV) \u2728\nSearch for audio lyrics online \ud83c\udfbc\nEnhanced lyrics player \ud83c\udf80\nMore color palettes \ud83c\udfa8\nFilter suggestion (You can turn it off in menu) \ud83c\udf1f")
        }
        val features = featuresValue as String
        // Its result is compared with Empty exactly as rememberedValue's is, so the fixes text is
        // remembered the same way as the features text.
        var fixesValue = OutlinedCalls.endStartRemembered(composer, false, -665287252)
        if (fixesValue === empty) {
            fixesValue = "Fix observed bugs \ud83d\udc1e"
            composer.updateRememberedValue("Fix observed bugs \ud83d\udc1e")
        }
        val fixes = fixesValue as String
        composer.end(false)
        val base = ModifierCompanion.INSTANCE
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, 4f))
        // The version label is drawn centered at 0.8 alpha, in EmphasisSmall resized by
        // SerialKindBase.sp(13).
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
        // The divider is a spacer given the scheme's dividerColor and RectangleShape, so it
        // follows the current color scheme.
        Spacers.spacer(composer, androidx.compose.foundation.a_2.a(dividerModifier, colors.dividerColor, rectangle))
        // Each optional section sits in its own replaceable group, so a text that later turns
        // blank or non-blank keeps the slots of everything after it aligned.
        composer.startReplaceableGroup(-665271805)
        val featuresBlank = features.isBlank()
        val start = Alignments.Start
        // A blank text drops its whole section, title and spacers included.
        if (!featuresBlank) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().large))
            // The title is the fixed prefix character followed by the features title resource,
            // which is read through the composer.
            val title = "\u30fb" + ComposeExtensions.stringResource(ComposeResources.featuresTitle.value as StringResource, composer, 0)
            val titleNormal = AppTypography.TitleNormal
            MaterialText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleNormal, composer, 0, 0, 65534)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().small))
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                SpacingsHolder.spacings().medium, 0.0f, 2
            )
            // Rows are spaced by the theme's small spacing and aligned to the start edge.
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
            // The loop has its own replaceable group, so a changing number of lines does not shift
            // the groups around it.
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
        // The fixes section repeats the features layout exactly, only with its own title resource,
        // text and group keys.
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
        // A final large spacer follows whether or not either section was shown.
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, SpacingsHolder.spacings().large))
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Only changed is captured, since the section takes no other input to run again with.
        restartScope.block = RestartLambda(changed, 1)
    }
}

/**
 * The receiver's chain is kept, and the clip built from radius is added after it.
 */
fun Modifier.corner(radius: Float): Modifier {
    return composeext.ComposeExtensions.clip(this, G.e_2.a(radius))
}

fun clickableWithoutIndication(composer: Composer, modifier: Modifier): Modifier {
    composer.startReplaceableGroup(298600252)
    val base = ModifierCompanion.INSTANCE
    // The two end(false) calls right after it pair with the two groups it opens. Its result is
    // then read as the remembered slot, so the interaction source is made once.
    val remembered = OutlinedCalls.startGroupsRemembered(-1703961397, 596594471, composer)
    val empty = ComposerCompanion.Empty
    // Builds a new interaction source only when the slot was Empty; otherwise the remembered one
    // is reused.
    val interactionSource = (if (remembered === empty) OutlinedComposeCalls.rememberNewInteractionSource(composer) else remembered) as MutableInteractionSource
    composer.end(false)
    composer.end(false)
    composer.startReplaceableGroup(-1704392974)
    var onClickValue = composer.rememberedValue()
    // The click handler is created once and reused on every recomposition.
    if (onClickValue === empty) {
        // Remembered once, giving the click handler a stable identity across recompositions.
        onClickValue = IndexedLambda(22)
        composer.updateRememberedValue(onClickValue)
    }
    val onClick = onClickValue as () -> Unit
    composer.end(false)
    // The caller's modifier comes first, and the click modifier, built on the plain companion with
    // the remembered source and handler, is appended.
    val result = modifier.then(androidx.compose.foundation.a_2.d(base, interactionSource, null, false, null, onClick, 24))
    composer.end(false)
    return result
}

/**
 * For defaults 3 the key is null and structural equality is used, whatever was passed; for
 * defaults 0 both arguments are taken as given.
 */
fun rememberValueState(key: Any?, policy: SnapshotMutationPolicy<Any?>, value: () -> Any?, composer: Composer, defaults: Int): ValueState {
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
    // Compares stateKey with the key stored on the previous composition; a different key replaces
    // the state and drops its old value.
    val keyChanged = composer.changed(stateKey)
    var remembered = composer.rememberedValue()
    // value is invoked only when the key changed or nothing was remembered yet. On other
    // recompositions the existing state is returned untouched.
    if (keyChanged || remembered === ComposerCompanion.Empty) {
        remembered = ComposeUtils.mutableStateOf(value.invoke(), mutationPolicy)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as ValueState
    // Two ends for the two replaceable groups opened above, the inner one first.
    composer.end(false)
    composer.end(false)
    return state
}

fun rememberBooleanState(initial: Boolean, composer: Composer): ValueState {
    // The two end(false) calls below close the two groups this lookup opens.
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

/**
 * Same remember-once pattern as the boolean helper, with a float state made by
 * mutableFloatStateOf.
 */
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

/**
 * Takes no initial value; the long state always starts at 0.
 */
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

/**
 * Passes value with 0.5f and 0.5f, the same pair that scaledLayer passes after its scales.
 */
fun Modifier.pivotedLayer(value: Float): Modifier {
    return androidx.compose.ui.graphics.a_2.a(this, GraphicsLayerLambda(value, 0.5f, 0.5f))
}

/**
 * Passes scale twice, so both of the lambda's scale arguments are equal.
 */
fun Modifier.scaledLayer(scale: Float): Modifier {
    return androidx.compose.ui.graphics.a_2.a(this, GraphicsLayerScaleLambda(scale, scale, 0.5f, 0.5f))
}

/**
 * Takes no keys: inputs is an empty array, so the flag state depends on nothing, and only the init
 * lambda gives its first value.
 */
fun LaunchOnce(composer: Composer, block: Function2<Any?, Any?, Any?>) {
    composer.startReplaceableGroup(609223998)
    val inputs = arrayOfNulls<Any?>(0)
    composer.startReplaceableGroup(-1929416182)
    var initValue = composer.rememberedValue()
    val empty = ComposerCompanion.Empty
    if (initValue === empty) {
        // Remembered once, as the flag state's initializer.
        initValue = IndexedLambda(23)
        composer.updateRememberedValue(initValue)
    }
    val init = initValue as () -> Any?
    composer.end(false)
    // Its result is read as a ValueState holding a Boolean, which serves as the launched flag.
    val launched = android.support.v4.media.a_2.S(inputs, null, null, init, composer, 3072, 6) as ValueState
    var shouldLaunchValue = composer.rememberedValue()
    // Remembered once as the negation of the flag's first reading, so a flag that is already true
    // yields false and block is not launched in this composition.
    if (shouldLaunchValue === empty) {
        shouldLaunchValue = !(launched.value as Boolean)
        composer.updateRememberedValue(shouldLaunchValue)
    }
    // The flag is set to true before the effect is registered, so this branch runs only when the
    // remembered flag was still false as this call first entered the composition.
    if (shouldLaunchValue as Boolean) {
        // Written before the effect is registered, so the state read by later compositions already
        // says launched.
        launched.value = true
        val unit = Unit
        composer.startReplaceableGroup(-1929412848)
        val blockChanged = composer.changedInstance(block)
        var effectValue = composer.rememberedValue()
        // A new invoker is made whenever the block instance changes, and the same one is reused
        // otherwise.
        if (blockChanged || effectValue === empty) {
            // ScopedInvoker wraps block with a null second argument; it becomes the effect body
            // handed to launchedEffect.
            effectValue = ScopedInvoker(block, null)
            composer.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<Any?, Any?, Any?>
        composer.end(false)
        // Keyed on Unit, a key that never changes between compositions.
        ComposeUtils.launchedEffect(composer, unit, effect)
    }
    // Closes the outer group; each inner group was closed where it was opened.
    composer.end(false)
}
