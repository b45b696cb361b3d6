package app.audio.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ads.listeners.FilterActionCallback
import app.ui2.PendingSubmitter
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui2.Destinations
import app.ui2.IntroDismissAction
import app.ui2.IntroItemAdder
import app.ui2.IntroItemDisposable
import app.ui2.IntroItemVisibilityJob
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AudioRepository
import app.audio.list.regroup
import app.generated.resources.SharedRes
import app.generated.resources.playlists
import app.audio.ui.AudioScreenContent
import app.state.MiniPlayerState
import app.prefs.PreferencesHolder
import app.state.AppState
import app.ui2.ToolbarStateHolder
import app.ui.collection.ModeSyncCoroutine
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
 * to the playlists, the ambient sounds, the filters and the subscription, the drawer's menu, shuffle-play and the mini player.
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
    // The stored grouping (pref "1e") comes back at the start.
    LaunchedEffect(viewModel) {
        ModeSyncCoroutine(viewModel)(this)
        selected.value = AudioCollectionViewModel.groupingStrategy
        regroup(viewModel, repository)
    }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row {
            TextButton(onClick = { AppState.current().drawerOpen.value = true }) { Text(stringResource(SharedRes.string("menu"))) }
            Text(stringResource(SharedRes.string("local_audio")), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { AudioNavigationAction(viewModel, 4)() }) { Text(stringResource(SharedRes.string("shuffle"))) }
            TextButton(onClick = onNavigateToSearch) { Text(stringResource(SharedRes.string("search"))) }
            ViewModePicker(viewModel)
        }
        // The mini player (AudioScreenContent's default kind): a tap opens the player (AudioNavigationAction's navigation event).
        val miniPlayer = remember { MiniPlayerState() }
        AudioScreenContent(miniPlayer, null, remember(viewModel) { AudioNavigationAction(viewModel, 5) }, 5)()
        OutlinedTextField(
            value = query.value,
            onValueChange = { text ->
                // Characters cut from the end are a deletion: it only updates the field.
                StateCallback(viewModel, 0).invoke(query, text, query.value.startsWith(text))
                if (text.isEmpty()) AudioSearchJob.results.value = null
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
            TextButton(onClick = { viewModel.isFilterListOpened = true; onNavigateToFilterListScreen() }, modifier = filterIntro(viewModel)) {
                Text(stringResource(SharedRes.string("filter")))
            }
            TextButton(onClick = onNavigateToPayWall) { Text(stringResource(SharedRes.string("upgrade"))) }
        }
    }
}

/**
 * The view mode's choice (pref "1d"): its rows set the picked mode, which FilterActionCallback's
 * mode 4 makes the view model's, or answers with a notice when it is the one in force.
 */
@Composable
private fun ViewModePicker(viewModel: AudioCollectionViewModel) {
    val sheet = remember { PendingSubmitter() }
    @Suppress("UNCHECKED_CAST")
    val picked = remember { AudioNavigationAction(viewModel, 2)() as MutableState<Any?> }
    Box {
        TextButton(onClick = { sheet.isVisible = true }) { Text(stringResource(SharedRes.string("view_by"))) }
        DropdownMenu(expanded = sheet.isVisible, onDismissRequest = { sheet.isVisible = false }) {
            for ((mode, label) in listOf("lc" to "local_audio", "ab" to "ambient", "pl" to "playlist")) {
                DropdownMenuItem(text = { Text(stringResource(SharedRes.string(label))) }, onClick = {
                    picked.value = mode
                    FilterActionCallback(viewModel, null, picked, label, sheet, 4)()
                })
            }
        }
    }
}

/**
 * The intro on the filter list's button (the first commit's ComposeLambda kind 7, which nothing builds):
 * offered until the filter list was opened once (pref "1h") while no destination is open. The button's
 * place goes to IntroItemsHolder, whose overlay shows the tip over the screen; a tap on the overlay or
 * back marks it seen.
 */
@Composable
private fun filterIntro(viewModel: AudioCollectionViewModel): Modifier {
    val showIntro = !viewModel.isFilterListOpened && Destinations.destinations.lastOrNull() == null
    val shown = remember { mutableStateOf(true) }
    LaunchedEffect(showIntro) { IntroItemVisibilityJob(showIntro, shown, 0)(this) }
    DisposableEffect(Unit) { IntroItemDisposable(0, shown) }
    BackHandler(showIntro && shown.value) { IntroDismissAction(0, shown).invoke() }
    val text = stringResource(SharedRes.string("filter_list_open_tip"))
    val onClick = remember(viewModel) { { viewModel.isFilterListOpened = true } }
    return Modifier.onGloballyPositioned(IntroItemAdder(showIntro, null, shown, 0, text, onClick))
}
