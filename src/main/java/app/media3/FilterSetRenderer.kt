/*
 * Draws a filter shortcut inside a Box: a clickable card anchored to the bottom end, a tile
 * showing the filter's icon text, and a translucent download overlay with a progress bar when the
 * filter's secondary source file is not on storage. Nothing is drawn unless the pair's flag is
 * true, the Filters value is present and its first entry exists. The whole group also disappears
 * while the computed hidden state is true. The card's vertical padding follows an animatable that
 * the tile's click callback receives, and the file check reruns whenever the download tracker's
 * updates value changes.
 */
package app.media3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.StoragePath
import app.ads.theme.AppColors
import app.ads.theme.AppPaddings
import app.ads.theme.AppTheme
import app.audio.collection.AudioCollectionViewModel
import app.downloads.DownloadTracker
import app.filter.ui.FilterActionCallback
import app.resources.IconResources
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.StateDefaults
import org.jetbrains.compose.resources.painterResource
import re.solace.solacesdk.content.accessories.Filters

@Composable
internal fun FilterSetRenderer(conditionPair: Pair<Filters?, Boolean>, viewModel: AudioCollectionViewModel, spacing: Dp) {
    Box {
        val address = conditionPair.first
        // Only the first entry that Filters returns is used; an empty result gives null, so no
        // content is drawn.
        val filterSet = address?.invoke()?.getOrNull(0)
        if (conditionPair.second && (address != null) && (filterSet != null)) {
            val extras = remember(viewModel, address) {
                FilterActionCallback(17, viewModel, address)
            }
            // Decides whether anything below is drawn. It is computed from extras, which is
            // rebuilt only when the view model or the filter changes.
            val hidden = ComposeUtils.rememberComputedState(init = extras)
            if (!hidden.value) {
                val offsetState = StateDefaults.animatable(0)
                val saveFilterOffset by offsetState
                // Reading saveFilterOffset here makes the card's padding follow the animatable,
                // which starts at 0. The height is spacing / 1.25, so a 40.dp spacing gives a
                // 40.dp by 32.dp card.
                val cardModifier = Modifier.align(Alignment.BottomEnd).padding(vertical = saveFilterOffset)
                    .width(spacing).height(spacing / 1.25f)
                val cardClick = remember(viewModel, address, hidden) {
                    FilterCardAction(viewModel, address, hidden, 0)
                }
                Box(
                    cardModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = cardClick
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // Both full-size backgrounds share one shape, so the later secondary layer
                    // covers this one. Each has 4.dp top corners and bottom corners at the theme's
                    // corner radius.
                    Box(
                        Modifier.fillMaxSize().background(
                            AppColors.scheme().background,
                            RoundedCornerShape(4.dp, 4.dp, AppTheme.dimensions().cornerRadius,
                                AppTheme.dimensions().cornerRadius)
                        )
                    )
                    Box(
                        Modifier.fillMaxSize().background(
                            AppColors.scheme().secondary,
                            RoundedCornerShape(4.dp, 4.dp, AppTheme.dimensions().cornerRadius,
                                AppTheme.dimensions().cornerRadius)
                        )
                    )
                    Icon(
                        painterResource(IconResources.filterIcon),
                        null,
                        Modifier.padding(vertical = 8.dp).size(12.dp),
                        tint = AppColors.scheme().onSecondary
                    )
                }

                val iconClick = remember(offsetState, address) {
                    FilterActionCallback(18, address, offsetState)
                }
                // The tile is drawn at 0.8 alpha over the tertiary color and, like the card, shows
                // no click indication.
                Box(
                    ComposeUtils.clipRounded(Modifier.size(spacing), AppTheme.dimensions().cornerRadius)
                        .background(AppColors.scheme().tertiary, RectangleShape)
                        .alpha(0.8f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = iconClick
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(address.icon, fontSize = 14.sp)
                }

                // A filter entry without a secondary source yields no path, which skips the
                // download overlay entirely.
                val path = remember(filterSet) {
                    filterSet.secondarySource?.let { StoragePath(it) }
                }
                if (path != null) {
                    // Starts from the file's state at first composition; the effect below updates
                    // it afterwards.
                    val exists = ComposeUtils.rememberMutableState(path.file.exists())
                    val downloadSignal = DownloadTracker.get().updates.value
                    // Re-check the file whenever the download state changes
                    LaunchedEffect(downloadSignal) {
                        exists.value = path.file.exists()
                    }
                    // The overlay stays only while the file is absent. Because it is drawn after
                    // the icon tile, it sits on top of that tile.
                    if (!exists.value) {
                        val progress = ComposeUtils.rememberFloatState(0f)
                        val downloadClick = remember(viewModel, path, progress, exists) {
                            FilterDownloadAction(viewModel, path, progress, exists, 0)
                        }
                        // Taps are accepted only while progress is exactly 0, so the overlay stops
                        // responding once progress moves away from 0.
                        Box(
                            ComposeUtils.clipRounded(Modifier.size(spacing), AppTheme.dimensions().cornerRadius)
                                .alpha(0.4f)
                                .background(AppColors.downloadBackground, RectangleShape)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = progress.floatValue == 0f,
                                    onClick = downloadClick
                                )
                                .padding(AppPaddings.current().inner),
                            contentAlignment = Alignment.Center
                        ) {
                            // The bar's width is the progress fraction of the overlay's padded
                            // width: 0.25 fills a quarter. The bar is 3.dp tall at the bottom
                            // start.
                            Box(
                                ComposeUtils.clipRounded(
                                    Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.floatValue).height(3.dp),
                                    3.dp
                                ).background(AppColors.progressColor, RectangleShape)
                            )
                        }
                    }
                }
            }
        }
    }
}
