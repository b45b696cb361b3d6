package playercontrols

import app.audio.ui4.AudioViewModel
import app.media2.AppSettings
import mediaitems.AudioCollectionItems
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** The shared bodies of the collection screen's view model: stopping, selecting and reading its audio. */
object PlayerScreenDefaults {
    /** Stops the engine's playback. */
    @JvmStatic
    fun stop(host: AudioViewModel, flags: Int) {
        AppSettings.instance().stop()
    }

    /** Makes [collection] the engine's collection. */
    @JvmStatic
    fun setCollection(host: AudioViewModel, collection: AudioCollection, isUserInteraction: Boolean) {
        AppSettings.instance().setCollection(collection)
    }

    /** The audio at [index] of the screen's collection. */
    @JvmStatic
    fun audioAt(host: AudioViewModel, index: Int): Media.Audio =
        AudioCollectionItems.audios(host.getQueueState().value as AudioCollection)[index]
}
