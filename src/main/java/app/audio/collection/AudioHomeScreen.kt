/*
 * Builds the audio collection home screen from one AudioCollectionViewModel and one
 * ToolbarStateHolder. HomeScreen wraps HomeContent in a Box that paints the theme background and
 * applies system bar padding. HomeContent hands the same view model and holder to both the toolbar
 * and body slots of AppNavigator.ToolbarScaffold, so the two slots share one state. It forwards
 * the navigation lambdas unchanged and then draws DismissDialog, which listens to the view model's
 * dismissEvent.
 */
package app.audio.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.theme.AppTheme
import app.audio.dialogs.DismissDialog
import app.audio.list.CollectionBody
import app.common.AppNavigator
import app.ui2.ToolbarStateHolder
import app.toolbar.ToolbarStateSaver
import app.ui2.ToolbarState

object AudioHomeScreen {
    @Composable
    fun HomeContent(
        onNavigateToCurrentAudioScreen: () -> Unit,
        onNavigateToAudioPlaylistScreen: () -> Unit,
        onNavigateToAmbientListScreen: () -> Unit,
        onNavigateToFilterListScreen: () -> Unit,
        onNavigateToSearch: () -> Unit,
        onNavigateToPayWall: () -> Unit
    ) {
        // The factory lambda runs only when the view model store has no AudioCollectionViewModel
        // yet; on later recompositions and configuration changes the existing instance is
        // returned.
        val viewModel = viewModel<AudioCollectionViewModel> { AudioCollectionViewModel() }
        // The toolbar starts expanded (Int.MAX_VALUE); the same state is a key of
        // rememberSaveable, so a new state would rebuild the holder.
        val maxLines = remember { ToolbarState(Int.MAX_VALUE) }
        // ToolbarStateSaver(1) lets the holder survive configuration changes and state
        // restoration. The lambda, which builds a fresh holder from maxLines with a second
        // argument of 0, runs only when there is nothing to restore.
        val textsTextLayoutHolder = rememberSaveable(maxLines, saver = ToolbarStateSaver(1)) {
            ToolbarStateHolder(maxLines, 0)
        }

        // The scaffold, toolbar and body all receive the same textsTextLayoutHolder instance, so a
        // change made through one is seen by the others.
        AppNavigator.ToolbarScaffold(
            textsTextLayoutHolder,
            false,
            Modifier,
            false,
            toolbar = {
                CollectionToolbar(
                    viewModel,
                    textsTextLayoutHolder,
                    onNavigateToAudioPlaylistScreen,
                    onNavigateToAmbientListScreen,
                    onNavigateToFilterListScreen,
                    onNavigateToSearch,
                    onNavigateToPayWall
                )
            },
            body = {
                CollectionBody(viewModel, textsTextLayoutHolder, onNavigateToCurrentAudioScreen)
            }
        )
        // DismissDialog is emitted after the scaffold. Inside HomeScreen's Box a later child draws
        // above earlier ones, so the dialog appears over the toolbar and body.
        DismissDialog(viewModel.dismissEvent, viewModel)
    }

    @Composable
    fun HomeScreen(
        onNavigateToCurrentAudioScreen: () -> Unit,
        onNavigateToAudioPlaylistScreen: () -> Unit,
        onNavigateToAmbientListScreen: () -> Unit,
        onNavigateToFilterListScreen: () -> Unit,
        onNavigateToSearch: () -> Unit,
        onNavigateToPayWall: () -> Unit
    ) {
        // Modifier order matters here: the background comes before systemBarsPadding, so the
        // colour fills the area behind the system bars while the content is inset from them.
        Box(
            modifier = c_2.c(Modifier, 1.0f)
                .then(Modifier.background(AppTheme.colors().background, RectangleShape).systemBarsPadding())
        ) {
            HomeContent(
                onNavigateToCurrentAudioScreen = onNavigateToCurrentAudioScreen,
                onNavigateToAudioPlaylistScreen = onNavigateToAudioPlaylistScreen,
                onNavigateToAmbientListScreen = onNavigateToAmbientListScreen,
                onNavigateToFilterListScreen = onNavigateToFilterListScreen,
                onNavigateToSearch = onNavigateToSearch,
                onNavigateToPayWall = onNavigateToPayWall
            )
        }
    }
}
