/*
 * Composes one of several screen sections chosen by caseId, casting three captured slots to what
 * that section needs: timer controls, a metadata button with its panel, the queue list, the main
 * navigation host, or the mini player as the fallback. Most callbacks are remembered with the
 * values they capture as keys, so they are rebuilt only when those values change. The companion's
 * onTimerToggled applies an on or off change of the timer: it shows a toast, clears pending
 * handler work when disabled, logs an event and resets the remaining time.
 */
package app.audio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.audio.metadata.MetadataLambdas
import app.audio.metadata.MetadataSheetAction
import app.audio.player.AudioMetadataPanel
import app.ui.buttons.OutlinedActionButton
import app.ui.theme.ButtonSizes
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.CollectFlowTask as StartupEffect
import app.features.FeatureFlags
import app.lambdas.ScreenFunction
import app.lambdas.SheetCallback
import app.main.ExitHandler
import app.main.MainDialogs
import app.main.MainLambdas
import app.main.StartupPrompt
import app.ui.overlay.ScreenOverlay
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import remote.ConfigStore as ConfigState
import remoteconfig.RemoteConfigHolder
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import app.audio.player.NowPlayingViewModel
import app.audio.timer.ToggleMessages
import app.events.EventLog
import app.lambdas.ScreenCallback
import app.lambdas.TimerCallback
import app.player.TimerController
import app.state.ActionSheetState
import app.ui.buttons.TimerControls
import app.ui.feedback.Toaster
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import app.audio.jobs.PlayerActions
import app.player.PlayerController
import app.player.ui.MiniPlayer
import app.queue.QueueLoadEffect
import app.queue.QueueViewModel
import app.queue.ui.QueuePresenter
import app.state.MiniPlayerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class AudioScreenContent(

	val captured1: Any?,
	val captured2: Any?,
	val captured3: Any?,
	val caseId: Int,

	) {

	@Composable
	operator fun invoke() {

		when (caseId) {

			1 -> { // TIMER CONTROLS
				val viewModel = captured1 as NowPlayingViewModel
				val remaining = captured3 as MutableLongState
				// Read during composition so the controls recompose whenever the remaining time
				// changes.
				val remainingValue = remaining.longValue
				val timer = viewModel.timer
				val onChange = remember(timer) { TimerCallback(1, timer, remaining) }
				val onToggle = remember(viewModel, timer) { ScreenCallback(viewModel, timer, remaining, 3) }
				TimerControls(remainingValue, captured2 as ActionSheetState, onChange, onToggle)
			}

			2 -> { // METADATA BUTTON AND PANEL
				// Half the available width, with the height taken from the shared button sizes.
				val modifier = Modifier.fillMaxWidth(0.5f).height(ButtonSizes.get().height)
				val audio = captured1 as Audio
				val sheetState = captured2 as ActionSheetState
				val onClick = remember(audio, sheetState) { MetadataSheetAction(1, sheetState, audio) }
				OutlinedActionButton(modifier, onClick = onClick, content = MetadataLambdas.buttonContent)
				// Unwraps the state's value at composition time; captured3 must hold a non-null
				// AudioMetadata or the cast fails.
				AudioMetadataPanel(sheetState, (captured3 as MutableState<*>).value as AudioMetadata, audio)
			}

			3 -> { // QUEUE LIST
				val viewModel = captured1 as QueueViewModel
				// Starts as an empty list and is re-created only for a new view model; loadEffect
				// receives the state object itself, not its current value.
				val listState = remember(viewModel) { mutableStateOf<ImmutableList<Any?>>(persistentListOf()) }
				val queueKey = PlayerController.get().collectionState.value
				val presenter = captured2 as QueuePresenter
				val loadEffect = remember(listState, viewModel, presenter) {
					QueueLoadEffect(viewModel, listState, presenter, null)
				}
				// Restarts when the player's collection state changes, so switching collections
				// reruns the queue load; it also restarts if loadEffect is re-created.
				LaunchedEffect(queueKey, loadEffect)
				// Keying on the list instance discards the presenter content's remembered state
				// whenever a new list is assigned, so per-row state never carries over from an
				// earlier list.
				key(listState.value) {
					val items = listState.value
					(captured2 as QueuePresenter).Content(captured1 as QueueViewModel, items, captured3 as Audio?)
				}
			}

			4 -> { // MAIN CONTENT - NAVIGATION
				(captured1 as @Composable () -> Unit)()
				val navController = rememberNavController()
				val configSnapshot = ConfigState.current()
				// reads the remote config value as a string, falling back to an empty string
				val glKey = remember(configSnapshot) {
					var result: Any = ""
					try {
						// Inside the try: before the startup sequence has made the remote config,
						// reading it throws and the key stays empty.
						val config = RemoteConfigHolder.remoteConfig
						val value = config.getValue("au_i_gl")
						val type = String::class
						if (type == Boolean::class) {
							result = value.asBoolean()
						} else if (type == Double::class) {
							result = value.asDouble()
						} else if (type == Long::class) {
							result = value.asLong()
						} else if (type == String::class) {
							result = value.asString()
						} else if (type == FirebaseRemoteConfigValue::class) {
							result = value
						}
					} catch (e: Exception) {
					}
					// result is either the empty default or the value from asString, so this cast
					// holds on both paths.
					result as String
				}
				val enterTransition = remember { ScreenFunction(23) }
				val exitTransition = remember { ScreenFunction(24) }
				val firstSheet = captured2 as ActionSheetState
				val secondSheet = captured3 as ActionSheetState
				// Keyed on glKey and both sheets, so a changed config string rebuilds the
				// navigation graph.
				val builder = remember(glKey, firstSheet, secondSheet) {
					ScreenCallback(glKey, firstSheet, secondSheet, 7)
				}
				// The host starts at the "main" route; the transitions and builder are remembered,
				// so it does not receive new lambdas on every recomposition.
				NavHost(
					navController,
					"main",
					enterTransition = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
					exitTransition = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
					builder = builder as NavGraphBuilder.() -> Unit,
				)
				val startupEffect = remember { StartupEffect(2, null) }
				// The Unit key runs the startup effect once while this section stays composed and
				// never restarts it on recomposition.
				LaunchedEffect(Unit, startupEffect as suspend CoroutineScope.() -> Unit)
				// Back presses go through a callback on the first sheet, which is re-created when
				// that sheet changes.
				val onBack = remember(firstSheet) { SheetCallback(firstSheet, 8) }
				ExitHandler(onBack)
				// The startup prompt is composed only while the feature flag reports disabled.
				if (!FeatureFlags.isEnabled()) {
					StartupPrompt()
				}
				ScreenOverlay(MainLambdas.overlay)
				MainDialogs()
			}

			else -> { // MINI PLAYER
				// Reads the current media on each composition; captured2 may be null, and
				// captured3 is passed through as a plain callback.
				val current = PlayerController.get().currentMedia.value
				MiniPlayer(captured1 as MiniPlayerState, current, captured2 as PlayerActions?, captured3 as () -> Unit)
			}
		}
	}

	companion object {

		@JvmStatic
		fun onTimerToggled(timer: TimerController, remaining: MutableLongState, enabled: Boolean) {
			// Both branches end by logging the same event and zeroing remaining, so the shown
			// countdown clears whether the timer was turned on or off.
			if (enabled) {
				Toaster.show(2000, ToggleMessages.enabled)
			} else {
				// A null token removes every pending callback and message on this handler, which
				// cancels scheduled timer work before the disabled toast appears.
				timer.handler.value.removeCallbacksAndMessages(null)
				Toaster.show(2000, ToggleMessages.disabled)
			}
			EventLog.get().log("j")
			remaining.longValue = 0L
		}
	}
}
