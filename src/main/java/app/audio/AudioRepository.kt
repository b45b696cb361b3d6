/*
 * Keeps the app's audio collections in a Realm store and mirrors the "local" and "ambient" ones
 * into Compose states that screens observe. Reads go through collectionFinder on the IO
 * dispatcher. Writes go through database.write, and every path that changes a mirrored collection
 * ends by assigning or reloading localCollection and ambientCollection. refreshCollections fills
 * the states from a device scan, and refreshAmbience fills them from the fetched ambience list,
 * whose setup ends in transact. The aliases audioCollection, importedAudioCollection and holder
 * return these same objects under other names, not copies.
 */
package app.audio

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.audio.filters.MediaStoreScanner
import app.content.sync.AmbienceLoader
import app.content.sync.CollectionFinder
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * The app's audio collections: the device's audio ("local"), the ambience list ("ambient") and the
 * user's playlists, kept in the store and published as Compose states.
 */
class AudioRepository(
    val localSource: MediaStoreScanner,
    val remoteSource: AmbienceLoader,
    val collectionFinder: CollectionFinder
) {
    /**
     * Starts as an empty "local" collection, so readers never see null before the first refresh.
     * refreshCollections, saveCollection, transact and removeAudio replace the whole value rather
     * than mutating it, which is what makes Compose notice the change.
     */
    val localCollection: MutableState<AudioCollection> = mutableStateOf(AudioCollection("local", "", io.realm.kotlin.ext.realmListOf()))
    /**
     * Same rule as localCollection: it starts empty and is only ever replaced whole, here for the
     * "ambient" id.
     */
    val ambientCollection: MutableState<AudioCollection> = mutableStateOf(AudioCollection("ambient", "", io.realm.kotlin.ext.realmListOf()))

    /** The "local" collection under the name the filter loader uses. */
    val audioCollection: MutableState<AudioCollection> get() = localCollection

    /** The "ambient" collection under the name the filter loader uses. */
    val importedAudioCollection: MutableState<AudioCollection> get() = ambientCollection

    /** The ambience list's loader under the name ContentLambda kind 3 reads it by. */
    val holder: AmbienceLoader get() = remoteSource

    /** True while the device's audio is being read. */
    val localLoading: MutableState<Boolean> = mutableStateOf(false)

    /** True while a refresh runs. */
    @JvmField
    val busy: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Resolved from collectionFinder on every access, so the writes here and collectionFinder's
     * reads always go to the same store.
     */
    private val database: Realm get() = collectionFinder.database

    /**
     * Reads the device's audio into the "local" collection (mode 0; its stored filters are kept) and
     * reloads the "ambient" collection from the store; any other mode only reloads from the store.
     */
    suspend fun refreshCollections(mode: Int) = withContext(Dispatchers.IO) {
        // Both flags are raised before any work and cleared in the finally block, so a scan or
        // load that throws still leaves them false.
        busy.value = true
        localLoading.value = true
        try {
            if (mode == 0) {
                // The scan's result is cast to AudioCollection. Its id then picks the stored copy,
                // whose filters are carried over. For example, a rescan with id "local" keeps the
                // stored "local" filters, while with nothing stored the filters become null.
                val scanned = coroutineScope { with(localSource) { scan() } } as AudioCollection
                scanned.filters = loadCollection(scanned.id)?.filters
                // saveCollection replaces the stored collection by id and already publishes it for
                // "local". The reload below then publishes the stored version.
                saveCollection(scanned)
            }
            // A null result leaves the current state as it is, so a missing collection never
            // clears what is shown.
            loadCollection("local")?.let { localCollection.value = it }
            loadCollection("ambient")?.let { ambientCollection.value = it }
        } finally {
            localLoading.value = false
            busy.value = false
        }
        // Makes the function return Unit rather than the value of the try block.
        Unit
    }

    /**
     * Fetches the ambience list from its server, then runs the ambient setup (CollectorCoroutine
     * launches AmbientSetupLambda: ContentLambda kind 3 in the "ambient" transaction puts the
     * fetched sounds into the stored collection, which [transact] publishes) and waits for it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshAmbience() = withContext(Dispatchers.IO) {
        // Whether this fetch succeeded is read afterwards from remoteSource.source.id, not from a
        // return value.
        remoteSource.load()
        // Only a fetched list ("ambient") is taken in: after a failed fetch the stored list stays.
        if (remoteSource.source.id == "ambient") {
            // CollectorCoroutine is cast to a suspend block and run inside coroutineScope.
            // refreshAmbience therefore returns only after the setup and any coroutines it
            // launches have finished.
            coroutineScope { (CollectorCoroutine(Dispatchers.IO, null, this@AudioRepository) as suspend CoroutineScope.() -> Any?)(this) }
        }
        Unit
    }

    /**
     * The stored collection with this id, or null.
     *
     * This, the scan and the ambience fetch run off the main thread (the home calls them from its
     * composition's effects): they read string resources, whose cache's lock is handed to the next
     * waiting coroutine, and the main thread blocks on that lock (string resources read during
     * composition, the initial data that the store's first opening writes). A waiter to be resumed
     * on the main looper would then never run, and the main thread would wait for it for ever.
     */
    suspend fun loadCollection(id: String): AudioCollection? = withContext(Dispatchers.IO) { collectionFinder.findCollection(id) }

    /**
     * A second name for loadCollection, with the same IO dispatch and null result.
     */
    suspend fun fetchCollection(id: String): AudioCollection? = loadCollection(id)

    /** Every stored collection, the device's and the ambience list's included. */
    suspend fun loadAllCollections(): List<AudioCollection> =
        database.query(AudioCollection::class).find().map { database.copyFromRealm(it) }

    /** Writes the collection (and its audio) to the store, replacing one with the same id. */
    suspend fun saveCollection(collection: AudioCollection) {
        // UpdatePolicy.ALL inserts the collection or overwrites the one with the same primary key.
        // Publishing comes after the write, so a write that throws never changes the states.
        database.write { copyToRealm(collection, UpdatePolicy.ALL) }
        // Only the ids "local" and "ambient" are mirrored. Any other collection, such as a
        // playlist, is stored without touching a state.
        when (collection.id) {
            "local" -> localCollection.value = collection
            "ambient" -> ambientCollection.value = collection
        }
    }

    /**
     * Runs [block] in one write with the realm and the stored collection of this id (null when
     * there is none); the collection is written back afterwards.
     */
    suspend fun transact(id: String, block: Function2<Any?, Any?, Any?>) {
        // The lookup, the block and the write-back share one write transaction, so the block's
        // edits are committed together or not at all.
        database.write {
            // first().find() yields the first match or null. The block receives the MutableRealm
            // as its first argument and this result as its second.
            val collection = query(AudioCollection::class, "id == $0", id).first().find()
            block.invoke(this, collection)
            // The write-back is skipped when no collection matched. Anything the block wrote
            // through the realm itself is still committed.
            if (collection != null) copyToRealm(collection, UpdatePolicy.ALL)
        }
        // Both mirrored states are reloaded whatever id was given, so a transaction on any
        // collection also refreshes them.
        loadCollection("local")?.let { localCollection.value = it }
        loadCollection("ambient")?.let { ambientCollection.value = it }
    }

    /** [transact] under the name SaveLocalJob uses: [block] (a SwapMediaAction) swaps two of its audio. */
    suspend fun swapMedia(id: String, block: Function2<Any?, Any?, Any?>) = transact(id, block)

    /** [transact] under the name StoreAndRunJob uses. */
    @Suppress("UNCHECKED_CAST")
    suspend fun store(id: String, block: Function2<*, *, *>) = transact(id, block as Function2<Any?, Any?, Any?>)

    /**
     * A new, empty collection under a fresh id, named [name] (unnamed for null), written to the
     * store and returned (AudioLoadContinuation holds this call's state while it is suspended).
     */
    suspend fun createCollection(name: String?): AudioCollection {
        // The collection is written to the store only once its name has been set.
        val collection = AudioCollection(io.realm.kotlin.ext.realmListOf())
        // The name is trimmed, so "  Mix " is stored as "Mix". A null name leaves the
        // constructor's default in place.
        if (name != null) collection.name = name.trim()
        saveCollection(collection)
        return collection
    }

    /**
     * Downloads the ambience list's sound named [name] (a filter set's background source, looked
     * up by the file's name without its extension) into the sounds folder as [name] with the
     * extension of its address, reporting the part done (0 to 1) to [onProgress]; false when the
     * list holds no such sound or the download fails.
     */
    suspend fun checkExists(name: String, onProgress: Function1<Any, Unit>): Boolean = withContext(Dispatchers.IO) {
        // The sound is looked up by exact name in the current ambient state, not in the store.
        // Until refreshAmbience has filled that state, the list is empty and the call returns
        // false.
        val audio = ambientCollection.value.internalBaseCollection.firstOrNull { it.name == name }
            ?: return@withContext false
        // The extension comes from the address's last path segment only. A path ending in
        // sounds/rain.ogg gives "ogg" and the target file "rain.ogg". A last segment with no dot
        // gives "", and the target is named just [name].
        val extension = audio.path.substringAfterLast('/').substringAfterLast('.', "")
        val target = java.io.File(app.storage.SoundStorage.cacheDir, if (extension.isEmpty()) name else "$name.$extension")
        val partial = java.io.File(target.path + ".part")
        // The try block's value is the result: renameTo's Boolean on success, or false after an
        // IOException. A successful rename increments DownloadTracker's updates counter, so
        // whatever observes it can react to the new file.
        try {
            // A sound that was played is on the device already: its kept download is copied.
            val source = if (audio.isPlayable) java.io.File(audio.path).toURI().toString() else audio.path
            // Progress is reported only when the total size is known (above 0). For example, 512
            // of 2048 bytes reports 0.25.
            app.audio2.AudioFileDownloader.save(source, partial) { done, total -> if (total > 0) onProgress(done.toFloat() / total) }
            // Written under another name first, so a broken download never counts as present.
            partial.renameTo(target).also { if (it) app.downloads.DownloadTracker.get().updates.value++ }
        } catch (e: java.io.IOException) {
            // Only IOException is caught here, and it removes the partial file. Any other
            // exception propagates out of the call.
            partial.delete()
            false
        }
    }

    /** Deletes a collection from the store. */
    suspend fun deleteCollection(id: String) {
        // Deleting an id that is not stored does nothing. This path does not republish the
        // mirrored states.
        database.write {
            query(AudioCollection::class, "id == $0", id).first().find()?.let { delete(it) }
        }
    }

    /** Takes the audio out of every stored collection and deletes it from the store. */
    suspend fun removeAudio(audio: Media.Audio) {
        // Each collection that held the audio has it removed, its items reset and is written back,
        // while collections without it are left as they are. For example, a track in "local" and
        // in one playlist rewrites both of them.
        database.write {
            query(AudioCollection::class).find().forEach { collection ->
                if (collection.internalBaseCollection.removeAll { it.id == audio.id }) {
                    // items is set to an empty persistent list only for collections whose base
                    // list actually changed.
                    collection.items = kotlinx.collections.immutable.persistentListOf()
                    copyToRealm(collection, UpdatePolicy.ALL)
                }
            }
            // The audio object is deleted after it has been unlinked from every collection, within
            // the same transaction.
            query(Media.Audio::class, "id == $0", audio.id).first().find()?.let { delete(it) }
        }
        loadCollection("local")?.let { localCollection.value = it }
        loadCollection("ambient")?.let { ambientCollection.value = it }
    }
}
