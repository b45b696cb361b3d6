/*
 * Holds small audio helpers built around an AudioRepository, which is taken from Koin's global
 * context when none is passed. They cover a lookup by id, a word search over the device's tracks,
 * holders for the home screen's selected and expanded audio, and a slot for one audio listener.
 * The default repository is fetched at construction, so Koin must already be started when these
 * are built without an argument.
 */
package audio

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media
import search.SearchOptions

/** Finds a stored audio by its id, in the device's collection first, then in the ambience list. */
class GetAudioUseCase(private val repository: AudioRepository = GlobalContext.get().get()) {
    /**
     * The first match wins. An id in both lists returns the local track, and an id in neither
     * gives null.
     */
    operator fun invoke(id: Int): Media.Audio? =
        repository.localCollection.value.internalBaseCollection.firstOrNull { it.id == id }
            ?: repository.ambientCollection.value.internalBaseCollection.firstOrNull { it.id == id }
}

/** The audio that the home screen has selected and the one whose row is expanded. */
class AudioStore {
    class Values {
        val selected: MutableState<Media.Audio?> = mutableStateOf(null)
        val expanded: MutableState<Media.Audio?> = mutableStateOf(null)
    }

    val values = Values()

    /**
     * Returns the selected state itself, so writing through it changes values.selected.
     */
    fun currentState(): MutableState<Media.Audio?> = values.selected
}

/** Finds the device's tracks whose title, artist or album holds every word of the query. */
class AudioSearcher(private val repository: AudioRepository = GlobalContext.get().get()) {
    /** A blank query finds nothing. */
    fun search(query: String, options: SearchOptions): List<Media.Audio> {
        // Trimming happens before the split, so "  Blue  Moon " gives [blue, moon]. Each word must
        // appear within the joined fields, in any order.
        val words = query.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return repository.localCollection.value.internalBaseCollection.filter { audio ->
            val text = options.fieldsOf(audio).joinToString(" ").lowercase()
            words.all { it in text }
        }
    }
}

/** Listeners of audio events, set by the home screen's view model. */
class AudioEvents {
    class Dispatcher {
        var audioListener: ((Any?) -> Unit)? = null
    }

    val dispatcher = Dispatcher()
}

class AudioLoader
class AudioUpdater
class AudioMapper
