package app.audio.ui5

import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.ExtractedText
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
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
import androidx.compose.ui.unit.sp
import app.annotations.AnnotationDescriptor
import app.annotations.Annotations
import app.audio.filters.FilterPanelContent
import app.audio.format.AudioFormat
import app.audio.format.FormatSelectorState
import app.audio.format.ui.FormatOptions
import app.audio.player.AudioPlayerViewModel
import app.audio.player.MiniPlayer
import app.audio.sheet.AudioSheetController
import app.billing.BillingManager
import app.compose.RemoteImage
import app.compose.readLocalReader
import app.drawables.Drawables
import app.format.AlternativesFormat
import app.format.BasicFormat
import app.format.ConcatenatedFormat
import app.format.ConstantFormat
import app.format.FormatStructure
import app.format.OptionalFormat
import app.format.SignedFormat
import app.futures.FutureListener
import app.futures.FutureWaiter
import app.futures.ResolvableFuture
import app.java.JavaVisibilities
import app.java.lazy.LazyAnnotations
import app.java.resolve.ResolverContext
import app.java.structure.AnnotationOwner
import app.labels.formatSelectorTitle
import app.links.LinkOpener
import app.names.FqName
import app.navigation.NavDeepLink
import app.navigation.NavGraphBuilder
import app.navigation.RouteArgument
import app.navigation.compose.ComposableDestinationBuilder
import app.navigation.compose.ComposeNavigator
import app.player.PlayerState
import app.player.controls.PlayButtonContent
import app.resources.SplitEntry
import app.resources.stringResource
import app.media2.AppSettings
import app.state.rememberResourceState
import app.strings.LinkStrings
import app.tasks.Task
import app.tasks.TaskQueue
import app.tasks.TaskRunner
import app.theme.OnOverlayColor
import app.theme.OverlayColor
import app.theme.TitleExtraSmall
import app.theme.TitleNormal
import app.theme.appColorScheme
import app.theme.appDimens
import app.theme.appSpacing
import types.Variance
import app.types.model.TypeVariance
import app.ui.buttons.AppButton
import app.ui.buttons.TextLinkButton
import app.ui.components.AudioSheetState
import app.ui.components.PlayerScope
import app.ui.kit.PlayerSurface
import app.ui.kit.clipRounded
import app.ui.kit.rememberFlagState
import app.ui.kit.rememberToggleState
import app.ui.layout.FullWidthRow
import app.ui.sheet.AudioBottomSheet
import app.ui.sheet.AudioOptionsSheet
import app.ui.sheet.rememberAudioSheetState
import app.visibility.DescriptorVisibilities
import app.visibility.DescriptorVisibility
import app.visibility.Visibility
import app.webkit.WebViewLoaderCompat
import app.work.futures.WorkFuture
import app.work.futures.WorkFutureListener
import app.work.futures.WorkFutureWaiter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

abstract class AtomicHelper {

    companion object {

        @JvmStatic
        fun findAnnotationIn(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
            annotations.firstOrNull { it.fqName == fqName }

        /** Formats a nanosecond duration rounded to s, ms or µs, right-aligned to six characters. */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Integer division truncates toward zero, so half a unit is added for positive values
            // and subtracted for negative ones. This rounds half away from zero: 1_499 ns gives
            // (1_499 + 500) / 1_000 = 1 µs, and -1_500 gives -2 µs.
            val s = when {
                // The seconds text ends in a space so its unit takes two characters, like "ms" and
                // "µs". This keeps the numbers lined up under the six-wide padding.
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
                // The cut-offs sit at 999_500 rather than 1_000_000, so a value that would round
                // up to 1000 µs moves to the next unit. 999_499 prints "999 µs", and 999_500
                // prints "1 ms".
                ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // The value is left-padded to six characters, for example "  12 ms". Longer text, such
            // as large second counts, is not truncated.
            return String.format("%6s", s)
        }

        /** Parses "key|value"; a value spelled "null" is read as no value. */
        @JvmStatic
        fun parseEntry(s: String): SplitEntry {
            val entry = SplitEntry(5, false)
            entry.key = ""
            entry.value = null
            // Text with no "|" keeps a null value. Text with more than one "|" splits into three
            // or more parts, which also leaves the value null. A real value spelled "null" cannot
            // be told apart from no value.
            val parts = s.split("|")
            entry.key = parts[0]
            if (parts.size == 2) {
                entry.value = if (parts[1] != "null") parts[1] else null
            }
            return entry
        }

        @JvmStatic
        fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            config.getOrElseNullable(key) { null }

        @JvmStatic
        fun getTextDirectionForOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val layoutInput = layoutResult.layoutInput
            // Empty text has no line to query, so it always gets the paragraph direction.
            if (layoutInput.text.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // The bidi run direction is used only when the offset shares a line with a
                // neighbouring offset. An offset alone at a line break falls back to the paragraph
                // direction.
                if ((offset != 0 && line == layoutResult.getLineForOffset(offset - 1)) ||
                    (offset != layoutInput.text.text.length && line == layoutResult.getLineForOffset(offset + 1))
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        @JvmStatic
        fun hasAnnotationIn(annotations: Annotations, fqName: FqName): Boolean =
            annotations.findAnnotation(fqName) != null

        /** Five-bit trie segment of [index] at [shift]. */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        @JvmStatic
        fun trieIndexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        @JvmStatic
        fun LinkedHashMap<String, *>.filterMissingKeys(isMissing: (String) -> Boolean): ArrayList<String> {
            val arguments = LinkedHashMap<String, RouteArgument>()
            for ((key, value) in this) {
                // Every value must be a RouteArgument, or the cast throws ClassCastException. The
                // LinkedHashMap keeps the insertion order in the result.
                arguments[key] = value as RouteArgument
            }
            return arguments.keys.filterTo(ArrayList()) { isMissing(it) }
        }

        @JvmStatic
        fun ResolverContext.resolveAnnotations(annotationsOwner: AnnotationOwner): LazyAnnotations =
            LazyAnnotations(this, annotationsOwner, false)

        @Composable
        @JvmStatic
        fun stringArrayResource(resource: StringArrayResource): List<String> {
            val reader = readLocalReader(ResourceReaders.local)
            val items by rememberResourceState(resource, { emptyList() }) { environment ->
                loadStringArray(resource, reader, environment)
            }
            return items
        }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun resourceString(id: Int): String {
            // This read is discarded, but it makes the read-only composable depend on the
            // configuration. A locale change then re-reads the string.
            LocalConfiguration.current
            return LocalContext.current.resources.getString(id)
        }

        @JvmStatic
        fun Visibility.toDescriptorVisibility(): DescriptorVisibility =
            JavaVisibilities.mapping[this] ?: DescriptorVisibilities.fromVisibility(this)

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            val extracted = ExtractedText()
            val value = text
            extracted.text = value
            extracted.startOffset = 0
            extracted.partialEndOffset = value.length
            // A partial start of -1 marks the whole text as replaced. min and max keep the
            // selection ordered even when it was made backwards.
            extracted.partialStartOffset = -1
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // The single-line flag is set only when the text has no newline.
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
            val isUnlocked = remember(audio) { mutableStateOf(audio.isAvailable) }
            // The keys are the premium flags, so availability is read again whenever either
            // changes. The remember key resets it when the audio item changes.
            LaunchedEffect(AppSettings.premiumEnabled, BillingManager.getInstance().premiumState.value) {
                isUnlocked.value = audio.isAvailable
            }
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
                    // A locked item opens the options sheet instead of running onClick.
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
                    // The lock overlay and the dim layer exist only while the item is locked.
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
            AudioOptionsSheet(sheetState, controller, audio, { onLongClick() })
        }

        @Composable
        @JvmStatic
        fun PlayerScope.CurrentAudioSection(
            audio: Media.Audio?,
            viewModel: AudioPlayerViewModel,
            onNavigateToCurrentAudioScreen: () -> Unit
        ) {
            // The section is shown only for a present, available item.
            if (audio != null && audio.isAvailable) {
                Box(
                    modifier = Modifier
                        .offset(y = (-4).dp)
                        .scale(0.97f, 0.97f)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(remember { appDimens().playerBarHeight + 26.dp })
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .shadow(12.dp, RoundedCornerShape(36))
                            .clickable { onNavigateToCurrentAudioScreen() }
                            .background(appColorScheme().tertiary)
                    ) {
                        val isFilterPanelVisible = rememberToggleState(initialValue = { false })
                        // The filter flag survives recreation through saved state, and the effect
                        // below mirrors it into the expanded flag.
                        val filterState = rememberSaveable { mutableStateOf(false) }
                        val isExpanded = rememberFlagState(false)
                        val scope = rememberCoroutineScope()
                        LaunchedEffect(filterState.value) {
                            isExpanded.value = filterState.value
                        }
                        PlayerSurface {
                            MiniPlayer(isExpanded, isFilterPanelVisible, scope, viewModel, audio)
                        }
                        FilterPanel(
                            filterState,
                            isFilterPanelVisible.value,
                            viewModel,
                            onPlayButtonClick = { viewModel.togglePlayback() },
                            onFilterEditorShowRequest = { viewModel.showFilterEditor() },
                            onGlobalFilterPicked = viewModel::onGlobalFilterPicked
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) {
            // The callback object is created once. Holding onBack through the updated state lets
            // it always call the latest lambda.
            val currentOnBack = rememberUpdatedState(onBack)
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack.value()
                    }
                }
            }
            // The enabled flag is copied into the callback after each composition that commits,
            // not while composing.
            SideEffect {
                backCallback.isEnabled = enabled
            }
            // Throws IllegalStateException when no dispatcher owner is provided.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The callback is re-registered when the lifecycle owner or dispatcher changes, and
            // removed when this leaves the composition.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        @Composable
        @JvmStatic
        fun FilterPanel(
            filterState: MutableState<Boolean>,
            isVisible: Boolean,
            viewModel: AudioPlayerViewModel,
            onPlayButtonClick: () -> Unit,
            onFilterEditorShowRequest: () -> Unit,
            onGlobalFilterPicked: (Filters) -> Unit
        ) {
            AnimatedVisibility(
                visible = isVisible,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(tween(150)),
                exit = fadeOut(tween(150))
            ) {
                FilterPanelContent(filterState, viewModel, onFilterEditorShowRequest, onPlayButtonClick, onGlobalFilterPicked)
            }
        }

        @Composable
        @JvmStatic
        fun SheetContainer(sheetState: AudioSheetState, onFormatSelected: (AudioFormat) -> Unit) {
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
            SheetContainer(sheetState) { format ->
                sheetState.close()
                onFormatChanged(format)
            }
        }

        @Composable
        @JvmStatic
        fun SectionTitles() {
            // The URLs are resolved during composition because the click lambdas cannot call
            // composable functions.
            val termsUrl = stringResource(LinkStrings.termsUrl)
            val privacyUrl = stringResource(LinkStrings.privacyUrl)
            FullWidthRow(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.termsLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(termsUrl) }
                )
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.privacyLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(privacyUrl) }
                )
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
            // Both remembers run before the early return, so the remembered slots stay the same
            // whether or not a composition is present.
            val drawable = remember { LottieDrawable() }
            val matrix = remember { Matrix() }
            // A missing or zero-length composition still lays out an empty box with the caller's
            // modifier, so the space it takes stays the same.
            if (composition == null || composition.duration == 0f) {
                Box(modifier)
                return
            }
            val bounds = composition.bounds
            Canvas(modifier.then(LottieAnimationSizeElement(bounds.width(), bounds.height()))) {
                drawIntoCanvas { canvas ->
                    val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
                    val scale = contentScale.computeScaleFactor(compositionSize, size)
                    val offset = alignment.align(
                        IntSize((compositionSize.width * scale.scaleX).toInt(), (compositionSize.height * scale.scaleY).toInt()),
                        IntSize(size.width.toInt(), size.height.toInt()),
                        layoutDirection
                    )
                    // With preTranslate followed by preScale, a point is scaled first and then
                    // moved by the alignment offset. That offset was computed for the scaled size.
                    // Swapping the two calls would scale the offset too.
                    matrix.reset()
                    matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                    matrix.preScale(scale.scaleX, scale.scaleY)
                    drawable.setComposition(composition)
                    drawable.setFontMap(fontMap)
                    drawable.clipToCompositionBounds = clipToBounds
                    // The progress lambda is read at draw time, so a changing progress value
                    // redraws without recomposing.
                    drawable.progress = progress()
                    drawable.draw(canvas.nativeCanvas, matrix)
                }
            }
        }

        @Composable
        @JvmStatic
        fun PrimaryButton(onClick: () -> Unit) {
            // The button state is read on each composition of this button.
            val buttonState = PlayerState.get().buttonState
            val interactionSource = remember { MutableInteractionSource() }
            AppButton(
                onClick = onClick,
                modifier = Modifier.fillMaxHeight().width(appDimens().buttonWidth),
                interactionSource = interactionSource
            ) {
                PlayButtonContent(buttonState)
            }
        }

        @JvmStatic
        fun <T> readNullable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            // The array holds flat key/value pairs, so an entry takes two slots. keyIndex must lie
            // in 0..size. For a size of 4 and keyIndex 2, slots 0 and 1 stay put, the old slots 2
            // and 3 move to 4 and 5, and the new pair fills 2 and 3.
            val newArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(newArray, endIndex = keyIndex)
            array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
            newArray[keyIndex] = key
            newArray[keyIndex + 1] = value
            return newArray
        }

        @JvmStatic
        suspend fun loadStringArray(
            resource: StringArrayResource,
            reader: ResourceReader,
            environment: ResourceEnvironment
        ): List<String> {
            val item = resolveResourceItem(resource, environment)
            val value = readStringItem(item, reader)
            // The resource must resolve to a string array, or the cast throws.
            return (value as StringItem.Array).items
        }

        @JvmStatic
        fun log(task: Task, queue: TaskQueue, message: String) {
            // The message is padded on the right to 22 characters so the task names line up.
            TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        @JvmStatic
        fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
            // This shrinks the array by one key/value pair. keyIndex + 2 must not exceed the array
            // size.
            val newArray = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(newArray, endIndex = keyIndex)
            array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
            return newArray
        }

        @JvmStatic
        fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
            // A node takes a single slot, so the array shrinks by one.
            val newArray = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(newArray, endIndex = nodeIndex)
            array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
            return newArray
        }

        /** Applies [alpha] in a clipped graphics layer unless it is fully opaque. */
        @JvmStatic
        fun applyAlpha(modifier: Modifier, alpha: Float): Modifier =
            if (alpha != 1f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier

        @JvmStatic
        fun collectDirectives(target: MutableSet<Any?>, format: FormatStructure) {
            // The walk is recursive and collects into a set, so a directive used twice is stored
            // once. Constant parts add nothing. Alternatives add their main format and every
            // alternative.
            when (format) {
                is BasicFormat -> target.add(format.directive)
                is ConcatenatedFormat -> for (child in format.formats) {
                    collectDirectives(target, child)
                }
                is ConstantFormat -> {}
                is SignedFormat -> collectDirectives(target, format.format)
                is AlternativesFormat -> {
                    collectDirectives(target, format.mainFormat)
                    for (alternative in format.formats) {
                        collectDirectives(target, alternative)
                    }
                }
                is OptionalFormat -> collectDirectives(target, format.format)
            }
        }

        @JvmStatic
        fun addComposable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
            val destination = ComposableDestinationBuilder(
                builder.provider.getNavigator(ComposeNavigator::class),
                route,
                content
            )
            // Both lists are empty, so no arguments or deep links are added.
            for (argument in emptyList<RouteArgument>()) {
                destination.addArgument(argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.deepLink(deepLink)
            }
            // All transitions are null, so the navigator's defaults apply.
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            destination.sizeTransform = null
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun toTypeVariance(variance: Variance): TypeVariance = when (variance) {
            Variance.INVARIANT -> TypeVariance.INV
            Variance.IN -> TypeVariance.IN
            Variance.OUT -> TypeVariance.OUT
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createWebViewProviderFactory(): InvocationHandler? {
            // From API 28 the WebView class loader comes straight from the helper. Below that it
            // is taken from the provider factory, which is reached by reflection on
            // WebView.getFactory.
            val loader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
                WebViewLoaderCompat.getWebViewClassLoader()
            } else {
                val factory: Any? = try {
                    val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactory.isAccessible = true
                    getFactory.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // The reflection failures are rethrown unchecked, wrapped in RuntimeException.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // A null factory throws NullPointerException here.
                factory!!.javaClass.classLoader
            }
            // The class is loaded without running its static initializers, and its static factory
            // method is then invoked.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler?
        }
    }

    /**
     * The companion holds independent helpers. The abstract members below store fields and perform
     * compare-and-set for two kinds of future. Each compare-and-set returns whether the update
     * replaced the expected value.
     */
    abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun putNext(waiter: WorkFutureWaiter, next: WorkFutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, thread: Thread?)

    abstract fun putThread(waiter: WorkFutureWaiter, thread: Thread?)

    abstract fun compareAndSetListeners(future: ResolvableFuture, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun compareAndSetListeners(future: WorkFuture, expect: WorkFutureListener?, update: WorkFutureListener?): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetValue(future: WorkFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: ResolvableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun compareAndSetWaiters(future: WorkFuture, expect: WorkFutureWaiter?, update: WorkFutureWaiter?): Boolean
}
