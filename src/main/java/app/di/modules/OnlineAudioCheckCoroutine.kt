/*
 * Decides when to start a LyricsSearchJob for one audio item. When the device is online, or
 * onlineState holds a null or empty item list, it sets connectionFlag to true. It then launches
 * the job in the player view model's scope, with a FilterParamSetter bound to both states as its
 * result handler.
 */
package app.di.modules

import androidx.lifecycle.viewModelScope
import app.ads.network.ConnectivityMonitor
import app.ads.network.ConnectivityStatus
import app.collections.items.ImmutableItems
import app.filter.ui.FilterParamSetter
import app.lyrics.TaggedHolder
import app.media.AudioPlayerViewModel
import app.media.LyricsSearchJob
import app.vectorgraphics.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.model.Media

class OnlineAudioCheckCoroutine(
	val repository: TaggedHolder,
	val audio: Media.Audio,
	val onlineState: MutableState<Any?>,
	val connectionFlag: MutableState<Any?>
) {
	/** The check as the lyrics view's LaunchedEffect block (TaggedHolder.showLyricsDetection). */
	val effect: suspend CoroutineScope.() -> Unit = { invokeSuspend() }

	fun invokeSuspend() {
		val connectivityStatus = ConnectivityMonitor.getInternetConnectivityStatus2()
		// Searches when online, or when nothing has been loaded yet
		if (connectivityStatus == ConnectivityStatus.ONLINE || (onlineState.value as ImmutableItems<*>?).isNullOrEmpty()) {
			connectionFlag.value = true
			// repository.first must hold an AudioPlayerViewModel; otherwise this throws
			// ClassCastException.
			val viewModel = repository.first as AudioPlayerViewModel
			val onResult = FilterParamSetter(onlineState, connectionFlag, 17)
			viewModel.viewModelScope.launch { LyricsSearchJob(audio, viewModel, onResult)() }
		}
	}
}
