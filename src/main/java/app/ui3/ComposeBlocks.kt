/*
 * Provides composable pieces for a notice dialog and a bottom toast card, each taking a composer
 * and a changed bit mask passed in by hand. The dialog blocks draw a header through the given
 * IntroLayouts and then one centered text line. One uses the current ad session message, the other
 * a rating-title resource under a fixed header string. ToastBlock hands a resolved message to
 * Toast2, and OptionalContent hosts caller content, with Toast2 as its receiver, inside a rounded,
 * shadowed card at the bottom of the screen.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.modifiers.cardShadow
import app.modifiers.clipRounded
import app.resources2.AppModules
import app.strings.DialogStrings
import app.ui2.IntroLayouts
import app.ui2.NoticeComponents
import app.vectorgraphics.StringResources

class ComposeBlocks(private val kind: Int) {

    @Composable
    fun DialogConfirm(layouts: IntroLayouts, composer: Composer?, changed: Int) {
        // remember computes this once, on first composition, so later changes to the session
        // message are not shown on recomposition. The !! throws if the message is null at that
        // moment.
        val textValue = remember { AdsHolder.session.message }!!
        layouts.HeaderSection(
            headerText = StringResources.resolve(DialogStrings.title(), composer!!, 0),
            textStyle = NoticeComponents.primaryTextStyle(composer),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = textValue, textAlign = TextAlign.Center, style = AppTypography.TitleNormal)
        }
    }

    @Composable
    fun DialogConfirmTitle(layouts: IntroLayouts, composer: Composer?, changed: Int) {
        layouts.HeaderSection(
            headerText = "\u2b50\ufe0f\u2b50\u2b50\u2b50\u2b50",
            textStyle = NoticeComponents.primaryTextStyle(composer),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Here the composer is passed as received, even when null, whereas DialogConfirm
            // forces it non-null with !!.
            val title = StringResources.resolve(AppModules.ratingTitle.value, composer, 0)
            Text(text = title, textAlign = TextAlign.Center, style = AppTypography.TitleNormal)
        }
    }

    @Composable
    fun ToastBlock(toast: Toast2, composer: Composer?, changed: Int) {
        // Shifting then masking keeps only the bits that land in 0x70: changed 6 gives 48 (0x30),
        // while changed 16 gives 128, which masks to 0.
        toast.showText(
            StringResources.resolve(AppModules.toastMessage.value, composer, 0),
            composer,
            changed shl 3 and 0x70
        )
    }

    @Composable
    fun OptionalContent(content: (@Composable Toast2.() -> Unit)?, composer: Composer?, changed: Int) {
        // Both branches emit a single top-level node, a Box with the card or a full-width Spacer.
        if (content != null) {
            Box(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Rounded, shadowed card that hosts the toast content
                Column(
                    modifier = Modifier
                        .cardShadow(3, RoundedCornerShape(DimensionsHolder.current().cornerRadius))
                        .clipRounded(DimensionsHolder.current().cornerRadius)
                        .background(AppTheme.surfaceColor.copy(alpha = 0.98f))
                        .padding(
                            horizontal = SpacingsHolder.current().medium,
                            vertical = SpacingsHolder.current().small
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Content runs with the Toast2 object as receiver, so the lambda can call
                    // showText and its variants directly.
                    content(Toast2)
                }
            }
        } else {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}
