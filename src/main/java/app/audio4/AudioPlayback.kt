/*
 * Starts playback of an audio from a collection. It takes either the filtered path, through a
 * lazily created player, or direct playback through AppSettings.
 */
package app.audio4

import app.filter.ui.FilterActionCallback
import app.media2.AppSettings
import app.playback.DependencyProvider
import app.ads.network.ConnectivityMonitor
import app.ads.network.ConnectivityStatus
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class AudioPlayback {

    /**
     * Created on first use under synchronization, so every later play call shares one player.
     */
    private val playerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyProvider.provideAudioPlayer4() }

    fun play(sourceCollection: AudioCollection, audio: Media.Audio) {
        // Audio without own filters falls back to the collection's filters; only unfiltered audio plays directly.
        if (audio.filters?.id != "empty" && (audio.filters != null || (sourceCollection.filters ?: Filters.EMPTY).id != "empty")) {
            // Reached when the audio's own filters exist and are not "empty", or when it has none
            // and the collection's filters (Filters.EMPTY when null) are not "empty". The second
            // argument is true only while online.
            playerHolder.play1(1, ConnectivityMonitor.currentStatus() == ConnectivityStatus.ONLINE, FilterActionCallback(9, audio, sourceCollection))
        } else {
            AppSettings.getInstance().play(sourceCollection, audio)
        }
    }
}
