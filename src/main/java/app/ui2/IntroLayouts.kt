/*
 * Shared composables for intro screens: a rounded, themed column container, a centred notice line
 * and a header row that can carry trailing content. Each function takes its colours, shapes and
 * spacing from the app theme holders instead of from parameters. HeaderSection also emits a spacer
 * after its box, so it adds a gap to whatever layout it is placed in.
 */
package app.ui2

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.theme.ThemeSpacing.Companion as SpacingsHolder

@Suppress("FunctionName")
object IntroLayouts {
    /**
     * Fills the available width and lays out content as a column, with the caller's padding
     * applied inside the themed background.
     */
    @Composable
    fun IntroLayout(
        paddingValues: PaddingValues,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // The order of the modifiers matters: clip comes before background so the colour follows
        // the clipped shape, and padding comes last so it insets the content and not the
        // background.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(DimensionsHolder.dimensions.c)
                    .background(color = AppTheme.colors.q)
                    .padding(paddingValues = paddingValues),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }

    @Composable
    fun NoticeMessage(noticeMessage: String, textDecoration: TextDecoration? = null) {
        // The text takes 95% of a full-width centred box, which leaves about 2.5% of the width
        // free on each side.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(0.95f),
                    text = noticeMessage,
                    style = AppTypography.EmphasisNormal,
                    color = AppTheme.colors.o.copy(alpha = 0.9f),
                    textDecoration = textDecoration
                )
            }
        )
    }

    /**
     * Header text may be followed by optional trailing content. The alignment of the row comes
     * from textStyle.textAlign, and maxLines together with ellipsis overflow limits how many lines
     * the header can take.
     */
    @Composable
    fun HeaderSection(
        headerText: String,
        textStyle: TextStyle = NoticeComponents.secondaryTextStyle(),
        maxLines: Int = Int.MAX_VALUE,
        content: @Composable (() -> Unit)? = null
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingsHolder.spacings.a)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Start-aligned headers leave some room at the end of the row
                val widthModifier =
                    Modifier.fillMaxWidth(if (textStyle.textAlign == TextAlign.Start) 0.8f else 1f)
                Row(
                    modifier = Modifier.fillMaxWidth().then(widthModifier),
                    horizontalArrangement =
                        when (textStyle.textAlign) {
                            TextAlign.Start -> Arrangement.Start
                            TextAlign.End -> Arrangement.End
                            else -> Arrangement.Center
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The inner row wraps its children, so the header text and the trailing
                    // content move together as one group placed by the outer arrangement.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = headerText,
                            style = textStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines
                        )
                        // The 2dp gap is added even when no trailing content is given.
                        Spacer(modifier = Modifier.width(2.dp))
                        content?.invoke()
                    }
                }
            }
        }
        // This spacer sits after the box, in the caller's layout, so in a Column it puts spacing b
        // below the header.
        Spacer(modifier = Modifier.height(SpacingsHolder.spacings.b))
    }
}
