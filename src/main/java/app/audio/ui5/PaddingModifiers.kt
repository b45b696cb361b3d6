/*
 * Groups stateless helpers and Compose UI pieces as static members of one companion object, with
 * no state shared between them. The numeric and array helpers are pure: they format durations,
 * take five-bit index slices, convert unsigned longs and copy flat key/value arrays on insert or
 * removal. The text helpers query a TextLayoutResult or a SemanticsConfiguration, or turn a
 * TextFieldValue into an input-method ExtractedText. The composables build an audio card whose
 * click depends on availability, a back-press handler tied to the activity dispatcher, a format
 * selector row that opens a bottom sheet, and a canvas that draws a Lottie composition.
 */
package app.audio.ui5

import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.ExtractedText
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.audio.format.AudioFormat
import app.audio.format.FormatSelectorState
import app.audio.format.ui.FormatOptions
import app.audio.sheet.AudioSheetController
import app.billing.BillingManager
import app.compose.RemoteImage
import app.labels.formatSelectorTitle
import app.theme.TitleNormal
import app.ui.components.AudioSheetState
import app.ui.layout.FullWidthRow
import app.ui.sheet.AudioBottomSheet
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource
import app.drawables.Drawables
import app.media2.AppSettings
import app.theme.OnOverlayColor
import app.theme.OverlayColor
import app.theme.TitleExtraSmall
import app.theme.appColorScheme
import app.theme.appDimens
import app.theme.appSpacing
import app.modifiers.clipRounded
import app.ui.sheet.AudioOptionsSheet
import app.ui.sheet.rememberAudioSheetState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media

abstract class AtomicHelper {

    companion object {

        /** Formats a nanosecond duration rounded to s, ms or µs, right-aligned to six characters. */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Rounds half away from zero by adding or subtracting half a unit before the
            // truncating division; for example 1_234_567 ns gives (1_234_567 + 500_000) /
            // 1_000_000 = 1, so "1 ms". The thresholds sit at 999.5 units, so 999_600 ns becomes
            // "1 ms" rather than "1000 µs".
            val s = when {
                // For negative input the half unit is subtracted, so -1_500 ns in the microsecond
                // branch gives (-2_000) / 1_000 = -2, shown as "-2 µs".
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
                ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // The trailing space after "s" gives every unit two characters, so "%6s" left-pads
            // values to a shared right edge, for example "  1 ms".
            return String.format("%6s", s)
        }

        /**
         * getOrElseNullable runs the lambda only when the key is absent, so null is returned for a
         * missing key and also for a key stored with a null value.
         */
        @JvmStatic
        fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            config.getOrElseNullable(key) { null }

        @JvmStatic
        fun getTextDirectionForOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            // An offset uses the direction of its bidi run only when a neighbouring offset lies on
            // the same line. Empty text, or an offset alone on its line, falls back to the
            // paragraph direction.
            val layoutInput = layoutResult.layoutInput
            if (layoutInput.text.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // The offset != 0 and offset != length checks keep offset - 1 and offset + 1
                // inside the text before they are passed to getLineForOffset.
                if ((offset != 0 && line == layoutResult.getLineForOffset(offset - 1)) ||
                    (offset != layoutInput.text.text.length && line == layoutResult.getLineForOffset(offset + 1))
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        /** Five-bit trie segment of [index] at [shift]. */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * Same shift and mask as indexSegment, so both return equal values for equal arguments.
         */
        @JvmStatic
        fun trieIndexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun resourceString(id: Int): String {
            // Reading the configuration local ties this call to configuration changes, so the
            // string is looked up again, for example after a locale change, even though the value
            // itself is discarded.
            LocalConfiguration.current
            return LocalContext.current.resources.getString(id)
        }

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            // Reports the whole field as one extracted block, with the selection given as ordered
            // min/max offsets even when the user selected backwards.
            val extracted = ExtractedText()
            val value = text
            extracted.text = value
            extracted.startOffset = 0
            extracted.partialEndOffset = value.length
            // A partialStartOffset of -1 tells the input method the full text replaces its copy,
            // rather than a changed range.
            extracted.partialStartOffset = -1
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Text without a newline is flagged single-line; "a\nb" gets flags 0.
            extracted.flags = if ('\n' in value) 0 else ExtractedText.FLAG_SINGLE_LINE
            return extracted
        }

        /** Converts a long read as unsigned to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        @Composable
        @JvmStatic
        fun AudioCard(
            audio: Media.Audio,
            controller: AudioSheetController,
            modifier: Modifier,
            onLongClick: () -> Unit = {},
            onClick: () -> Unit
        ) {
            val sheetState = rememberAudioSheetState(skipPartiallyExpanded = true)
            // Keyed on the audio item so a new item starts from its own availability, not from the
            // previous card's value.
            val isUnlocked = remember(audio) { mutableStateOf(audio.isAvailable) }
            // Re-reads availability whenever either premium flag changes, so a purchase unlocks
            // the card without rebuilding it.
            LaunchedEffect(AppSettings.premiumEnabled, BillingManager.getInstance().premiumState.value) {
                isUnlocked.value = audio.isAvailable
            }
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
                    // Locked items open the options sheet instead of calling onClick.
                    if (isUnlocked.value) onClick() else sheetState.open()
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f, true)
                        .clipRounded(appDimens().thumbnailCorner)
                        .background(appColorScheme().primary)
                ) {
                    // The cover URL is a base taken from the "sol.server" system property, or a
                    // fixed fallback, followed by "/covers/", the item key and ".webp".
                    RemoteImage(
                        url = (System.getProperty("sol.server") ?: "https://media.example") + "/covers/" + audio.key + ".webp",
                        modifier = Modifier.fillMaxSize(),
                        model = audio,
                        placeholder = imageResource(Drawables.audioPlaceholder),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(appColorScheme().inversePrimary, BlendMode.SrcAtop),
                        filterQuality = 2,
                        loadOptions = 1
                    )
                    if (!isUnlocked.value) {
                        // dims the cover of items that are not available
                        val dimModifier = Modifier.background(OverlayColor.copy(alpha = 0.4f))
                        Box(
                            modifier = Modifier.fillMaxSize().then(dimModifier),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(Drawables.lockIcon),
                                contentDescription = null,
                                modifier = Modifier.size(appDimens().overlayIconSize),
                                tint = OnOverlayColor
                            )
                        }
                    }
                }
                Spacer(Modifier.width(appSpacing().medium))
                Text(audio.key, style = TitleExtraSmall)
            }
            // The sheet receives onLongClick through a wrapping lambda; the row itself only reacts
            // to plain clicks.
            AudioOptionsSheet(sheetState, controller, audio, { onLongClick() })
        }

        @Composable
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) {
            // The callback object below is created once, so it reads onBack through this state to
            // always call the latest lambda passed in.
            val currentOnBack = rememberUpdatedState(onBack)
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack.value()
                    }
                }
            }
            // Runs after every successful composition, so the enabled flag follows the parameter
            // without recreating the callback.
            SideEffect {
                backCallback.isEnabled = enabled
            }
            // Throws IllegalStateException when the composition has no dispatcher owner.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Re-registers when the lifecycle owner or dispatcher changes. Registering with a
            // lifecycle owner makes the dispatcher honour the callback only while that lifecycle
            // is at least started.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                // Removing on dispose keeps a left composition from handling later back presses.
                onDispose {
                    backCallback.remove()
                }
            }
        }

        @Composable
        @JvmStatic
        fun SheetContainer(sheetState: AudioSheetState, onFormatSelected: (AudioFormat) -> Unit) {
            // FormatOptions reports each pick to onFormatSelected; closing the sheet is the
            // caller's job.
            AudioBottomSheet(sheetState) {
                FormatOptions(onFormatSelected)
            }
        }

        @Composable
        @JvmStatic
        fun FormatSelector(state: FormatSelectorState, onFormatChanged: (AudioFormat) -> Unit) {
            val sheetState = rememberAudioSheetState()
            FullWidthRow(
                modifier = Modifier
                    .height(appDimens().toolbarHeight)
                    .background(appColorScheme().background)
                    .padding(horizontal = appSpacing().large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title area toggles the selector state, while the square icon to its right
                // opens the format sheet.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(remember { MutableInteractionSource() }, null) { state.toggle() },
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(Drawables.formatIcon),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = appColorScheme().onBackground
                        )
                        Spacer(Modifier.width(appSpacing().small))
                        Text(stringResource(formatSelectorTitle()), style = TitleNormal)
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .offset(x = appSpacing().small)
                        .aspectRatio(1f, true)
                        .clickable(remember { MutableInteractionSource() }, null) { sheetState.open() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(Drawables.expandIcon),
                        contentDescription = null,
                        modifier = Modifier.size(23.dp),
                        tint = appColorScheme().onBackground
                    )
                }
            }
            // Closes the sheet before forwarding the chosen format, so the sheet is closing even
            // if the callback recomposes the parent.
            SheetContainer(sheetState) { format ->
                sheetState.close()
                onFormatChanged(format)
            }
        }

        @Composable
        @JvmStatic
        fun LottieAnimation(
            composition: LottieComposition?,
            progress: () -> Float,
            modifier: Modifier,
            outlineMasks: Boolean,
            applyLayerOpacity: Boolean,
            mergePaths: Boolean,
            renderMode: Int,
            keepImageBounds: Boolean,
            alignment: Alignment,
            contentScale: ContentScale,
            clipToBounds: Boolean,
            clipText: Boolean,
            fontMap: Map<String, Typeface>?,
            asyncMode: Int,
            safeMode: Boolean
        ) {
            // Both objects are kept across recompositions and reconfigured on every draw, so no
            // drawable is allocated per frame.
            val drawable = remember { LottieDrawable() }
            val matrix = remember { Matrix() }
            // A missing or zero-length composition still takes up the modifier's layout space, as
            // an empty Box.
            if (composition == null || composition.duration == 0f) {
                Box(modifier)
                return
            }
            val bounds = composition.bounds
            // Passes the composition's pixel bounds into the modifier chain next to the caller's
            // modifier.
            Canvas(modifier.then(LottieAnimationSizeElement(bounds.width(), bounds.height()))) {
                drawIntoCanvas { canvas ->
                    val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
                    // Fits the composition into the canvas; for example 100x50 in a 200x200 canvas
                    // with ContentScale.Fit gives scale 2, a 200x100 result, and a centred
                    // alignment offset of (0, 50).
                    val scale = contentScale.computeScaleFactor(compositionSize, size)
                    val offset = alignment.align(
                        IntSize((compositionSize.width * scale.scaleX).toInt(), (compositionSize.height * scale.scaleY).toInt()),
                        IntSize(size.width.toInt(), size.height.toInt()),
                        layoutDirection
                    )
                    matrix.reset()
                    // Pre-concatenation applies the scale to points first and then the
                    // translation, so the offset is in canvas pixels, not scaled units.
                    matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                    matrix.preScale(scale.scaleX, scale.scaleY)
                    drawable.enableMergePathsForKitKatAndAbove(mergePaths)
                    // renderMode must be a valid RenderMode ordinal; any other value throws
                    // ArrayIndexOutOfBoundsException.
                    drawable.setRenderMode(RenderMode.values()[renderMode])
                    drawable.setComposition(composition)
                    drawable.setFontMap(fontMap)
                    drawable.setApplyingOpacityToLayersEnabled(applyLayerOpacity)
                    drawable.setMaintainOriginalImageBounds(keepImageBounds)
                    drawable.setClipTextToBoundingBox(clipText)
                    drawable.clipToCompositionBounds = clipToBounds
                    // progress is read inside the draw block, so a progress that reads Compose
                    // state redraws the canvas without recomposing this function.
                    drawable.progress = progress()
                    drawable.draw(canvas.nativeCanvas, matrix)
                }
            }
        }

        @JvmStatic
        fun <T> readNullable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            // The array stores keys and values in adjacent slots, so inserting grows it by two.
            // With [k0, v0, k1, v1] and keyIndex 2 the result is [k0, v0, key, value, k1, v1].
            // keyIndex must lie in 0..size.
            val newArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(newArray, endIndex = keyIndex)
            array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
            newArray[keyIndex] = key
            newArray[keyIndex + 1] = value
            return newArray
        }

        @JvmStatic
        fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
            // Drops the key at keyIndex and its value at keyIndex + 1 by copying around them into
            // an array two slots shorter; the input array is left unchanged.
            val newArray = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(newArray, endIndex = keyIndex)
            array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
            return newArray
        }

        @JvmStatic
        fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
            // Removes a single slot, so [a, b, c] with nodeIndex 1 becomes [a, c].
            val newArray = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(newArray, endIndex = nodeIndex)
            array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
            return newArray
        }

        /** Applies [alpha] in a clipped graphics layer unless it is fully opaque. */
        @JvmStatic
        fun applyAlpha(modifier: Modifier, alpha: Float): Modifier =
            if (alpha != 1f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
    }

    // The abstract compare-and-set members of the futures helper this file also held are library
    // internals that no app file calls; they wait in PaddingModifiersLibraryParts.kt with the
    // companion helpers of the same kind. Uncalled app composables that need classes the first
    // commit lacks wait in PaddingModifiersParts.kt.
}
