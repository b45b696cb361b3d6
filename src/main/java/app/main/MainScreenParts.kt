package app.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.audio.ui.AudioScreenContent
import app.state.ActionSheetState
import app.ui.AppScreens

/** The back press on the main screen goes to [onBack]. */
@Composable
fun ExitHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

/** The prompt sheet shown at the start (AppScreens' main sheet, kept shown by pref "1f"). */
@Composable
fun StartupPrompt() = AppScreens.showMainContent(0, S.p.wrap(currentComposer))

/** The main screen's emphasis sheet. */
@Composable
fun MainDialogs() = AppScreens.showEmphasisContent(0, S.p.wrap(currentComposer))

/**
 * The main content under the start's effects (MainScreenContent layer 0): AudioScreenContent's
 * main case, with the screen's two sheets and nothing composed ahead of it.
 */
@Composable
fun MainContent() {
    val firstSheet = remember { ActionSheetState() }
    val secondSheet = remember { ActionSheetState() }
    val ahead: @Composable () -> Unit = {}
    AudioScreenContent(ahead, firstSheet, secondSheet, 4)()
}

object MainLambdas {
    /** The drawer's menu; the first commit gives it no rows. */
    val overlay: @Composable ColumnScope.() -> Unit = {}
}
