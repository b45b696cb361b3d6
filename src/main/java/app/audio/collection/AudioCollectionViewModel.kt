/*
 * The view model behind an audio collections screen: while it is built, it resolves its loaders,
 * stores, updaters and sorters from Koin's global container and exposes them through
 * AudioCollectionHost. Most host operations do no work here. They hand `this` to CollectionActions
 * or CollectionQueries, which reach back into those fields, so the fields must be set before any
 * of those calls run. Compose state objects carry UI flags. Two properties are delegated to
 * StateDelegates.persisted and seeded from the settings store. Coroutine work runs in
 * viewModelScope, and the grouping strategy in the companion object is shared by all instances.
 */
package app.audio.collection

import account.AccountManager
import action.CollectionActions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio3.ServiceHolderB
import audio.AudioEvents
import audio.AudioLoader
import audio.AudioMapper
import audio.AudioSearcher
import audio.AudioStore
import audio.AudioUpdater
import audio.GetAudioUseCase
import callback.TargetCallback
import channel.Submitter
import collection.AddAudioToCollectionUseCase
import collection.CollectionEvents
import collection.CollectionExporter
import collection.CollectionFinder
import collection.CollectionLoader
import collection.CollectionRemover
import collection.CollectionRenamer
import collection.CollectionSorter
import collection.CollectionStore
import collection.CollectionUpdater
import delegate.StateDelegates
import dialog.DialogCallback
import dialog.DialogHandler
import filter.FilterCallback
import host.AudioCollectionHost
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import library.LibraryEvents
import library.LibraryFilter
import library.LibraryIndexer
import library.LibraryLoader
import library.LibrarySorter
import library.LibraryStore
import library.LibrarySyncer
import library.LibraryUpdater
import listener.ValueListener
import media.MediaCache
import media.MediaCallback
import media.MediaIndexer
import media.MediaLoader
import media.MediaResolver
import media.MediaSorter
import media.MediaUpdater
import navigation.Navigator
import org.koin.core.context.GlobalContext
import playback.PlaybackCallback
import query.CollectionQueries
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio
import androidx.compose.foundation.lazy.LazyListState
import app.audio.AudioRepository
import app.media2.AppSettings
import grouping.GroupingStrategy
import grouping.StandardStrategy
import result.ResultCallback
import search.SearchOptions
import settings.SettingsProvider

/**
 * Both use cases default to lookups in Koin's global context, so building with no arguments needs
 * Koin started and both definitions registered, otherwise get throws; callers can pass their own
 * instances instead.
 */
class AudioCollectionViewModel(
    override val getAudioUseCase: GetAudioUseCase = GlobalContext.get().get(),
    override val addAudioToCollectionUseCase: AddAudioToCollectionUseCase = GlobalContext.get().get()
) : ViewModel(), AudioCollectionHost {
    var pendingValue: Any? = null
    var pendingResult: Any? = null
    var pendingState: Any? = null

    override val collectionLoader: CollectionLoader
    override val collectionUpdater: CollectionUpdater
    private val collectionFinder: CollectionFinder
    private val collectionStore: CollectionStore
    override val collectionRemover: CollectionRemover
    override val collectionRenamer: CollectionRenamer
    override val libraryLoader: LibraryLoader
    val libraryStore: LibraryStore
    override val libraryUpdater: LibraryUpdater
    override val audioStore: AudioStore
    override val audioLoader: AudioLoader
    override val audioUpdater: AudioUpdater
    override val audioMapper: AudioMapper
    val audioSearcher: AudioSearcher
    override val mediaLoader: MediaLoader
    override val mediaUpdater: MediaUpdater
    private val collectionSorter: CollectionSorter
    override val libraryFilter: LibraryFilter
    override val librarySorter: LibrarySorter

    /**
     * Kotlin runs initializers and init blocks in source order, so this block runs after the three
     * pending fields and before pendingSubmitter and the state fields below; every val above
     * without an initializer is assigned exactly once here, with get inferring its type from the
     * property's declaration.
     */
    init {
        collectionLoader = GlobalContext.get().get()
        collectionUpdater = GlobalContext.get().get()
        collectionFinder = GlobalContext.get().get()
        collectionStore = GlobalContext.get().get()
        // Resolved from the container but not kept
        GlobalContext.get().get<CollectionExporter>()
        collectionRemover = GlobalContext.get().get()
        collectionRenamer = GlobalContext.get().get()
        libraryLoader = GlobalContext.get().get()
        libraryStore = GlobalContext.get().get()
        libraryUpdater = GlobalContext.get().get()
        // Like the exporter above, the indexer and syncer here and the media cache, resolver,
        // indexer and sorter below are looked up and dropped; a missing definition for any of them
        // still makes construction fail.
        GlobalContext.get().get<LibraryIndexer>()
        GlobalContext.get().get<LibrarySyncer>()
        audioStore = GlobalContext.get().get()
        audioLoader = GlobalContext.get().get()
        audioUpdater = GlobalContext.get().get()
        audioMapper = GlobalContext.get().get()
        audioSearcher = GlobalContext.get().get()
        mediaLoader = GlobalContext.get().get()
        GlobalContext.get().get<MediaCache>()
        GlobalContext.get().get<MediaResolver>()
        mediaUpdater = GlobalContext.get().get()
        GlobalContext.get().get<MediaIndexer>()
        GlobalContext.get().get<MediaSorter>()
        collectionSorter = GlobalContext.get().get()
        libraryFilter = GlobalContext.get().get()
        librarySorter = GlobalContext.get().get()

        // Each lazy is read on the line right after it is built, so all three lookups happen
        // during init rather than on first use.
        val collectionEventsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<CollectionEvents>() }
        val audioEventsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<AudioEvents>() }
        val libraryEventsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<LibraryEvents>() }
        val collectionEvents = collectionEventsLazy.value
        // Each assignment replaces whatever listener the dispatcher held with a TargetCallback
        // around the same events object; the integer arguments differ per dispatcher and are
        // passed as they stand.
        collectionEvents.dispatcher.collectionListener = TargetCallback(collectionEvents, 5)
        val audioEvents = audioEventsLazy.value
        audioEvents.dispatcher.audioListener = TargetCallback(audioEvents, 3)
        val libraryEvents = libraryEventsLazy.value
        libraryEvents.dispatcher.listener = TargetCallback(libraryEvents, 7)
    }

    /**
     * dismissEvent below returns this same instance, just as navigationEvent returns
     * secondarySubmitter, so both names share one submitter.
     */
    override val pendingSubmitter: Submitter = Submitter(1)
    /**
     * isLoading below returns this same state object and isShuffled returns eventFlow, so a write
     * through either name is seen through the other.
     */
    val primaryFlow: MutableState<Boolean> = mutableStateOf(true)
    val secondaryFlow: MutableState<Boolean> = mutableStateOf(true)
    val eventFlow: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The run block is the initial value and is evaluated once, when this property is initialized.
     */
    var currentViewMode: String by StateDelegates.persisted(
        4,
        run {
            val settings = SettingsProvider.get()
            // Stored value is read according to the requested type
            val type: KClass<*> = String::class
            // type is fixed to String::class, so only the String branch is taken and a null from
            // getString falls back to "lc"; with nothing stored under "1d", currentViewMode starts
            // as "lc".
            when (type) {
                Int::class -> settings.store.getInt("1d") as String?
                Float::class -> settings.store.getFloat("1d") as String?
                Long::class -> settings.store.getLong("1d") as String?
                Double::class -> settings.store.getDouble("1d") as String?
                String::class -> settings.store.getString("1d")
                Boolean::class -> settings.store.getBoolean("1d") as String?
                ByteArray::class -> settings.store.getBytes("1d") as String?
                else -> throw IllegalArgumentException("Unsupported value")
            } ?: "lc"
        },
        ViewModeListener(this, 0)
    )

    var isFilterListOpened: Boolean by StateDelegates.persisted(
        4,
        run {
            val settings = SettingsProvider.get()
            // The fallback is computed before the store is read, on every initialization, and is
            // true only when AccountManager has a current account.
            val fallback: Boolean = AccountManager.getInstance().currentAccount.value != null
            val type: KClass<*> = Boolean::class
            // Only the Boolean branch is reached; if getBoolean yields null the fallback decides,
            // so with nothing stored under "1h" and an account signed in the property starts true.
            when (type) {
                Int::class -> settings.store.getInt("1h") as Boolean?
                Float::class -> settings.store.getFloat("1h") as Boolean?
                Long::class -> settings.store.getLong("1h") as Boolean?
                Double::class -> settings.store.getDouble("1h") as Boolean?
                String::class -> settings.store.getString("1h") as Boolean?
                Boolean::class -> settings.store.getBoolean("1h")
                ByteArray::class -> settings.store.getBytes("1h") as Boolean?
                else -> throw IllegalArgumentException("Unsupported value")
            } ?: fallback
        },
        ValueListener(4)
    )

    val secondarySubmitter: Submitter = Submitter(3)

    /**
     * These host methods pass this view model as the host, so CollectionActions works on the
     * fields resolved in init and on this instance's state.
     */
    override fun addAudioToCollection(collection: AudioCollection, audio: Audio) {
        CollectionActions.addAudioToCollection(this, collection, audio)
    }

    override fun openCollection(id: String, navigator: Navigator, callback: DialogCallback) {
        CollectionActions.openCollection(this, id, navigator, callback)
    }

    override fun deleteCollection(id: String, callback: ResultCallback) {
        CollectionActions.deleteCollection(this, id, callback)
    }

    override fun shareCollection(id: String, dialogHandler: DialogHandler, mediaCallback: MediaCallback) {
        CollectionActions.shareCollection(this, id, dialogHandler, mediaCallback)
    }

    /**
     * Suspends until the store's source has loaded; the result is untyped, so callers must cast
     * it.
     */
    override suspend fun loadCollections(): Any? {
        return collectionStore.source.load()
    }

    override fun currentCollection(): AudioCollection {
        return CollectionQueries.currentCollection(this)
    }

    override fun audioState(): MutableState<*> {
        return audioStore.currentState()
    }

    override fun libraryItems(): MutableState<*> {
        return libraryStore.state.items
    }

    override suspend fun findCollection(id: String): Any? {
        return collectionFinder.find(id)
    }

    override fun selectedAudio(): MutableState<*> {
        return audioStore.values.selected
    }

    /**
     * reloadCollections and refresh both call CollectionQueries.reload and differ only in the
     * integer argument, 1 here and 0 in refresh.
     */
    override fun reloadCollections() {
        CollectionQueries.reload(this, 1)
    }

    override fun playAudio(audio: Audio, callback: PlaybackCallback) {
        CollectionActions.playAudio(this, audio, callback)
    }

    override fun toggleCollection(collection: AudioCollection, enabled: Boolean) {
        CollectionActions.toggleCollection(this, collection, enabled)
    }

    override fun refresh() {
        CollectionQueries.reload(this, 0)
    }

    override fun audioAt(index: Int): Audio {
        return CollectionQueries.audioAt(this, index)
    }

    override suspend fun searchAudio(query: String, options: SearchOptions): Any? {
        return audioSearcher.search(query, options)
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so any work the host starts in
     * it stops with this view model.
     */
    override fun scope(): CoroutineScope {
        return viewModelScope
    }

    override fun applyFilters(filters: Filters, enabled: Boolean, callback: FilterCallback) {
        CollectionActions.applyFilters(this, filters, enabled, callback)
    }

    override fun loadPage(page: Int, function: Function2<*, *, *>) {
        CollectionActions.loadPage(this, page, function)
    }

    override fun expandedAudio(): MutableState<*> {
        return audioStore.values.expanded
    }

    /**
     * Makes the same call as audioState(); only the narrower State type differs, and this method
     * makes no copy.
     */
    override fun audioStateSnapshot(): State<*> {
        return audioStore.currentState()
    }

    /** True until the home screen's first load is done. */
    val isLoading: MutableState<Boolean> get() = primaryFlow

    /** Whether the play button shuffles. */
    val isShuffled: MutableState<Boolean> get() = eventFlow

    /** The toolbar's requested state: expanded, collapsed, or none (null). */
    val toolbarExpanded: MutableState<Boolean?> = mutableStateOf(null)

    /** The home list's state: the search toolbar's (MediaScreenLambda kind 12), handed on by Composables.scrollTracker. */
    var listState: LazyListState? = null

    /** The dismiss dialog's events. */
    val dismissEvent: Submitter get() = pendingSubmitter

    /** Navigation requests of the home screen. */
    val navigationEvent: Submitter get() = secondarySubmitter

    /** The collection opened from the list, if any. */
    val selectedCollection: MutableState<AudioCollection?> = mutableStateOf(null)

    /** The groups last computed for the playlists list. */
    var playlistArrangement: List<AudioCollection> = emptyList()

    /** The stored collections' source: the repository. */
    val collectionSource get() = collectionStore.source

    /** The engine, which plays the picked audio. */
    val audioPlayer get() = AppSettings.instance()

    /** The view mode (pref "1d"): "lc" the device's audio, "ab" ambient sounds, "pl" playlists. */
    fun currentAudioUrl(): String = currentViewMode

    /** The view mode, as the view-mode choice (FilterActionCallback mode 4) compares the picked one with it. */
    fun Q(): String = currentViewMode

    /**
     * A new AudioCollectionState wraps the source's collections on each call, and collectionSource
     * reads collectionStore.source each time rather than caching it.
     */
    fun audioCollectionState(): AudioCollectionState = AudioCollectionState(collectionSource.collections)

    /**
     * Returns the same scope as scope(), with the same cancellation on clear.
     */
    fun getSession(): CoroutineScope = viewModelScope

    /** The app's audio repository, the one the stored collections come from. */
    fun getAudioRepository(): AudioRepository = collectionSource.collections

    /** The collection store holder that RemoveAudioJob deletes through; resolved on first use. */
    val timeline: ServiceHolderB by lazy { ServiceHolderB() }

    /**
     * The strategy lives in the companion, so a change made from any instance, or from Java, is
     * seen by every instance.
     */
    companion object {
        /** The grouping of the lists (pref "1e"), shared by every instance. */
        @JvmStatic
        var groupingStrategy: GroupingStrategy = StandardStrategy

        @JvmStatic
        fun groupingStrategy(): GroupingStrategy = groupingStrategy
    }
}
