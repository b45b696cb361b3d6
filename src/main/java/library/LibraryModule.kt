/*
 * Registers one Koin module with a singleton for each of the library's audio, collection, media,
 * cache, favourites and view-state classes. Koin builds each definition lazily on its first
 * resolution and then hands the same instance to every later request in that container. Nothing
 * here is created until the module is loaded into a started container and something asks for a
 * type.
 */
package library

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The home screen's use cases and the playlist screens' services, which their view models resolve
 * from the container. Each works over the app's [app.audio.AudioRepository].
 */
val libraryModule: Module = module {
    // Every definition calls a constructor with no arguments, so each class must fetch whatever it
    // needs for itself, as LibraryLoader does from GlobalContext.
    single { audio.GetAudioUseCase() }
    single { usecase.GetAvailableAudioUseCase() }
    single { audio.AudioStore() }
    single { audio.AudioLoader() }
    single { audio.AudioUpdater() }
    single { audio.AudioMapper() }
    single { audio.AudioSearcher() }
    single { audio.AudioEvents() }
    single { collection.AddAudioToCollectionUseCase() }
    single { collection.CollectionLoader() }
    single { collection.CollectionUpdater() }
    single { collection.CollectionFinder() }
    single { collection.CollectionRemover() }
    single { collection.CollectionRenamer() }
    single { collection.CollectionStore() }
    single { collection.CollectionEvents() }
    single { collection.CollectionExporter() }
    single { collection.CollectionSorter() }
    // LibraryLoader resolves its repository from the global container while it is being built, so
    // that container must already hold an AudioRepository definition at that point.
    single { LibraryLoader() }
    // Because they are singletons, LibraryStore's items and LibraryEvents' listener are shared by
    // everything that resolves them.
    single { LibraryStore() }
    single { LibraryEvents() }
    single { LibraryUpdater() }
    single { LibraryIndexer() }
    single { LibrarySyncer() }
    single { LibraryFilter() }
    single { LibrarySorter() }
    single { media.MediaLoader() }
    single { media.MediaUpdater() }
    single { media.MediaCache() }
    single { media.MediaResolver() }
    single { media.MediaIndexer() }
    single { media.MediaSorter() }
    single { app.audio2.AudioRepository() }
    single { app.cache.AudioCache() }
    single { app.cache.AudioDownloader() }
    single { app.cache.AudioPlayer() }
    single { app.cache.CacheCleaner() }
    single { app.cache.CacheIndex() }
    single { app.cache.DownloadState() }
    single { app.cache.PlaylistCache() }
    single { app.collections.AudioUseCase() }
    single { app.collections.CollectionIndex() }
    // This is a different class from collection.CollectionLoader above, so Koin keys the two
    // apart.
    single { app.collections.CollectionLoader() }
    single { app.collections.CollectionRepository() }
    single { app.collections.CollectionState() }
    single { app.collections.CollectionSync() }
    single { app.collections.FilterRepository() }
    single { app.collections.MediaSource() }
    single { app.collections.PlaylistRepository() }
    single { app.favorites.FavoriteCache() }
    single { app.favorites.FavoriteHistory() }
    single { app.favorites.FavoriteIndex() }
    single { app.favorites.FavoriteSettings() }
    single { app.favorites.FavoriteStore() }
    single { app.favorites.FavoriteSync() }
    single { app.library.AudioSearch() }
    single { app.library.FilterState() }
    single { app.library.PlaybackState() }
    single { app.library.PlayerViewState() }
    single { app.library.SelectionState() }
}
