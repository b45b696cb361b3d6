package app.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionRunner
import app.ads.listeners.LambdaDispatch0
import app.generated.resources.SharedRes
import app.state.AppState
import app.ui2.LazyInitAction
import app.ui2.exitButton
import app.ui2.storageSection
import app.ui3.LoadedStringState
import org.jetbrains.compose.resources.stringResource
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
    LoadedStringDialog()
}

object MainLambdas {
    /** What the drawer's "more" rows run: share the app, contact, more apps, feedback, rate. */
    private val moreRows: List<Pair<String, () -> Any?>> = listOf(
        "share_app" to ActionRunner(26), "contact_us" to ActionRunner(27), "more_apps" to ActionRunner(28),
        "feedback" to ActionRunner(25), "rate_this_app" to LazyInitAction(6)
    )

    /** The drawer's menu: the storage section (its cache row clears the cache) with the more rows, and the exit button. */
    @Suppress("UNCHECKED_CAST")
    val overlay: @Composable ColumnScope.() -> Unit = {
        val cacheChanged = AppState.current().cacheChanged as MutableState<Any?>
        val clearCache = remember { LambdaDispatch0(22, cacheChanged) }
        storageSection({ clearCache() }, {}, {}) {
            for ((name, action) in moreRows) Text(stringResource(SharedRes.string(name)), Modifier.clickable { action() })
        }
        exitButton { ActionRunner(20)() }
    }
}

/** The confirmation that a_2.r loads into LoadedStringState: confirming runs its action. */
@Composable
fun LoadedStringDialog() {
    val text = LoadedStringState.text.value ?: return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Surface(tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                Text(text)
                Row {
                    TextButton(onClick = { LoadedStringState.text.value = null }) { Text(stringResource(SharedRes.string("cancel"))) }
                    TextButton(onClick = {
                        LoadedStringState.text.value = null
                        LoadedStringState.formatterProvider()
                    }) { Text(stringResource(SharedRes.string("confirm"))) }
                }
            }
        }
    }
}
