package catalog

import androidx.lifecycle.ViewModel
import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

/** The stored collections, for the collection sheets' pickers. */
class CatalogViewModel(private val repository: AudioRepository = GlobalContext.get().get()) : ViewModel() {
    /** The stored collection with this id; null for no id or no such collection. */
    suspend fun loadCollection(id: String?): AudioCollection? = id?.let { repository.loadCollection(it) }

    suspend fun loadCollections(): List<AudioCollection> = repository.loadAllCollections()
}
