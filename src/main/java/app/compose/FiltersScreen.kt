/*
 * Composes the filters screen. It holds the screen's local state (enabled flag, selected filters,
 * inner nav controller and pending submitters), gets FiltersViewModel, and wires these into a top
 * bar, a NavHost for list and detail, a filter sheet and dialogs. Flipping enabledState restarts
 * the effect that calls vm.refresh. Because dismissing the sheet flips it, closing the sheet both
 * clears the selection and refreshes. The navigation graph object is recreated only when one of
 * its remembered inputs changes.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads.network.ConnectivityMonitor
import app.ads.theme.AppTheme
import app.audio.jobs.PlayerEvents
import app.effects.ContentHolder
import app.playlist.editor.FilterMessages
import app.ui2.rememberPendingSubmitter
import org.jetbrains.compose.resources.stringResource
import remoteconfig.RemoteConfigHolder
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

object FiltersScreen {

    /** The compiled form that DialogContent2 calls: [FiltersContent] with this composer. */
    @Suppress("UNUSED_PARAMETER")
    fun FiltersContent(onDismissRequest: Function0<Unit>, composer: S.p, changed: Int) {
        composer.runComposable { FiltersContent(onDismissRequest) }
    }

    @Composable
    @JvmName("content")
    fun FiltersContent(
        onNavBackToMain: () -> Unit,

        ) {
        // enabledState uses plain remember, so unlike filtersState below it is not restored after
        // recreation.
        val enabledState = remember { mutableStateOf(false) }
        // The factory runs only when no FiltersViewModel is stored for this owner. Later
        // compositions get the same instance.
        val vm = viewModel<FiltersViewModel> {
            FiltersViewModel()
        }
        val filterSelection = rememberNavController()
        val pageState = rememberPendingSubmitter()
        // Selected filters are saved through Filters.Saver. null means nothing is selected.
        val filtersState = rememberSaveable(stateSaver = Filters.Saver) { mutableStateOf<Filters?>(null)
        }

        val uiState = vm.mediaStateFlow()

        // Runs on first composition and again on each change of enabledState. The key change
        // cancels a refresh still running for the old value.
        LaunchedEffect(enabledState.value) {
            vm.refresh()
        }
        // A filter apply refused for want of credits (SpendCurrencyJob's event 1) shows its notice.
        LaunchedEffect(Unit) {
            PlayerEvents.events.events.collect { if (it == 1) ContentHolder.setContent(2000, FilterMessages.insufficientCredits) }
        }

        // Remote config value, remembered per connectivity status; empty when it cannot be read
        val visible = ConnectivityMonitor.getInternetConnectivityStatus2().let {
            remember(it) {
                val remoteConfig = RemoteConfigHolder.remoteConfig
                try {
                    remoteConfig.getValue("au_i_gl").asString()
                } catch (e: Exception) {
                    ""
                }
            }
        }

        val listState = vm.listState

        Column(
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background),
            horizontalAlignment = Alignment.Start,
        ) {
            // Back pops the inner graph first. popBackStack returns false when nothing can be
            // popped, and only then does control leave through onNavBackToMain.
            TopBar(
                { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
                stringResource(FilterResources.titleResource.value),
                onBackClick = {
                    if (!filterSelection.popBackStack()) onNavBackToMain()
                },
            )

            // Keyed on every argument, so a new FiltersNavGraph is built only when one of them
            // stops being equal to the last one.
            val navGraphBuilder = remember(
                uiState,
                vm,
                pageState,
                filtersState,
                listState,
                visible,
                filterSelection,
                enabledState
            ) {
                FiltersNavGraph(
                    vm,
                    pageState,
                    filtersState,
                    listState,
                    visible,
                    filterSelection,
                    uiState,
                    enabledState
                )
            }
            NavHost(filterSelection, "filters", Modifier.fillMaxWidth(), builder = navGraphBuilder)
        }

        // With no selection the sheet receives Filters.EMPTY rather than null.
        val filters = filtersState.value ?: Filters.EMPTY
        FilterSheet(listState, vm, filters) {
            // Clearing the selection and flipping enabledState relaunches the refresh effect
            // above.
            filtersState.value = null
            enabledState.value = !enabledState.value
        }

        // The dialogs write straight into the shared states. Setting enabled to the value it
        // already has does not change the effect key, so no refresh follows.
        FiltersDialogs(
            vm,
            pageState,
            { selected: Filters? -> filtersState.value = selected },
            { enabled: Boolean -> enabledState.value = enabled },
        )
    }
}
