package app.util3

import app.audio.ui.PlayerComposables
import audioplayer.PlayerController
import callbacks.ConfirmAction
import callbacks.DragFinishedAction
import components.InitialColorProvider
import connection.PlaybackConnection
import dialogs.ConfirmRestart
import initializers.ConnectionInitializer
import layers.GraphicsLayerBlock
import playerevents.TrackChangeHandler
import app.audio.ui.AnimatedPreviewKt
import playerui.PlayerHeaderRestart
import playerui.PlayerStateContent
import previews.PreviewRestart
import slider.SliderColorDefaults
import tasks.ConnectionTask

// TextComposable's companion functions that use classes the first commit holds under no name
// (PlayerStateContent, PlayerHeaderRestart, PlayerComposables.artwork, AudioPlayerViewModel's
// displayState, PreviewRestart and an animatedPreview of AudioPlayerViewModel, ConfirmAction,
// ConfirmRestart, DragFinishedAction, SliderColorDefaults, GraphicsLayerBlock,
// InitialColorProvider, TrackChangeHandler, PlaybackConnection, ConnectionTask,
// ConnectionInitializer), moved here unchanged; no file calls them. Not compiled.
class TextComposableParts {
    companion object {

        @JvmStatic
        fun playerHeader(changed: Int, viewModel: AudioPlayerViewModel, composer: S.p, modifier: e0.q_2) {
            composer.W(-853845617)
            // Each parameter has a three-bit slot in changed. When a slot's low bits are zero, it
            // is filled by comparing through the composer, which gives 4 or 2.
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // Masking with 0x13 and comparing to 18 holds only when both slots have their 2 bit
            // set and bit 0 is clear. The body is then skipped if composer.A() also returns true.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.A()
            ) {
                composer.O()
            } else {
                val horizontalCenter = e0.b_2.y
                val measurePolicy = A.y_2.a(A.j.f, horizontalCenter, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = e0.a_2.d(composer, modifier)
                val createNode = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, measurePolicy, C0.j.f)
                S.d_2.Z(composer, localMap, C0.j.e)
                val setKeyHash = C0.j.g
                // The key hash is written only for a new node or when the stored value differs.
                if (composer.O || composer.J() != keyHash) {
                    r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                androidx.work.y_2.d(
                    viewModel.displayState(), null, null, null,
                    a0.t_2.b(-109908092, PlayerStateContent(viewModel, 0), composer), composer, 24576, 14
                )
                A.c_2.a(
                    A.Weights.column(androidx.compose.foundation.layout.c_2.d(e0.n_2.l, 1.0f), 1.0f),
                    e0.b_2.s, false, PlayerComposables.artwork, composer, 3120, 4
                )
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart keeps the original changed value, so a rerun repeats the same
                // checks.
                scope.d = PlayerHeaderRestart(viewModel, modifier, changed)
            }
        }

        @JvmStatic
        fun NoticeComponents.confirmNotice(message: String?, onConfirmed: () -> Unit, composer: S.p, changed: Int) {
            composer.W(-1041112254)
            var dirty = if ((changed and 6) == 0) (if (composer.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // The message slot is always set to 0x10 without comparing the message.
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onConfirmed)) 256 else 128)
            }
            val text: String?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.O()
                text = message
            } else {
                composer.Q()
                val flags: Int
                // When bit 0 of changed is set and composer.z() is false, the passed message is
                // kept.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    text = message
                    flags = dirty and 0x70.inv()
                } else {
                    // The message always falls back to the default resource text.
                    text = s2.f_2.O(Strings.confirmMessage.value as app.audio.ui5.N, composer, 0)
                    flags = dirty and 0x70.inv()
                }
                composer.s()
                header(
                    s2.f_2.O(CommonStrings.confirmTitle(), composer, 0), NoticeComponents.defaultIcon(composer),
                    0, false, null, null, composer, (flags shl 18) and 0x380000, 60
                )
                message(text, composer, (flags shl 3) and 0x70)
                val confirmLabel = s2.f_2.O(CommonStrings.confirmLabel(), composer, 0)
                composer.U(-483046321)
                // The confirm lambda is rebuilt only when the onConfirmed slot reads 256 or
                // nothing has been remembered yet.
                val confirmChanged = (flags and 0x380) == 256
                var remembered = composer.J()
                if (confirmChanged || remembered === S.l_2.a) {
                    remembered = ConfirmAction(1, onConfirmed)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val confirmAction = remembered as () -> Unit
                composer.r(false)
                confirmButton(confirmLabel, confirmAction, composer, (flags shl 6) and 0x380)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart captures the resolved text rather than the message argument.
                scope.d = ConfirmRestart(this, text, onConfirmed, changed, 0)
            }
        }

        @JvmStatic
        fun playerPreview(viewModel: AudioPlayerViewModel, composer: S.p, changed: Int) {
            composer.W(-1344839689)
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // When the view model slot has its 2 bit set and bit 0 is clear, drawing is skipped if
            // composer.A() also returns true.
            if ((dirty and 3) == 2 && composer.A()) {
                composer.O()
            } else {
                AnimatedPreviewKt.animatedPreview(
                    (dirty shl 3) and 0x70, viewModel, composer,
                    W5.G_2.C0(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(e0.n_2.l, 1.0f),
                            0.0f, Dimens.current().unit * 6, 1
                        ),
                        0.02f
                    )
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = PreviewRestart(viewModel, changed, 2)
            }
        }

        @JvmStatic
        fun valueSlider(
            value: Float,
            onValueChange: (Float) -> Unit,
            modifier: e0.q_2?,
            enabled: Boolean,
            valueRange: ClosedFloatingPointRange<Float>?,
            onDragStarted: (() -> Unit)?,
            onDragFinished: ((Float) -> Unit)?,
            thumbSize: Float,
            activeColor: Long,
            inactiveColor: Long,
            shape: l0.S_2?,
            labelOffset: Pair<Float, Float>?,
            labelColor: Long,
            startPadding: Float,
            endPadding: Float,
            showLabel: Boolean,
            label: String?,
            composer: S.p,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var enabled = enabled
            var thumbSize = thumbSize
            var activeColor = activeColor
            var inactiveColor = inactiveColor
            var labelColor = labelColor
            var startPadding = startPadding
            var endPadding = endPadding
            var showLabel = showLabel
            composer.W(1860789036)
            // dirty holds three-bit slots for the first ten parameters and dirty1 holds slots for
            // the rest. A slot gets 4 when the composer comparison returns true and 2 otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.d(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // When a parameter's defaults bit is set, its slot gets the lower value without
                // any comparison, because the default replaces the argument below.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(valueRange)) 16384 else 8192)
            }
            val dragStartedDefault = defaults and 0x20
            if (dragStartedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(onDragStarted)) 131072 else 65536)
            }
            val dragFinishedDefault = defaults and 0x40
            val unchangedLabelFlag = 524288
            var dragFinished: ((Float) -> Unit)?
            if (dragFinishedDefault != 0) {
                dirty = dirty or 0x180000
                dragFinished = onDragFinished
            } else {
                dragFinished = onDragFinished
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (composer.i(onDragFinished)) 1048576 else 524288)
                }
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.d(thumbSize)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.f(activeColor)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composer.f(inactiveColor)) 536870912 else 268435456)
            }
            // The shape slot is always set to 2 without a comparison.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
            val offsetDefault = defaults and 0x800
            if (offsetDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(labelOffset)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                // The label color slot is always set to 0x80 without a comparison.
                dirty1 = dirty1 or 0x80
            }
            val startPaddingDefault = defaults and 0x2000
            if (startPaddingDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.d(startPadding)) 2048 else 1024)
            }
            val endPaddingDefault = defaults and 0x4000
            if (endPaddingDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.d(endPadding)) 16384 else 8192)
            }
            val showLabelDefault = 0x8000 and defaults
            if (showLabelDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(showLabel)) 131072 else 65536)
            }
            val labelDefault = defaults and 0x10000
            if (labelDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.g(label)) 1048576 else unchangedLabelFlag)
            }
            val range: ClosedFloatingPointRange<Float>?
            val dragStarted: (() -> Unit)?
            val sliderShape: l0.S_2?
            val offset: Pair<Float, Float>?
            val text: String?
            if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirty1) == 599186 && composer.A()) {
                composer.O()
                range = valueRange
                dragStarted = onDragStarted
                sliderShape = shape
                offset = labelOffset
                text = label
            } else {
                composer.Q()
                val dirty1Masked: Int
                // When bit 0 of changed is set and composer.z() is false, defaults are not applied
                // again; only the slots of defaulted parameters are cleared.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff clears bits 22 to 24, the thumbSize slot. 0xf1ffffff clears
                        // bits 25 to 27 (activeColor) and 0x8fffffff clears bits 28 to 30
                        // (inactiveColor).
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
                    // Clears bits 1 to 3 and 7 to 9 of dirty1, which are the shape and label color
                    // slots.
                    dirty1Masked = dirty1 and 0x38e.inv()
                    dragStarted = onDragStarted
                    sliderShape = shape
                    offset = labelOffset
                    text = label
                    range = valueRange
                } else {
                    // The defaults are enabled true, range 0..1, offset (0, 0), both paddings 0,
                    // showLabel true and an empty label. On this path the shape is always the
                    // rounded shape built from Dimens.iconSize.
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    if ((defaults and 0x10) != 0) {
                        range = 0.0f..1.0f
                        dirty = dirty and 0xe000.inv()
                    } else {
                        range = valueRange
                    }
                    dragStarted = if (dragStartedDefault != 0) null else onDragStarted
                    if (dragFinishedDefault != 0) {
                        dragFinished = null
                    }
                    if ((defaults and 0x80) != 0) {
                        thumbSize = Dimens.current().sliderSize
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        activeColor = Palette.current().j
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    if ((defaults and 0x200) != 0) {
                        // This runs after the activeColor default, so a defaulted inactive color
                        // derives from the resolved active color.
                        inactiveColor = m8.b_2.L(activeColor, 0.15f)
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    val roundedShape = G.e_2.a(Dimens.current().iconSize)
                    offset = if (offsetDefault != 0) Pair(0.0f, 0.0f) else labelOffset
                    val palette = Palette.current()
                    dirty1Masked = dirty1 and 0x38e.inv()
                    if (startPaddingDefault != 0) {
                        startPadding = 0.0f
                    }
                    if (endPaddingDefault != 0) {
                        endPadding = 0.0f
                    }
                    if (showLabelDefault != 0) {
                        showLabel = true
                    }
                    labelColor = palette.j
                    text = if (labelDefault != 0) "" else label
                    sliderShape = roundedShape
                }
                composer.s()
                val dragOffset = W5.G_2.T0(0.0f, composer)
                val dragging = W5.G_2.S0(false, composer)
                val textMeasurer = N2.a_2.U(composer)
                val colors = Palette.current()
                val baseStyle = f8.l_2.A()
                val fontSize = a.a_2.N(9)
                val weight = Q0.w_2.s
                val labelStyle = L0.J_2.a(
                    baseStyle, colors.o, fontSize, weight, null, null, 0L, null, 0, 0L, null, null, 16777208
                )
                composer.U(1603052738)
                val labelChanged = dirty1Masked and 0x380000
                val measureInvalid = labelChanged == 1048576
                var remembered = composer.J()
                if (measureInvalid || remembered === S.l_2.a) {
                    // The measured label is remembered. It is redone only when the label slot
                    // reads 1048576 or nothing has been remembered yet.
                    remembered = L0.H_2.a(textMeasurer, text, labelStyle)
                    composer.e0(remembered)
                }
                val textLayout = remembered as L0.F_2
                composer.r(false)
                val rtl = composer.l(D0.v0_2.l) == X0.k_2.Rtl
                composer.U(1603059415)
                var layerRemembered = composer.J()
                val empty = S.l_2.a
                if (layerRemembered === empty) {
                    // The graphics layer block is created once and reused on later compositions.
                    layerRemembered = GraphicsLayerBlock(16)
                    composer.e0(layerRemembered)
                }
                val layerBlock = layerRemembered as Function1<*, *>
                composer.r(false)
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                composer.U(1603062882)
                val showLabelChanged = 0x70000 and dirty1Masked
                val drawChanged = (showLabelChanged == 131072) or composer.h(rtl) or composer.i(textLayout) or
                    composer.g(textMeasurer)
                val labelTextChanged = labelChanged == 1048576
                val drawInvalid = drawChanged or labelTextChanged or composer.g(labelStyle)
                var drawRemembered = composer.J()
                if (drawInvalid || drawRemembered === empty) {
                    // The draw block is rebuilt when the showLabel slot, rtl, the layout, the
                    // measurer, the label slot or the style changes.
                    drawRemembered = DrawTextLambda(showLabel, rtl, textLayout, textMeasurer, text, labelStyle, 0)
                    composer.e0(drawRemembered)
                }
                val drawBlock = drawRemembered as Function1<*, *>
                composer.r(false)
                val drawn = androidx.compose.ui.draw.a_2.b(layered, drawBlock)
                composer.U(1603088295)
                // The drag handler is rebuilt when the dragging or offset state object changes, or
                // when the onDragStarted or onValueChange slot reads as changed.
                val dragInvalid = composer.g(dragging) or ((0x70000 and dirty) == 131072) or composer.g(dragOffset) or
                    ((dirty and 0x70) == 32)
                var dragRemembered = composer.J()
                if (dragInvalid || dragRemembered === empty) {
                    dragRemembered = DependencyProvider(dragStarted, onValueChange, dragging, dragOffset, 4)
                    composer.e0(dragRemembered)
                }
                val onDrag = dragRemembered as Function1<*, *>
                composer.r(false)
                composer.U(1603096269)
                // The drag-end handler is rebuilt when the onDragFinished slot or either of the
                // same two states changes.
                val dragEndInvalid = composer.g(dragging) or ((0x380000 and dirty) == 1048576) or composer.g(dragOffset)
                var dragEndRemembered = composer.J()
                if (dragEndInvalid || dragEndRemembered === empty) {
                    dragEndRemembered = DragFinishedAction(dragFinished, dragging, dragOffset, 8)
                    composer.e0(dragEndRemembered)
                }
                val onDragEnd = dragEndRemembered as Function0<*>
                composer.r(false)
                val sliderColors = SliderColorDefaults.colors(activeColor, inactiveColor, composer, 124)
                val interactionRemembered = P1.a_2.c(-1703961397, 596594471, composer)
                // The interaction source is created on first composition and reused after that.
                val interactionSource =
                    (if (interactionRemembered === empty) r8.a_2.k(composer) else interactionRemembered) as z.k_2
                composer.r(false)
                composer.r(false)
                N2.a_2.q(
                    drawn, value, range, startPadding, endPadding, onDrag, onDragEnd, null, enabled, sliderColors,
                    thumbSize, interactionSource, offset, sliderShape, labelColor, showLabel, composer,
                    ((dirty shl 3) and 0x70) or ((dirty shr 6) and 0x380) or (dirty1Masked and 0x1c00) or
                        (0xe000 and dirty1Masked) or ((dirty shl 15) and 0xe000000),
                    ((dirty1Masked shl 3) and 0x380) or ((dirty shr 21) and 0xe) or showLabelChanged
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart receives the resolved values along with the original changed words
                // and defaults, so defaulted parameters resolve again from the same bits.
                scope.d = ContentRenderer(
                    value, onValueChange, modifier, enabled, range, dragStarted, dragFinished, thumbSize, activeColor,
                    inactiveColor, sliderShape, offset, labelColor, startPadding, endPadding, showLabel, text,
                    changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun animatedColorState(
            color: Long,
            animationSpec: u.E0?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ): AnimatedColorState {
            composer.U(512122238)
            // Bit 1 of defaults replaces animationSpec with the spec built here.
            val spec: u.m_2? = if ((defaults and 2) != 0) u.e_2.p(0.0f, null, 7) else animationSpec
            composer.U(1945194887)
            val colorChanged = composer.f(color)
            var remembered = composer.J()
            val empty = S.l_2.a
            // The initial color provider is rebuilt whenever color compares as changed.
            if (colorChanged || remembered === empty) {
                remembered = InitialColorProvider(color)
                composer.e0(remembered)
            }
            val initialColor = remembered as Function0<*>
            composer.r(false)
            val state = W5.G_2.R0(null, null, initialColor, composer, 3)
            val target = (state.value as l0.v_2).a
            val flags = (changed and 0x70) or 0x180
            val spaceChanged = composer.g(l0.v_2.f(target))
            var converterRemembered = composer.J()
            // The converter depends on the target's color space and is rebuilt only when that
            // color space changes.
            if (spaceChanged || converterRemembered === empty) {
                val colorSpace = l0.v_2.f(target)
                val toVector = t.c_2.t_3
                val fromVector = S.r0_2(colorSpace, 16)
                val converter = u.F0_2(toVector, fromVector)
                composer.e0(converter)
                converterRemembered = converter
            }
            val converter = converterRemembered as u.F0_2
            val animated = u.h_2.b(
                l0.v_2(target), converter, spec, null, "", null, composer, ((flags shl 3) and 0x380) or 0x6000, 8
            )
            composer.U(1945201726)
            var holder = composer.J()
            // The holder is created once and keeps the first state and animation objects.
            if (holder === empty) {
                holder = AnimatedColorState(state, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedColorState
            composer.r(false)
            composer.r(false)
            return result
        }

        /** Restores the last played collection and track from the stored preferences. */
        @JvmStatic
        suspend fun restoreLastPlayback() {
            val koinScope = (T9.b_2.a.a().m as C8.a_2).b
            val repository = P1.a_2.e(
                kotlin.jvm.internal.z_2.a, AudioRepository::class.java, koinScope, null, null
            ) as AudioRepository
            // The connection is created only when its value is read at the end, after the queue is
            // set.
            val connection = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConnectionInitializer(20))
            val preferences = PreferencesHolder.get()
            // sourceType is fixed to String, so only the String branch runs. The source id comes
            // from key "b" and defaults to "local".
            val sourceType: KClass<*> = String::class
            var source: String?
            if (sourceType == Int::class) {
                source = preferences.settings.getIntOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Float::class) {
                source = preferences.settings.getFloatOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Long::class) {
                source = preferences.settings.getLongOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Double::class) {
                source = preferences.settings.getDoubleOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == String::class) {
                source = preferences.settings.getStringOrNull("b")
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Boolean::class) {
                source = preferences.settings.getBooleanOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else {
                if (sourceType != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                source = preferences.settings.getBytesOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            }
            val collection: AudioCollection?
            if (source == "local") {
                collection = repository.localCollection.value as AudioCollection?
            } else if (source != "ambient") {
                val loaded = repository.loadCollection(source)
                collection = loaded ?: repository.localCollection.value as AudioCollection?
            } else {
                collection = repository.ambientCollection.value as AudioCollection?
            }
            val indexPreferences = PreferencesHolder.get()
            var index: Number = -1
            // The track index is read from key "c" as an Int and stays -1 when nothing is stored.
            // In that case -1 is passed to audioAt unchanged.
            val indexType: KClass<*> = Int::class
            val stored: Int?
            if (indexType == Int::class) {
                stored = indexPreferences.settings.getIntOrNull("c")
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Float::class) {
                stored = indexPreferences.settings.getFloatOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Long::class) {
                stored = indexPreferences.settings.getLongOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Double::class) {
                stored = indexPreferences.settings.getDoubleOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == String::class) {
                stored = indexPreferences.settings.getStringOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Boolean::class) {
                stored = indexPreferences.settings.getBooleanOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else {
                if (indexType != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                stored = indexPreferences.settings.getBytesOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            }
            val audio: Media.Audio = repository.audioAt(index.toInt())
            // The queue is set before the track change handler is installed and before the
            // connection task is scheduled.
            PlayerController.getInstance().setQueue(collection, audio)
            PlayerController.getInstance().onTrackChange = TrackChangeHandler(null, repository)
            val connector = connection.value as PlaybackConnection
            PlayerController.getInstance().runWhenReady(ConnectionTask(connector, 11))
        }
    }
}
