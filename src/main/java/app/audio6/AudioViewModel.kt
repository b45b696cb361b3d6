/*
 * Holds the player screen's state by pulling its collaborators from Koin at construction and
 * exposing them through the PlayerSettings and AudioListState interfaces, mostly as getters that
 * return those same injected objects. selectedCollection is the list the screen shows:
 * LoadAudioCollection writes it and WarningDialogContent reads it, and because it uses
 * neverEqualPolicy every assignment notifies readers even when the new collection equals the old
 * one. query reads from a state delegate that starts as an empty string. Shuffle and the current
 * track come from app.media2.AppSettings, not from this object.
 */
package app.audio6

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import playback.AudioPlayer
import app.audio2.AudioRepository
import playback.AudioSettings
import playback.AudioSource
import playback.PlaybackController
import playback.PreferenceStore
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio
import requests.RequestCallback
import requests.RequestOptions
import screens.AudioListState
import screens.PlayerSettings
import services.AudioCache
import services.AudioCatalog
import services.AudioDownloads
import services.AudioHistory
import services.Equalizer
import services.SearchHelper
import util.stateDelegate

internal class AudioViewModel : ViewModel(),
    PlayerSettings,
    AudioListState,
    KoinComponent
{
    // Each get() is resolved once, while the view model is constructed, so Koin must have a
    // definition for every one of these types or construction throws.
    override val equalizer: Equalizer = get()

    // Not read here; resolved so that Koin creates them together with the view model.
    private val catalog: AudioCatalog = get()
    private val history: AudioHistory = get()

    override val searchHelper: SearchHelper = get()

    private val downloads: AudioDownloads = get()
    private val cache: AudioCache = get()

    internal val audioSource: AudioSource = get()
    private val audioRepository: AudioRepository = get()
    private val playbackController: PlaybackController = get()
    override val mediaPlayer: AudioPlayer = get()
    private val settings: AudioSettings = get()
    private val preferences: PreferenceStore = get()
    // Starts with an empty list and an empty timestamp, so the table shows nothing until
    // LoadAudioCollection assigns a result.
    internal val selectedCollection: MutableState<AudioCollection> = mutableStateOf(AudioCollection("s", "", persistentListOf<Audio>()), neverEqualPolicy())

    private val queryState = stateDelegate("")

    // Read-only from outside; its value can only change through queryState.
    val query: String by queryState

    // Coroutines launched here are cancelled when the ViewModel is cleared.
    override val scope: CoroutineScope
        get() = viewModelScope

    override val metadata: AudioSource
        get() = audioSource

    override val repeatMode: PlaybackController
        get() = playbackController

    override val queueState: AudioSettings
        get() = settings

    override val playerSettings: AudioRepository
        get() = audioRepository

    // These getters read the repository on every access, so they follow whatever collection and
    // state it holds at that moment.
    override val audioCollection: AudioCollection
        get() = audioRepository.collection

    override val stateFlow: MutableState<AudioCollection>
        get() = audioRepository.state

    // Passes the call straight to the preference store and returns its result unchanged.
    override fun request (name: String, options: RequestOptions, callback: RequestCallback): Any? {
        return preferences.request(name, options, callback)
    }

    override val playbackState: State<*>
        get() = throw NullPointerException()

    /** The engine's shuffle, repeat mode and current track, as the player controls read them. */
    val shuffleEnabled: State<Boolean> get() = app.media2.AppSettings.instance().shuffleEnabled
    val currentAudio: State<Audio?> get() = app.media2.AppSettings.instance().selectedAudio

    companion object {
        private var instance: AudioViewModel? = null

        /** The view model that the player controls read, made on first use. */
        fun instance(): AudioViewModel = instance ?: AudioViewModel().also { instance = it }
    }
}
