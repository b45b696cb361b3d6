package app.audio.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AudioRepository
import app.audio.list.regroup
import app.generated.resources.SharedRes
import app.generated.resources.playlists
import app.media2.AppSettings
import app.prefs.PreferencesHolder
import app.state.AppState
import app.ui2.ToolbarStateHolder
import grouping.FolderStrategy
import grouping.GroupingStrategy
import grouping.ModeAll
import grouping.ModeOne
import grouping.StandardStrategy
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext

/** The groupings in the order of their stored index (pref "1e"). */
private val groupings: List<GroupingStrategy> = listOf(StandardStrategy, ModeOne, ModeAll, FolderStrategy)

/**
 * The home screen's toolbar: the title, the search field, the grouping choice and the shortcuts
 * to the playlists, the ambient sounds, the filters and the subscription, the drawer's menu, shuffle-play and the current track's player.
 */
@Composable
fun CollectionToolbar(
    viewModel: AudioCollectionViewModel,
    toolbarState: ToolbarStateHolder,
    onNavigateToAudioPlaylistScreen: () -> Unit,
    onNavigateToAmbientListScreen: () -> Unit,
    onNavigateToFilterListScreen: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToPayWall: () -> Unit
) {
    val query = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val repository = remember { GlobalContext.get().get<AudioRepository>() }
    val selected = remember { mutableStateOf(AudioCollectionViewModel.groupingStrategy) }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row {
            TextButton(onClick = { AppState.current().drawerOpen.value = true }) { Text(stringResource(SharedRes.string("menu"))) }
            Text(stringResource(SharedRes.string("local_audio")), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { AudioNavigationAction(viewModel, 4)() }) { Text(stringResource(SharedRes.string("shuffle"))) }
        }
        // While a track is selected, it opens the player (AudioNavigationAction's navigation event).
        AppSettings.instance().selectedAudio.value?.let { audio ->
            TextButton(onClick = { AudioNavigationAction(viewModel, 5)() }) {
                Text(stringResource(SharedRes.string("now_playing")) + ": " + audio.name)
            }
        }
        OutlinedTextField(
            value = query.value,
            onValueChange = { text ->
                // A shorter text is a deletion: it only updates the field.
                StateCallback(viewModel, 0).invoke(query, text, text.length < query.value.length)
                if (text.isEmpty()) AudioSearchJob.results.value = emptyList()
            },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            groupings.forEachIndexed { index, strategy ->
                FilterChip(
                    selected = selected.value == strategy,
                    onClick = {
                        AudioCollectionViewModel.groupingStrategy = strategy
                        selected.value = strategy
                        PreferencesHolder.getPreferences().putInt(index, "1e")
                        scope.launch { regroup(viewModel, repository) }
                    },
                    label = { Text(strategy.toString()) }
                )
            }
        }
        Row {
            TextButton(onClick = onNavigateToAudioPlaylistScreen) { Text(stringResource(app.generated.resources.Res.string.playlists)) }
            TextButton(onClick = onNavigateToAmbientListScreen) { Text(stringResource(SharedRes.string("ambient"))) }
            TextButton(onClick = onNavigateToFilterListScreen) { Text(stringResource(SharedRes.string("filter"))) }
            TextButton(onClick = onNavigateToPayWall) { Text(stringResource(SharedRes.string("upgrade"))) }
        }
    }
}
