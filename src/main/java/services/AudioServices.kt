/*
 * Maps short service names onto app and audio classes without any wrappers.
 */
package services

/** The app's stores under the names that the library search's view model (app.audio6) resolves. */
typealias AudioCache = app.cache.AudioCache
typealias AudioCatalog = app.collections.MediaSource
typealias AudioDownloads = app.cache.AudioDownloader
typealias AudioHistory = app.favorites.FavoriteHistory
typealias Equalizer = app.audio4.AudioEffects
/**
 * SearchHelper is AudioSearcher itself, the type that AudioListState exposes.
 */
typealias SearchHelper = audio.AudioSearcher
