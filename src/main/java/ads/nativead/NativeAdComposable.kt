/*
 * Draws one text part of a native ad in Compose, chosen by section: 0 draws the body, 1 draws the
 * call-to-action button, and any other value draws the headline. A null ad or a missing field
 * shows an empty string, so the slot is still laid out.
 */
package ads.nativead

import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd
import theme.AppShapes
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography

class NativeAdComposable(
    val ad: NativeAd?,
    val section: Int
) {
    @Composable
    fun Content() {
        when(section) {
            0 -> {
                val description = ad?.body ?: ""
                val textStyle = AppTypography.EmphasisExtraSmall
                // The body is capped at two lines with an ellipsis. The explicit 8 sp size and the
                // 60% alpha color override what the style supplies.
                Text(
                    text = description,
                    color = AppTheme.colorScheme().o.copy(alpha = 0.6F),
                    fontSize = 8.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
            }
            1 -> {
                // The button fills 90% of the available width at a fixed 28 dp height. Clip comes
                // before background, so the fill takes the clipped shape.
                val modifier = Modifier.fillMaxWidth(0.9f).height(28.dp).clip(AppShapes.shapes().b)
                    .background(AppTheme.colorScheme().j)
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    val callToAction = ad?.callToAction ?: ""
                    val textStyle = AppTypography.TitleExtraSmall
                    Text(
                        text = callToAction,
                        color = AppTheme.colorScheme().k,
                        fontSize = 9.sp,
                        style = textStyle
                    )
                }
            }
            else -> {
                val headline = ad?.headline ?: ""
                val textStyle = AppTypography.TitleExtraSmall
                // The headline passes no color, so it uses the style's color or the ambient
                // content color. It is cut to one line with an ellipsis.
                Text(
                    text = headline,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}
