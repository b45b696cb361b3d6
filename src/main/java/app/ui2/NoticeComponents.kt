/*
 * Shared Compose building blocks for notice and dialog screens: two header text styles, a confirm
 * button, rounded padded columns, a header row, and plain or clickable notice text. Spacing and
 * sizes come from SpacingsHolder and DimensionsHolder, and colours come from colors(). Next to the
 * @Composable entry points are overloads that take an explicit Composer, a changed value and, for
 * some of them, a defaults mask. Most of these overloads map their arguments to the composable
 * signature, use the same defaults it declares when a mask bit is set or an argument is null, and
 * then call the composable version inside composer.runComposable(1). All layout logic sits in the
 * composable versions, so a change there reaches both calling forms.
 */
package app.ui2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.ads.theme.EmphasisNormal
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.ads.theme.colors
import app.ads.theme.typography
import app.ui.util.runComposable

/**
 * Holds no fields; the only state is what remember keeps inside the two text styles and
 * ClickableNotice.
 */
object NoticeComponents {

    /** [primaryTextStyle] as the by-hand blocks call it, with their composer (ComposeBlocks). */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun primaryTextStyle(composer: androidx.compose.runtime.Composer?): TextStyle = primaryTextStyle()

    /**
     * A centre-aligned, 19sp, bold variant of typography().normal. It differs from
     * secondaryTextStyle only in textAlign, which HeaderSection reads to choose a full-width,
     * centred header row.
     */
    @Composable
    fun primaryTextStyle(): TextStyle {
        // The style is cached for each call site and rebuilt only when typography().normal
        // changes. So colors().o and the fixed size and weight are read when that key changes, not
        // on every recomposition.
        return remember(typography().normal) {
            typography().normal.copy(
                color = colors().o,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The start-aligned twin of primaryTextStyle and the default headerStyle of HeaderSection;
     * with TextAlign.Start, the header text row takes 75% of the width.
     */
    @Composable
    fun secondaryTextStyle(): TextStyle {
        return remember(typography().normal) {
            typography().normal.copy(
                color = colors().o,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * A full-width button of the theme's buttonHeight, with a content-sized gap in front of it so
     * it stands apart from what is above it in the column.
     */
    @Composable
    fun ConfirmButton(
        confirmText: String,
        onConfirmed: () -> Unit
    ) {
        // The button emits this gap itself, so callers get it without adding one; a caller that
        // adds its own spacer gets both gaps.
        Spacer(Modifier.height(SpacingsHolder.spacings.content))
        val modifier = Modifier
            .fillMaxWidth()
            .height(DimensionsHolder.dimensions.buttonHeight)
        // ClickableCard gets the shared buttonPadding, and the label in EmphasisNormal is its only
        // content.
        ClickableCard(
            modifier = modifier,
            contentPadding = DimensionsHolder.dimensions.buttonPadding,
            onClick = { onConfirmed() }
        ) {
            Text(
                text = confirmText,
                style = EmphasisNormal
            )
        }
    }

    /**
     * A full-width column on a rounded, coloured background. Because background comes after
     * roundedClip, it fills the clipped shape; because padding comes after background, the padding
     * area is coloured too.
     */
    @Composable
    fun PaddedColumn(
        padding: PaddingValues = PaddingValues(SpacingsHolder.spacings.content),
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        content: @Composable ColumnScope.() -> Unit
    ) = Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedClip(DimensionsHolder.dimensions.cornerRadius)
            .background(colors().q)
            .padding(padding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )

    /**
     * Same as PaddedColumn but with one Dp for every side; for example, 12.dp becomes
     * PaddingValues(12.dp) on start, top, end and bottom.
     */
    @Composable
    fun UniformPaddedColumn(
        padding: Dp = SpacingsHolder.spacings.content,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        content: @Composable ColumnScope.() -> Unit
    ) {
        PaddedColumn(
            padding = PaddingValues(padding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }

    /** UniformPaddedColumn in the compiled form its restart lambda (PainterBinder) calls: [padding] in dp, drawn into [composer]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun UniformPaddedColumn(
        padding: Float,
        horizontalAlignment: Alignment.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        content: app.ui.components.ButtonStyle,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // padding arrives as a plain Float of dp, so 16f becomes 16.dp; content is passed through
        // as the ColumnScope slot, and changed is not read.
        composer.runComposable(1) {
            UniformPaddedColumn(padding.dp, horizontalAlignment, verticalArrangement, content as @Composable ColumnScope.() -> Unit)
        }
    }

    @Composable
    @JvmName("notice")
    fun NoticeText(noticeMessage: String) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The text takes 95% of the centred box, which leaves about 2.5% of the width free on
            // each side; its colour is colors().o at 90% opacity.
            Text(
                text = noticeMessage,
                color = colors().o.copy(alpha = 0.9f),
                modifier = Modifier.fillMaxWidth(0.95f),
                style = EmphasisNormal
            )
        }
    }

    /**
     * Lays out the header text with an optional trailing action, puts the optional headerContent
     * over the right end, and adds a section gap below when expanded.
     */
    @Composable
    fun HeaderSection(
        headerText: String,
        headerStyle: TextStyle = secondaryTextStyle(),
        maxLines: Int = Int.MAX_VALUE,
        expanded: Boolean = true,
        headerActionContent: (@Composable () -> Unit)? = null,
        headerContent: (@Composable () -> Unit)? = null,
    ) {
        // Edge padding is applied once here, so both the text row and the headerContent box sit
        // inside it.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingsHolder.spacings.edge),
            contentAlignment = Alignment.TopStart
        ) {
            // The text row and the headerContent box are both children of this box, so they
            // overlap instead of stacking, and headerContent can be aligned to CenterEnd
            // independently of the row.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Row(
                    Modifier.fillMaxWidth(),
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {
                    // Row arrangement follows the header style's text alignment
                    Row(
                        Modifier.fillMaxWidth(if (headerStyle.textAlign == TextAlign.Start) 0.75f else 1f),
                        if (headerStyle.textAlign == TextAlign.Start) Arrangement.Start
                        else if (headerStyle.textAlign == TextAlign.End) Arrangement.End
                        else Arrangement.Center,
                        Alignment.CenterVertically
                    ) {
                        // With maxLines = 1, a long headerText ends in an ellipsis; the default of
                        // Int.MAX_VALUE lets the header wrap freely.
                        Text(
                            text = headerText,
                            textAlign = headerStyle.textAlign,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                            style = headerStyle
                        )
                        // The 2dp gap is emitted even when headerActionContent is null.
                        Spacer(Modifier.width(2.dp))
                        headerActionContent?.invoke()
                    }
                }
                Box(
                    Modifier.align(Alignment.CenterEnd),
                    contentAlignment = Alignment.TopStart
                ) {
                    // headerContent is drawn after the row, so it lies on top where the two meet
                    // at the right end.
                    headerContent?.invoke()
                }
            }
        }
        // With expanded = false the section gap is dropped, so the next content starts right under
        // the header.
        if (expanded) {
            Spacer(Modifier.height(SpacingsHolder.spacings.section))
        }
    }

    /** [ConfirmButton] under the name the audio panel calls: [text], which runs [submit] when tapped. */
    @Composable
    fun ActionButton(text: String, submit: () -> Unit) = ConfirmButton(text, submit)

    // The dialog bodies (FilterDialogAction, CollectionDetailLambda) call Title, Content and
    // ActionButton in the compiled form: the slots are composable lambdas, the changed mask and
    // the defaults mask (bit n set: argument n was left out, the first argument being bit 0) last.

    /** [HeaderSection] in the compiled form, drawn into [composer]. */
    @Suppress("UNUSED_PARAMETER")
    fun Title(
        headerText: String,
        headerStyle: TextStyle?,
        maxLines: Int,
        expanded: Boolean,
        headerActionContent: Any?,
        headerContent: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bits of defaults map to arguments: 2 is headerStyle, 4 is maxLines, 8 is expanded, 16 is
        // headerActionContent and 32 is headerContent; headerText has no default. For example,
        // defaults = 6 gives secondaryTextStyle and Int.MAX_VALUE, while expanded and both slots
        // come from the arguments. A null headerStyle also falls back to secondaryTextStyle, even
        // with its bit clear.
        composer.runComposable(1) {
            // Both slots pass through slot, which turns a non-null lambda into a composable
            // wrapper and keeps null as null, so HeaderSection's null checks still skip absent
            // slots.
            HeaderSection(
                headerText,
                if ((defaults and 2) != 0 || headerStyle == null) secondaryTextStyle() else headerStyle,
                if ((defaults and 4) != 0) Int.MAX_VALUE else maxLines,
                if ((defaults and 8) != 0) true else expanded,
                slot(if ((defaults and 16) != 0) null else headerActionContent),
                slot(if ((defaults and 32) != 0) null else headerContent)
            )
        }
    }

    /** [PaddedColumn] in the compiled form: [content] is a composable lambda of the ColumnScope, drawn into [composer]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(
        padding: PaddingValues?,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        content: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bits 1, 2 and 4 cover padding, horizontalAlignment and verticalArrangement, and a null
        // argument counts as left out. For example, defaults = 5 with a non-null alignment gives
        // PaddingValues of the content spacing, the given alignment and Arrangement.Top.
        composer.runComposable(1) {
            // When content is null, the column is still drawn with its background and padding but
            // has no children. Otherwise content is invoked with the ColumnScope receiver, the
            // wrapped composer and 0 as the changed value.
            PaddedColumn(
                if ((defaults and 1) != 0 || padding == null) PaddingValues(SpacingsHolder.spacings.content) else padding,
                if ((defaults and 2) != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                if ((defaults and 4) != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement
            ) {
                (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(this, S.p.wrap(currentComposer), 0)
            }
        }
    }

    /**
     * [PaddedColumn] in the compiled form that its restart lambda (AudioContentLambda variant 0)
     * calls, with the Java-visible wrappers of its padding, alignment and arrangement.
     */
    fun PaddedColumn(
        padding: app.layout.PaddingValues?,
        horizontalAlignment: ui.ModifierChain?,
        verticalArrangement: layout.VerticalArrangementType?,
        content: composable.ButtonStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) = Content(padding, horizontalAlignment, verticalArrangement, content, composer, changed, defaults)

    /** [ConfirmButton] in the compiled form: [text], which calls [onClick] when tapped, drawn into [composer]. */
    @JvmName("ActionButtonCompiled")
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(text: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // ConfirmButton emits its own leading spacer, so this overload draws that gap too; changed
        // is not read.
        composer.runComposable(1) { ConfirmButton(text) { onClick() } }
    }

    /** [NoticeText] in the compiled form that the confirm notice (TextComposable.confirmNotice) calls: [text], drawn into [composer]. */
    @Suppress("UNUSED_PARAMETER")
    fun message(text: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
        // text must not be null: the !! throws NullPointerException before NoticeText runs.
        composer.runComposable(1) { NoticeText(text!!) }
    }

    /** The sheet title's style ([primaryTextStyle]) as the by-hand sheet bodies read it (CollectionDetailLambda). */
    @Suppress("UNCHECKED_CAST")
    fun titleStyle(composer: androidx.compose.runtime.Composer): TextStyle {
        // The composable lambda is cast to a plain two-argument function and called directly with
        // composer and 1 as the changed value. This is how a caller without a composable context
        // gets primaryTextStyle.
        val body: @Composable () -> TextStyle = { primaryTextStyle() }
        // Because remember sits inside primaryTextStyle, the cached style belongs to the group of
        // whichever composer is passed in.
        return (body as (androidx.compose.runtime.Composer, Int) -> TextStyle)(composer, 1)
    }

    /**
     * A sheet's action row in the compiled form (CollectionContentLambda): [text], which calls
     * [onClick] when tapped; [icon] (bit 1 of [defaults]: left out) names no drawable here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Item(text: String, icon: Int, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // icon and the defaults mask are not read, so the row shows text only. clickable comes
        // before padding, so the padded area is part of the tap target, unlike in ClickableNotice.
        composer.runComposable(1) {
            // In the surface colour: the rows stand on PaddedColumn's onSurface background.
            Text(
                text,
                Modifier.fillMaxWidth().clickable { onClick() }.padding(SpacingsHolder.spacings.content),
                color = colors().p,
                style = EmphasisNormal
            )
        }
    }

    /** A compiled composable lambda (a0.o_2) as a slot; it is handed the composer as an S.p. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(lambda: Any?): (@Composable () -> Unit)? =
        if (lambda == null) null else { { (lambda as Function2<Any?, Any?, Any?>).invoke(S.p.wrap(currentComposer), 0) } }

    /**
     * A full-width tappable notice with indication = null, so no ripple or press highlight is
     * shown.
     */
    @Composable
    @JvmName("ClickableNotice")
    fun ClickableNotice(
        noticeMessage: String,
        textAlignment: TextAlign = TextAlign.Start,
        onClick: () -> Unit,
    ) {
        // padding(start) comes before clickable, so the start inset lies outside the tap area. The
        // remembered MutableInteractionSource keeps one source across recompositions.
        Row(
            Modifier.fillMaxWidth().then(
                Modifier
                    .padding(start = SpacingsHolder.spacings.content)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() }
                    )
            ),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The text fills the row's width, so textAlignment decides where the line sits; for
            // example, TextAlign.End pushes it to the right edge.
            Text(
                text = noticeMessage,
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlignment,
                style = EmphasisNormal
            )
        }
    }
}
