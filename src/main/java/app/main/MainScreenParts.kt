/*
 * Composes the app's main screen. MainContent draws the audio screen content with two remembered
 * sheet submitters, then the confirmation and permission dialogs, the intro overlay and the
 * app-open ad, so later ones draw above earlier ones. MainHome picks what the first sheet shows
 * from a saved screen name and the sheet's visibility. PlayerScreen lays out the selected track's
 * pager, filter panel and panels. The two dialogs show and hide through global holders
 * (LoadedStringState, PermissionRationale) that their buttons write back, so any code that sets
 * those holders opens them.
 */
package app.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.player.NowPlayingViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import app.ads.listeners.CallbackAction
import app.ads.listeners.ComposeLambda2
import app.audio.collection.AudioHomeScreen
import app.audio.ui.AudioScreenLambda
import app.compose.FiltersViewModel
import app.audio.ui5.FilterPanel
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import app.ui2.PendingSubmitter
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import loading.ContentState
import re.solace.solacesdk.content.accessories.AudioMetadata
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
import app.ui3.PermissionRationale
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.audio.ui.AudioScreenContent
import app.ui.AppScreens
import app.ui.DialogContent2
import app.queue.QueueViewModel
import app.queue.ui.QueuePresenter

/** The back press on the main screen goes to [onBack], unless an intro is shown: its own back handler dismisses it. */
@Composable
fun ExitHandler(onBack: () -> Unit) = BackHandler((app.ui2.IntroItemsHolder.items.value as Map<*, *>).isEmpty(), onBack)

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
    // Both submitters are remembered, so their visibility holds across recompositions. Their order
    // in the call below decides which one is the first sheet and which the second.
    val firstSheet = remember { PendingSubmitter() }
    val secondSheet = remember { PendingSubmitter() }
    val ahead: @Composable () -> Unit = {}
    // With kind 4, AudioScreenContent returns a composable lambda that is invoked at once, so the
    // main case composes in place.
    AudioScreenContent(ahead, firstSheet, secondSheet, 4)()
    // The dialogs follow the screen content so they draw above it. Each returns early and composes
    // nothing while its holder says it is hidden.
    LoadedStringDialog()
    PermissionRationaleDialog()
    // The intro overlay over the screen, showing the first intro item that a screen placed (IntroItemAdder).
    app.ui2.IntroItemsHolder.SampleContent(0, S.p.wrap(currentComposer) as app.vectorgraphics.Composer)
    // The app-open ad (remote config "au_ao_gl"), shown when the app comes to the foreground.
    app.ui.RemoteConfigLambda(S.p.wrap(currentComposer), 0)
}

/**
 * Holds the drawer menu as a composable value, built once when the object initialises. The row
 * actions are made once and shared by every composition.
 */
object MainLambdas {
    /** What the drawer's "more" rows run: share the app, contact, more apps, feedback, rate. */
    private val moreRows: List<Pair<String, () -> Any?>> = listOf(
        "share_app" to ActionRunner(26), "contact_us" to ActionRunner(27), "more_apps" to ActionRunner(28),
        "feedback" to ActionRunner(25), "rate_this_app" to LazyInitAction(6)
    )

    /** The drawer's menu: the storage section (its cache row clears the cache) with the more rows, the exit button and the changelog. */
    @Suppress("UNCHECKED_CAST")
    val overlay: @Composable ColumnScope.() -> Unit = {
        val cacheChanged = AppState.current().cacheChanged as MutableState<Any?>
        val clearCache = remember { LambdaDispatch0(22, cacheChanged) }
        // Once rated (pref "p"), the rate row is not offered again; reading the version recomposes on the rating.
        val rated = app.rating.RatingState.listeners.version.let { app.ui3.RatingPrefs.isRated }
        storageSection({ clearCache() }, {}, {}) {
            // The rate row is dropped only when rated is true, so five rows show before rating and
            // four after. Each label is a string resource looked up by the row's name, so the
            // names must match resource keys.
            for ((name, action) in moreRows) if (!rated || name != "rate_this_app") Text(stringResource(SharedRes.string(name)), Modifier.clickable { action() })
        }
        exitButton { ActionRunner(20)() }
        // The changelog: the version, then what is new and what is fixed.
        app.core.util.ChangelogSection(0, S.p.wrap(currentComposer) as app.vectorgraphics.Composer)
    }
}

/** The confirmation that a_2.r loads into LoadedStringState: confirming runs its action. */
@Composable
fun LoadedStringDialog() {
    // A null text means no confirmation is pending, and setting the text back to null is what
    // closes the dialog.
    val text = LoadedStringState.text.value ?: return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Surface(tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                Text(text)
                Row {
                    // Cancel only clears the text, so the pending action never runs.
                    TextButton(onClick = { LoadedStringState.text.value = null }) { Text(stringResource(SharedRes.string("cancel"))) }
                    // The text is cleared before the action runs, so a new text that the action
                    // itself sets is not wiped out.
                    TextButton(onClick = {
                        LoadedStringState.text.value = null
                        LoadedStringState.formatterProvider()
                    }) { Text(stringResource(SharedRes.string("confirm"))) }
                }
            }
        }
    }
}

/**
 * The rationale step of a refused permission (PermissionRationale, dialog 2), chosen from the app's
 * strings: why the request failed and what to do, then the app's system settings or cancel.
 */
@Composable
fun PermissionRationaleDialog() {
    // Only value 2 shows this step; any other value composes nothing.
    if (PermissionRationale.dialog.intValue != 2) return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Surface(tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(SharedRes.string("permission_asked_fail")))
                Text(stringResource(SharedRes.string("permission_asked_fail_instruct")))
                Row {
                    // The choice goes to PermissionRationale as 0 for cancel and 1 for settings.
                    // This dialog stays shown until its dialog value leaves 2.
                    TextButton(onClick = { PermissionRationale.answer(0) }) { Text(stringResource(SharedRes.string("cancel"))) }
                    TextButton(onClick = { PermissionRationale.answer(1) }) { Text(stringResource(SharedRes.string("settings"))) }
                }
            }
        }
    }
}

/**
 * The main route's screens: the home, and the screens that its links open over it in the main
 * screen's first sheet (the player; DialogContent2's cases 0-4: the playlists, the ambient sounds,
 * the filters, the library search and the paywall, whose close refreshes the sheet, CallbackAction
 * 10-14; the credits dialog over the home); back hides the sheet (ExitHandler's SheetCallback),
 * which returns to the home.
 */
@Composable
fun MainHome(sheet: PendingSubmitter) {
    // The name is saveable, so it outlives configuration changes, but it only counts while the
    // sheet is visible.
    val screen = rememberSaveable { mutableStateOf("home") }
    // open sets the name before showing the sheet. home only hides the sheet and leaves the name,
    // which is then ignored.
    val open = { name: String -> screen.value = name; sheet.isVisible = true }
    val home = { sheet.isVisible = false }
    val shown = if (sheet.isVisible) screen.value else "home"
    // Names map to DialogContent2's cases by position: playlists 0, ambient 1, filters 2, search
    // 3, paywall 4. player, credits and home give -1.
    val case = listOf("playlists", "ambient", "filters", "search", "paywall").indexOf(shown)
    // Credits is not among the cases, so it falls to the home branch, and its dialog is drawn over
    // the home below.
    when {
        shown == "player" -> PlayerScreen { open("filters") }
        // DialogContent2 returns a lambda over a Box scope, so it is invoked with this Box's
        // scope.
        case >= 0 -> Box { DialogContent2(case, sheet)(this, S.p.wrap(currentComposer), 0) }
        else -> AudioHomeScreen.HomeScreen(
            { open("player") }, { open("playlists") }, { open("ambient") }, { open("filters") }, { open("search") }, { open("credits") }
        )
    }
    if (sheet.isVisible && screen.value == "credits") {
        // The request is remembered inside this branch, so each visit to credits gets a fresh one
        // and leaving credits drops the old one.
        val request = remember { PendingSubmitter() }
        // The dialog's close dismisses the request, which hides the sheet; its upgrade logs the paywall's
        // view and enters the paywall ("f") under the request's id, which opens it.
        LaunchedEffect(request) {
            // Submitting with null shows the request. The wait below first needs the request's
            // state to turn true.
            request.submit(null)
            val paywall = request.id to "f"
            // The flow skips values until the request's state turns true. It then stops at the
            // first value where the state turns false or the last destination equals the paywall
            // pair. For example, with states false, true, true and the paywall pushed at the
            // third, it stops at the third.
            val last = snapshotFlow { request.stateHolder.value to app.ui2.Destinations.destinations.lastOrNull() }
                .dropWhile { !it.first }.first { !it.first || it.second == paywall }
            // If the paywall was reached, the sheet switches to case 4 even when the state has
            // also turned false. Otherwise the sheet hides, which returns to the home.
            if (last.second == paywall) open("paywall") else home()
        }
        // ComposeLambda2 with kind 12 builds the dialog for this request, with CallbackAction kind
        // 9 as its action, and the result is invoked at once.
        ComposeLambda2(12, request, CallbackAction(request, 9))(null)
    }
}

/**
 * The player: the current track's pager (its card and controls, then its tags), its metadata button
 * and panel (AudioScreenContent case 2; the card's artwork opens it too, and the file's tags are
 * read again when it closes), its export and lyrics, the queue, and the sleep timer's controls.
 */
@Composable
fun PlayerScreen(onFilterEditorShowRequest: () -> Unit) {
    val engine = AppSettings.instance()
    // Everything below needs a selected audio; with none selected the player composes nothing.
    val audio = engine.selectedAudio.value ?: return
    val scope = rememberCoroutineScope()
    val pager = rememberPagerState(0) { 2 }
    // This view model is remembered rather than taken from the view model store. It lives only
    // while this screen stays composed, unlike the now-playing, queue and filter models below.
    val viewModel = remember { AudioPlayerViewModel() }
    val sheet = remember { PendingSubmitter() }
    // The state is keyed on the audio, so switching tracks reads the new file's tags at once.
    val metadata = remember(audio) { mutableStateOf<AudioMetadata?>(engine.loadMetadata(audio.path)) }
    // The effect reruns on each visibility change but reloads only when the sheet is hidden. If
    // the sheet starts hidden, it also reloads once right after the first read.
    LaunchedEffect(sheet.isVisible) { if (!sheet.isVisible) metadata.value = engine.loadMetadata(audio.path) }
    val content = remember { mutableStateOf(ContentState.Loaded) }
    // Held by the main route's store, so that a running timer outlives the player screen.
    val nowPlaying = viewModel { NowPlayingViewModel() }
    val timerSheet = remember { PendingSubmitter() }
    val queue = viewModel { QueueViewModel() }
    val queuePresenter = remember { QueuePresenter() }
    // The filter panel (over the pager while shown): a picked filter is applied as the filters
    // screen applies it (a free user pays its credit).
    val filterPanel = rememberSaveable { mutableStateOf(false) }
    val filters = viewModel { FiltersViewModel() }
    Column {
        // Weight 1 gives the pager box all the height that the button and panels below leave over.
        Box(Modifier.weight(1f)) {
            VerticalPager(pager, Modifier.fillMaxSize()) { page ->
                AudioScreenLambda(scope, pager, audio, viewModel, sheet.stateHolder, metadata, content).invoke(this, page)
            }
            // The panel's play toggle pauses when playerState is 1 and resumes otherwise. A picked
            // filter goes to applyFilter with an empty completion.
            FilterPanel(filterPanel, filterPanel.value, viewModel,
                { if (engine.playerState.intValue == 1) engine.pause() else engine.resumePlayback() },
                onFilterEditorShowRequest, { filters.applyFilter(it) {} })
        }
        // The panel also gets the state itself, so it can close itself as well as being toggled
        // here.
        TextButton({ filterPanel.value = !filterPanel.value }) { Text(stringResource(SharedRes.string("filter"))) }
        // Cases 2, 3 and 1 of AudioScreenContent draw the metadata, queue and timer parts. Each
        // returns a lambda that is invoked at once.
        AudioScreenContent(audio, sheet, metadata, 2)()
        app.ui2.TrackPanels(audio, metadata, viewModel, sheet)
        AudioScreenContent(queue, queuePresenter, audio, 3)()
        AudioScreenContent(nowPlaying, timerSheet, nowPlaying.timerEnd, 1)()
    }
}
