package action

import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import app.media2.AppSettings
import dialog.DialogCallback
import dialog.DialogHandler
import filter.FilterCallback
import host.AudioCollectionHost
import kotlinx.coroutines.launch
import media.MediaCallback
import navigation.Navigator
import playback.PlaybackCallback
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import result.ResultCallback

/** The home screen's operations on collections, run in the view model's scope. */
object CollectionActions {
    /** Number of tracks in one page of [loadPage]. */
    const val PAGE_SIZE = 50

    fun addAudioToCollection(host: AudioCollectionHost, collection: AudioCollection, audio: Media.Audio) {
        host.scope().launch { host.addAudioToCollectionUseCase(collection, audio) }
    }

    /** Hands the stored collection to the callback (null when there is none) and opens its route. */
    fun openCollection(host: AudioCollectionHost, id: String, navigator: Navigator, callback: DialogCallback) {
        host.scope().launch {
            val collection = host.collectionLoader.load(id)
            callback.invoke(collection)
            if (collection != null) navigator.navigate("specificOne")
        }
    }

    fun deleteCollection(host: AudioCollectionHost, id: String, callback: ResultCallback) {
        host.scope().launch {
            host.collectionRemover.remove(id)
            callback.invoke(true)
        }
    }

    /** Shows a share chooser with the collection's files. */
    fun shareCollection(host: AudioCollectionHost, id: String, dialogHandler: DialogHandler, mediaCallback: MediaCallback) {
        host.scope().launch {
            val collection = host.collectionLoader.load(id)
            // The tracks' media store entries, which the chooser's target may read (a file:// address
            // in an intent that leaves the app makes the platform throw).
            val uris = collection?.internalBaseCollection?.map { ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it.id.toLong()) }.orEmpty()
            if (uris.isEmpty()) {
                mediaCallback.invoke(false)
                return@launch
            }
            val send = Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            dialogHandler.show(Intent.createChooser(send, collection!!.name))
            mediaCallback.invoke(true)
        }
    }

    fun playAudio(host: AudioCollectionHost, audio: Media.Audio, callback: PlaybackCallback) {
        AppSettings.instance().play(host.currentCollection(), audio)
        callback.invoke(audio)
    }

    /** Adds the collection to the home screen's selection, or takes it out. */
    @Suppress("UNCHECKED_CAST")
    fun toggleCollection(host: AudioCollectionHost, collection: AudioCollection, enabled: Boolean) {
        val items = host.libraryItems() as MutableState<List<AudioCollection>>
        items.value = items.value.filter { it.id != collection.id } + if (enabled) listOf(collection) else emptyList()
    }

    /** Gives the current collection the filters (or none) and stores it. */
    fun applyFilters(host: AudioCollectionHost, filters: Filters, enabled: Boolean, callback: FilterCallback) {
        host.scope().launch {
            val collection = host.currentCollection()
            collection.filters = if (enabled) filters else null
            host.collectionUpdater.update(collection)
            callback.invoke(collection.filters)
        }
    }

    /** Hands the page number and that page of the current collection's tracks to the function. */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(host: AudioCollectionHost, page: Int, function: Function2<*, *, *>) {
        val audios = host.currentCollection().internalBaseCollection
        val pageItems = audios.drop(page * PAGE_SIZE).take(PAGE_SIZE)
        (function as (Int, List<Media.Audio>) -> Any?).invoke(page, pageItems)
    }
}
