/*
 * Two composables swap content through AnimatedContent, which animates between the branches
 * whenever the Boolean they receive changes. The first shows an audio-ignore toggle when its flag
 * is true and writes each change straight into the given FilterSet. When the flag is false it
 * leaves a fixed gap instead. The second draws a faint (40% alpha) grid background whose height
 * depends on the expanded flag. Only when expanded does it add a scaled, rotated LazyVerticalGrid
 * that takes its rows from backgroundCells and scrolls by itself through autoScroll on the
 * caller's LazyGridState.
 */
package app.filter.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.ignore_audio_label
import app.theme.appColorScheme
import app.theme.appSpacing
import app.ui.hints.HintPopup
import app.ui.toggle.ToggleSwitch
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet

@Composable
fun AnimatedFilterContent(filterSet: FilterSet, showAudioFilter: Boolean) = AnimatedContent(
    showAudioFilter
) { visible ->
    if (visible) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Keyed on filterSet, so a different FilterSet re-reads its own isAudioIgnored. The
            // toggle writes both this local copy and filterSet, so the switch redraws from the
            // local state on each change.
            val isAudioIgnored = remember(filterSet) { mutableStateOf(filterSet.isAudioIgnored) }
            Text(
                text = stringResource(Res.string.ignore_audio_label),
                modifier = Modifier,
                color = appColorScheme().onBackground,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            HintPopup(null, { AudioHintIcon() }, PaddingValues(start = 2.dp, end = 4.dp)) { AudioHintText() }
            ToggleSwitch(
                checked = isAudioIgnored.value,
                size = 32.dp,
                onCheckedChange = { isAudioIgnored.value = it; filterSet.setIsAudioIgnored(it) },
            )
        }
    } else {
        // A 16dp spacer keeps some height while the toggle is hidden, so content below shifts less
        // during the transition.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun AnimatedGridBackground(expanded: Boolean, gridState: LazyGridState) = AnimatedContent(
    expanded
) { isExpanded ->
    Box(Modifier.fillMaxWidth(1f).fillMaxHeight(if (isExpanded) 0.4f else 0.18f).alpha(0.4f)) {
        // Collapsed, the Box is only 18% of the available height and stays empty. Expanded, it
        // grows to 40% and holds the grid.
        if (isExpanded) {
            // The grid is laid out at 60% of the Box. scale and rotate only change drawing, not
            // layout, so the doubled, 45-degree grid can spill past that area.
            LazyVerticalGrid(
                columns = GridCells.Fixed(10),
                modifier = Modifier.fillMaxSize(0.6f).scale(2f, 2f).fillMaxWidth(1f).rotate(45f),
                state = gridState,
                horizontalArrangement = Arrangement.spacedBy(appSpacing().small),
                verticalArrangement = Arrangement.spacedBy(appSpacing().small),
            ) {
                backgroundCells()
            }
            // Keyed on Unit, so scrolling starts when the expanded branch enters composition, is
            // cancelled when it collapses, and restarts on the next expand.
            LaunchedEffect(Unit) { gridState.autoScroll() }
        }
    }
}
