/*
 * Builds Compose content lambdas for audio feedback rather than drawing UI directly, so callers
 * such as Toaster.show can pass them along and compose them later in the receiver's scope. One
 * lambda is a toast body chosen by an integer kind. The other is an info-box row showing the audio
 * name next to an accent bar and an info icon.
 */
package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.components.AutoSizeText
import app.modifiers.roundedCorners
import app.resources.ComposeResources
import app.resources.IconResources
import app.ui3.Toast2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media

/**
 * Kind 0 gives the not-found message, and kind 1 or any other value shows only the name.
 */
internal fun audioToastContent(audio: Media.Audio, kind: Int): @Composable Toast2.() -> Unit =
    when (kind) {
        0 -> ({ showText("${audio.name} does not exists", currentComposer, 0) })
        1 -> ({ showText(audio.name, currentComposer, 0) })
        else -> ({ showText(audio.name, currentComposer, 0) })
    }

/**
 * The audio may be null, in which case the title falls back to a string resource.
 */
internal fun audioInfoBoxContent(audio: Media.Audio?): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().then(Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this row the width left over after the icon, so a long name is
        // ellipsized instead of pushing the icon out.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 2dp-wide spacer drawn as a vertical accent bar, as tall as the icon.
            Spacer(
                Modifier.height(DimensionsHolder.dimensions.iconSize)
                    .width(2.dp)
                    .roundedCorners(6)
                    .background(AppTheme.infoColor, RectangleShape)
            )
            Spacer(Modifier.width(SpacingsHolder.spacings.itemGap))
            val text = audio?.name ?: stringResource(ComposeResources.fallbackTitle)
            // The text shrinks from 11sp down to 9sp before it is ellipsized on its single line.
            AutoSizeText(
                text = text,
                color = AppTheme.infoColor,
                fontWeight = FontWeight.SemiBold,
                maxFontSize = 11.sp,
                minFontSize = 9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The icon is decorative, so it has no content description.
        Icon(
            painterResource(IconResources.infoBoxIcon),
            contentDescription = null,
            modifier = Modifier.size(DimensionsHolder.dimensions.iconSize),
            tint = AppTheme.infoColor
        )
    }
}
