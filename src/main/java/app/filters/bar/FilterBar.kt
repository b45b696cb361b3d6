/*
 * Draws the editor's bottom bar as one full-width row holding a single text label turned into a
 * button; a tap passes target, which may be null, to onFilterSaveRequest.
 */
package app.filters.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ads.theme.AppColors
import app.ads.theme.AppTheme
import app.audio.jobs.PlayerActions
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

/**
 * The filter editor's bottom bar (app/ads/listeners/FilterSetDispatchLambda.java kind 0 restarts it
 * as AppNavigator.FilterSetPanel): the save button, which hands [target] to [onFilterSaveRequest]
 * (the name field is the filter settings' own, FilterContentLambda kind 0).
 */
@Composable
fun FilterBar(target: Filters?, set: FilterSet, playerActions: PlayerActions?, audio: Media.Audio?, onFilterSaveRequest: (Filters?) -> Unit) {
    // spacedBy and the centred alignment take effect once the row holds more than the one label.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifier order shapes the button: clip then background gives the rounded tertiary fill,
        // clickable wraps the padding so the whole padded area takes taps, and the padding sits
        // inside the fill so the colour surrounds the text.
        Text(
            stringResource(SharedRes.string("save")),
            Modifier
                .clip(RoundedCornerShape(AppTheme.sizes.small))
                .background(AppColors.scheme.tertiary)
                .clickable { onFilterSaveRequest(target) }
                .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
            color = AppColors.scheme.onTertiary,
        )
    }
}
