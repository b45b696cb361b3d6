/*
 * Draws two parts of a dialog built with ExportDialogScope, chosen by variant. Variant 0 lays out
 * a file name row: a title, a bordered text field bound to a MutableState<String>, the extension
 * text, an info row for ".mp3", and a clickable toggle row bound to toggleState unless the
 * subscription is active. Variant 1 reads the max height from a BoxWithConstraints scope and
 * builds a vertically scrolling column. That column holds one clickable row per option, highlights
 * the row whose index equals i, and passes each option to the caller's content lambda. The two
 * secondary constructors pack their arguments into the same fields. Every composer group and node
 * either variant starts must be ended in reverse order.
 */
package app.callbacks

import A.Arrangement
import A.maxHeightDp
import A.BoxWithConstraintsScopeImpl
import A.ColumnPolicies
import A.RowPolicies
import A.RowScopeInstance
import A.Spacers
import A9.ClickLambda
import A9.DecorationLambda
import A9.ValueChangeLambda
import C0.NodeSetters
import G.Shapes
import H.KeyboardOptions
import H.TextFields
import L0.TextStyle
import L0.copyStyle
import P.MediaText
import P1.RememberUtils
import Q0.FontWeight
import S.Composer
import S.Composers
import S.MutableState
import S.RuntimeHelpers
import W5.ModifierHelpers
import X0.ConstraintsUtil
import Y9.SubscriptionState
import a.TextUnits
import a0.ComposableLambdaFactory
import a0.ComposableLambdaImpl
import app.ui2.ExportDialogScope
import app.ui2.OptionClickLambda
import app.ui2.RadioIndicator
import e0.Alignment
import e0.ComposedModifier
import e0.EmptyModifier
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.filter.ui.controlHeight
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.resources.ComposeResources
import k7.ImmutableList
import l0.RectangleShapes
import l0.SolidColor
import n8.StringResource
import runtime.ComposeHelpers
import re.solace.solacesdk.content.model.Media
import s2.StringResources
import v.Borders
import v.Scrolls
import app.events.MutableInteractionSource

// Variant 0 renders the file name row with its extension and options; variant 1 renders the dropdown option list.
class MediaDetailsLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val item: Any?,
    @JvmField val i: Int,
    @JvmField val values: Any?,
    @JvmField val handler: Any?,
    @JvmField val toggleState: MutableState<*>,
    @JvmField val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 1 setup: scope goes in item, options in values, onSelect in handler and content in
     * payload. i is the index of the selected option, which picks both the highlighted row and the
     * starting scroll offset.
     */
    constructor(
        scope: BoxWithConstraintsScopeImpl,
        i: Int,
        options: ImmutableList<*>,
        onSelect: Function2<*, *, *>,
        toggleState: MutableState<*>,
        content: ComposableLambdaImpl
    ) : this(1, scope, i, options, onSelect, toggleState, content)

    /**
     * Variant 0 setup: the extension goes in item, the file name state in values, the dialog scope
     * in handler and the audio in payload. i is the level that picks the ".mp3" info text.
     */
    constructor(
        extension: String,
        toggleState: MutableState<*>,
        scope: ExportDialogScope,
        text: MutableState<*>,
        audio: Media.Audio,
        i: Int
    ) : this(0, extension, i, text, scope, toggleState, audio)

    /**
     * Invoked as composable content: p2 must be the Composer and p3 the change flags as a Number,
     * or the casts throw ClassCastException. Both branches return Unit, because all output goes
     * into the composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the flags masked with 0x11 equal 16 and the composer reports it
                // may skip. For example, flags 16 give 16 and keep the previous output, while
                // flags 17 give 17 and emit the whole row again.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val centerVertically = Alignment.CenterVertically
                    // Opens the group for the outer row. Its node holds the title, the bordered
                    // field and the extension text.
                    composer.startReplaceGroup(1662198215)
                    val start = Arrangement.Start
                    val titleRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).then(modifier)
                    val titleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val titleRowKeyHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentLocalMap()
                    val titleRowMaterialized = ComposedModifier.materialize(composer, titleRowModifier)
                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on later passes the node
                    // already in this slot is reused, so the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    RuntimeHelpers.setNodeValue(composer, titleRowPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SetLocals
                    RuntimeHelpers.setNodeValue(composer, titleRowLocals, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs, so an unchanged node is left alone.
                    if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    RuntimeHelpers.setNodeValue(composer, titleRowMaterialized, setModifier)
                    val title = StringResources.stringResource(
                        ComposeResources.fileNameTitle.value as StringResource, composer, 0
                    )
                    MediaText.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.TitleSmall, composer, 0, 0, 65534
                    )
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, SpacingsHolder.current().medium)
                    )
                    // The size bounds come from the theme dimensions: minWidth, twice baseWidth,
                    // and controlHeight. For example, a baseWidth of 80 dp gives an upper width
                    // bound of 160 dp.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(
                            modifier,
                            DimensionsHolder.current().minWidth,
                            DimensionsHolder.current().baseWidth * 2
                        ),
                        DimensionsHolder.current().controlHeight
                    )
                    val borderColors = AppTheme.colors()
                    val cornerShape = Shapes.roundedCorner(DimensionsHolder.current().cornerRadius)
                    // Adds a border of width 1.2 in the theme's outline colour, with corners
                    // rounded to the theme corner radius, before the small spacing is applied.
                    val fieldBoxModifier = androidx.compose.foundation.layout.a_2.o(
                        Borders.border(fieldModifier, 1.2f, borderColors.outline, cornerShape),
                        SpacingsHolder.current().small, 0.0f, 2
                    )
                    val fieldRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val fieldRowKeyHash = composer.compoundKeyHash
                    val fieldRowLocals = composer.currentLocalMap()
                    val fieldRowMaterialized = ComposedModifier.materialize(composer, fieldBoxModifier)
                    // A second node, nested in the outer row, holds only the text field, so the
                    // border surrounds the field and nothing else.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, fieldRowPolicy, setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, fieldRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != fieldRowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(fieldRowKeyHash, composer, fieldRowKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, fieldRowMaterialized, setModifier)
                    // values must be a MutableState whose value is a String; any other content
                    // fails the cast here or on the next line.
                    val textState = values as MutableState<*>
                    val text = textState.value as String
                    val localStyle = composer.consume(MediaText.LocalTextStyle) as TextStyle
                    val fontSize = TextUnits.sp(13)
                    val textColors = AppTheme.colors()
                    val medium = FontWeight.Medium
                    // Starts from the ambient text style and overrides only the colour, a 13 sp
                    // size and Medium weight, so other style settings from higher up still apply.
                    val fieldStyle = TextStyle.copyStyle(
                        localStyle, textColors.onSurface, fontSize, medium, null, null, 0L, null, 5, 0L, null, null,
                        16744440
                    )
                    // The cursor uses the same onSurface colour as the field's text.
                    val cursorBrush = SolidColor(AppTheme.colors().onSurface)
                    // The field's text fades out at its left and right edges (the filter name
                    // field's W5.G_2.z0, as FilterEditorContent calls it).
                    val fadedModifier = W5.G_2.z0(modifier, 0.01f)
                    composer.startReplaceGroup(-1703961397)
                    composer.startReplaceGroup(596594471)
                    // Remembers one interaction source for the field across recompositions.
                    // Composers.Empty marks a slot with nothing stored yet, and only then is a new
                    // source created.
                    val rememberedSource = composer.rememberedValue()
                    val empty = Composers.Empty
                    val fieldSource = (if (rememberedSource == empty) ComposeHelpers.rememberInteractionSource(composer)
                    else rememberedSource) as MutableInteractionSource
                    // Closes the two groups opened just above, innermost first.
                    composer.end(false)
                    composer.end(false)
                    val focusableModifier = androidx.compose.foundation.c_2.a(fadedModifier, true, fieldSource)
                    val keyboardOptions = KeyboardOptions(1, 0, 123)
                    composer.startReplaceGroup(50664947)
                    // The change callback is rebuilt only when textState is a different instance
                    // or nothing is remembered yet. Recompositions with the same state therefore
                    // hand the text field the same callback.
                    val textChanged = composer.changed(textState)
                    var onValueChange = composer.rememberedValue()
                    if (textChanged || onValueChange == empty) {
                        onValueChange = ValueChangeLambda(7, textState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onValueChangeFunction = onValueChange as Function1<*, *>
                    composer.end(false)
                    // The decoration content is remembered under a fixed key and built from
                    // payload and the same text state, so payload must be a Media.Audio in this
                    // variant.
                    TextFields.basicTextField(
                        text, onValueChangeFunction, focusableModifier, false, false, fieldStyle, keyboardOptions, null,
                        true, 0, 0, null, null, null, cursorBrush,
                        ComposableLambdaFactory.remember(
                            -1103407890, DecorationLambda(1, payload as Media.Audio, textState), composer
                        ),
                        composer, 102236160, 196608, 16024
                    )
                    // Closes the field's node, so the extension text below is placed in the outer
                    // row beside the bordered box rather than inside it.
                    composer.end(true)
                    val extraSmall = AppTypography.TitleExtraSmall
                    val extension = item as String
                    MediaText.text(
                        extension, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        extraSmall, composer, 0, 0, 65534
                    )
                    RememberUtils.endAndStartGroup(composer, true, false, -1530542049)
                    // The info row appears only when the extension is exactly ".mp3". String
                    // equality is case-sensitive, so ".MP3" or "mp3" show no info row.
                    if (extension == ".mp3") {
                        val bottom = Alignment.Bottom
                        composer.startReplaceGroup(1662198215)
                        // Unlike the other rows, this one aligns its children to the bottom.
                        val infoRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).then(modifier)
                        val infoRowPolicy = RowPolicies.rowMeasurePolicy(start, bottom, composer, 48)
                        val infoRowKeyHash = composer.compoundKeyHash
                        val infoRowLocals = composer.currentLocalMap()
                        val infoRowMaterialized = ComposedModifier.materialize(composer, infoRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.setNodeValue(composer, infoRowPolicy, setMeasurePolicy)
                        RuntimeHelpers.setNodeValue(composer, infoRowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != infoRowKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
                        }
                        RuntimeHelpers.setNodeValue(composer, infoRowMaterialized, setModifier)
                        // A colon is appended after the localized label, so the resource itself
                        // carries no punctuation.
                        val infoLabel = StringResources.stringResource(
                            ComposeResources.mp3InfoLabel.value as StringResource, composer, 0
                        ) + ":"
                        MediaText.text(
                            infoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.TitleSmall, composer, 0, 0, 65534
                        )
                        Spacers.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.q(modifier, SpacingsHolder.current().medium)
                        )
                        // Maps the level to one of three texts: 0 gives the none text, 7 or more
                        // gives the high text, and every other value gives the standard text. For
                        // example, 3 or -1 give standard and 9 gives high.
                        val level = i
                        val infoValue = StringResources.stringResource(
                            if (level == 0) ComposeResources.mp3InfoNone.value as StringResource
                            else if (level >= 7) ComposeResources.mp3InfoHigh.value as StringResource
                            else ComposeResources.mp3InfoStandard.value as StringResource,
                            composer, 0
                        )
                        MediaText.text(
                            infoValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.TitleSmall, composer, 0, 0, 65534
                        )
                        // Closes the info row's node and then its group, in reverse order of
                        // opening.
                        composer.end(true)
                        composer.end(false)
                    }
                    composer.end(false)
                    // The toggle row is built only while SubscriptionState.isActive() returns
                    // false; when it returns true, nothing is emitted here.
                    if (!SubscriptionState.isActive()) {
                        // Uses the same remembered interaction source pattern as the field, here
                        // for the toggle row.
                        val rememberedToggleSource = RememberUtils.startGroupsAndRemember(-1703961397, 596594471, composer)
                        val toggleSource = (if (rememberedToggleSource == empty)
                            ComposeHelpers.rememberInteractionSource(composer)
                        else rememberedToggleSource) as MutableInteractionSource
                        RememberUtils.endAndStartGroup(composer, false, false, -1530522564)
                        val state = toggleState
                        // Rebuilt only when toggleState changes identity or the slot is empty, so
                        // the same click callback instance survives recompositions.
                        val stateChanged = composer.changed(state)
                        var onClick = composer.rememberedValue()
                        if (stateChanged || onClick == empty) {
                            onClick = ClickLambda(15, state)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as Function0<*>
                        composer.end(false)
                        // The remembered source and the click callback are both passed into the
                        // row's modifier chain, alongside the full-width fraction 1.0.
                        val toggleRowModifier = com.google.android.gms.internal.ads.a_2.d(
                            composer, 1662198215, modifier, 1.0f,
                            androidx.compose.foundation.a_2.d(modifier, toggleSource, null, false, null, onClickFunction, 28)
                        )
                        val toggleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val toggleRowKeyHash = composer.compoundKeyHash
                        val toggleRowLocals = composer.currentLocalMap()
                        val toggleRowMaterialized = ComposedModifier.materialize(composer, toggleRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.setNodeValue(composer, toggleRowPolicy, setMeasurePolicy)
                        RuntimeHelpers.setNodeValue(composer, toggleRowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != toggleRowKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(toggleRowKeyHash, composer, toggleRowKeyHash, setKeyHash)
                        }
                        RuntimeHelpers.setNodeValue(composer, toggleRowMaterialized, setModifier)
                        // toggleState must hold a Boolean or null; any other type fails this cast.
                        RadioIndicator.radioIndicator(
                            state.value as Boolean?,
                            androidx.compose.foundation.layout.c_2.n(modifier, DimensionsHolder.current().iconSize),
                            AppTheme.colors().onBackground, 0L, false, composer, 0
                        )
                        Spacers.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.q(modifier, SpacingsHolder.current().medium)
                        )
                        val toggleLabel = StringResources.stringResource(
                            ComposeResources.toggleOptionLabel.value as StringResource, composer, 0
                        )
                        MediaText.text(
                            toggleLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.TitleSmall, composer, 0, 0, 65534
                        )
                        // Closes the toggle row's node, then its group.
                        composer.end(true)
                        composer.end(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as variant 0: flags masked with 0x11 must equal 16 and the
                // composer must allow skipping.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = item as BoxWithConstraintsScopeImpl
                    // The max height is read in pixels from the scope's constraints and serves as
                    // the scroll distance per option, while maxHeightDp() sizes the layout below.
                    val maxHeightPx = ConstraintsUtil.maxHeight(scope.constraints)
                    val selected = i
                    // Start scrolled so that the selected option is at the top
                    val scrollState = Scrolls.rememberScrollState(maxHeightPx * selected, 0, composer)
                    val modifier = EmptyModifier.INSTANCE
                    // The column receives three times the scope's max height in dp (48 dp gives
                    // 144) and scrolls vertically with the remembered state.
                    val columnModifier = Scrolls.verticalScroll(
                        androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, scope.maxHeightDp() * 3.0f, 1),
                        scrollState, true, 12
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
                    val columnConstructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, columnLocals, NodeSetters.SetLocals)
                    val columnSetKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, columnMaterialized, NodeSetters.SetModifier)
                    // One group wraps all loop iterations and is closed after the loop. Each
                    // iteration opens its own nested groups in the same order every pass.
                    composer.startReplaceGroup(-1831757961)
                    (values as ImmutableList<*>).forEachIndexed { index, option ->
                        val itemModifier = androidx.compose.foundation.layout.c_2.e(modifier, scope.maxHeightDp())
                        val itemPadding = 4f
                        // The 4 set here is reused below as the padding, the divisor for the
                        // corner radius, and the inner spacing.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.n(itemModifier, itemPadding, 1)
                        // Each option remembers its own interaction source in its own slot, so
                        // sources stay tied to positions in the list.
                        var rememberedSource = RememberUtils.startGroupsAndRemember(-1703961397, 596594471, composer)
                        val empty = Composers.Empty
                        if (rememberedSource == empty) {
                            rememberedSource = ComposeHelpers.rememberInteractionSource(composer)
                        }
                        val interactionSource = rememberedSource as MutableInteractionSource
                        RememberUtils.endAndStartGroup(composer, false, false, -145583618)
                        val onSelect = handler as Function2<*, *, *>
                        // Uses the non-short-circuit or, so every changed call runs on each pass.
                        // A skipped call would shift the slots read by the remember calls that
                        // follow.
                        val inputsChanged = composer.changed(onSelect) or composer.changedInt(index) or
                            composer.changedInstance(option)
                        val state = toggleState
                        val anyChanged = inputsChanged or composer.changed(state)
                        var onClick = composer.rememberedValue()
                        if (anyChanged || onClick == empty) {
                            // The callback captures onSelect, the option's index, the option
                            // itself and toggleState, and is rebuilt when any of them changes.
                            onClick = OptionClickLambda(onSelect, index, option, state)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as Function0<*>
                        composer.end(false)
                        val clickableModifier = androidx.compose.foundation.a_2.d(
                            paddedModifier, interactionSource, null, false, null, onClickFunction, 28
                        )
                        val centerVertically = Alignment.CenterVertically
                        composer.startReplaceGroup(1662198215)
                        val start = Arrangement.Start
                        // The clickable modifier is chained after the full-width fraction, so the
                        // whole outer row receives clicks.
                        val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).then(clickableModifier)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentLocalMap()
                        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
                        val constructor = NodeSetters.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                        RuntimeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = NodeSetters.SetLocals
                        RuntimeHelpers.setNodeValue(composer, rowLocals, setLocals)
                        val setKeyHash = NodeSetters.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        val setModifier = NodeSetters.SetModifier
                        RuntimeHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                        // Corner radius is the max height divided by 4; for example, 48 dp gives
                        // 12 dp.
                        val roundedModifier = ModifierHelpers.roundedClip(modifier, scope.maxHeightDp() / itemPadding)
                        val background: androidx.compose.ui.graphics.Color
                        // Only the row whose index equals i gets the primary colour. If i is
                        // negative or at least the list size, no row is highlighted.
                        if (index == selected) {
                            background = AppTheme.colors().primary
                        } else {
                            background = AppTheme.unselectedColor
                        }
                        // The background colour is drawn as a rectangle on the clipped modifier,
                        // so the rounding comes from the clip.
                        val boxModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.a_2.a(roundedModifier, background, RectangleShapes.Rectangle),
                            itemPadding, 0.0f, 2
                        )
                        composer.startReplaceGroup(-212734002)
                        val innerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).then(boxModifier)
                        val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocals = composer.currentLocalMap()
                        val innerMaterialized = ComposedModifier.materialize(composer, innerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                        RuntimeHelpers.setNodeValue(composer, innerLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        RuntimeHelpers.setNodeValue(composer, innerMaterialized, setModifier)
                        val rowScope = RowScopeInstance.INSTANCE
                        (payload as ComposableLambdaImpl).invoke(rowScope, option, composer, 6)
                        com.google.android.gms.internal.ads.a_2.w(composer, true, false, true, false)
                    }
                    // Closes the loop's group, then the column node.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
