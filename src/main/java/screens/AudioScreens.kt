/*
 * Declares what the library search screens need. PlayerSettings supplies the player's parts and a
 * settings read, and AudioListState supplies the searched collection, its state and its coroutine
 * scope. setNowPlaying is the one shared implementation.
 */
package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.audio2.AudioRepository
import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import playback.AudioPlayer
import playback.AudioSettings
import playback.AudioSource
import playback.PlaybackController
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import requests.RequestCallback
import requests.RequestOptions
import services.Equalizer

/** The player's parts that a screen of the library search reaches. */
interface PlayerSettings {
    val equalizer: Equalizer
    val mediaPlayer: AudioPlayer
    val metadata: AudioSource
    val repeatMode: PlaybackController
    val queueState: AudioSettings
    val playerSettings: AudioRepository
    val playbackState: State<*>

    /**
     * Reads the setting called name; options.defaultValue stands in when it is not stored, and
     * callback receives the value.
     */
    fun request(name: String, options: RequestOptions, callback: RequestCallback): Any?

    /** Plays [audio] of [collection]: the collection becomes the player's. */
    fun setNowPlaying(collection: AudioCollection, audio: Media.Audio) {
        // setCollection runs before play, and both are given the same collection.
        AppSettings.instance().setCollection(collection)
        AppSettings.instance().play(collection, audio)
    }
}

/** The library search's list: the searched collection and where its work runs. */
interface AudioListState {
    val searchHelper: services.SearchHelper
    val scope: CoroutineScope
    val audioCollection: AudioCollection
    /**
     * Writable state that holds a collection, separate from the plain audioCollection value.
     */
    val stateFlow: MutableState<AudioCollection>
}
