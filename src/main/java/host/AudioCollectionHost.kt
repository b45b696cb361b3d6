package host

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import audio.AudioLoader
import audio.AudioMapper
import audio.AudioStore
import audio.AudioUpdater
import audio.GetAudioUseCase
import channel.Submitter
import collection.AddAudioToCollectionUseCase
import collection.CollectionLoader
import collection.CollectionRemover
import collection.CollectionRenamer
import collection.CollectionUpdater
import dialog.DialogCallback
import dialog.DialogHandler
import filter.FilterCallback
import kotlinx.coroutines.CoroutineScope
import library.LibraryFilter
import library.LibraryLoader
import library.LibrarySorter
import library.LibraryUpdater
import media.MediaCallback
import media.MediaLoader
import media.MediaUpdater
import navigation.Navigator
import playback.PlaybackCallback
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio
import result.ResultCallback
import search.SearchOptions

/** What the home screen's collection actions and queries need of their view model. */
interface AudioCollectionHost {
    val getAudioUseCase: GetAudioUseCase
    val addAudioToCollectionUseCase: AddAudioToCollectionUseCase
    val collectionLoader: CollectionLoader
    val collectionUpdater: CollectionUpdater
    val collectionRemover: CollectionRemover
    val collectionRenamer: CollectionRenamer
    val libraryLoader: LibraryLoader
    val libraryUpdater: LibraryUpdater
    val audioStore: AudioStore
    val audioLoader: AudioLoader
    val audioUpdater: AudioUpdater
    val audioMapper: AudioMapper
    val mediaLoader: MediaLoader
    val mediaUpdater: MediaUpdater
    val libraryFilter: LibraryFilter
    val librarySorter: LibrarySorter
    val pendingSubmitter: Submitter

    fun addAudioToCollection(collection: AudioCollection, audio: Audio)
    fun openCollection(id: String, navigator: Navigator, callback: DialogCallback)
    fun deleteCollection(id: String, callback: ResultCallback)
    fun shareCollection(id: String, dialogHandler: DialogHandler, mediaCallback: MediaCallback)
    suspend fun loadCollections(): Any?
    fun currentCollection(): AudioCollection
    fun audioState(): MutableState<*>
    fun libraryItems(): MutableState<*>
    suspend fun findCollection(id: String): Any?
    fun selectedAudio(): MutableState<*>
    fun reloadCollections()
    fun playAudio(audio: Audio, callback: PlaybackCallback)
    fun toggleCollection(collection: AudioCollection, enabled: Boolean)
    fun refresh()
    fun audioAt(index: Int): Audio
    suspend fun searchAudio(query: String, options: SearchOptions): Any?
    fun scope(): CoroutineScope
    fun applyFilters(filters: Filters, enabled: Boolean, callback: FilterCallback)
    fun loadPage(page: Int, function: Function2<*, *, *>)
    fun expandedAudio(): MutableState<*>
    fun audioStateSnapshot(): State<*>
}
