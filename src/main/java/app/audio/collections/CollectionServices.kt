/*
 * Declares five classes with no state or members, whose only role is as types in the Koin graph.
 */
package app.audio.collections

// Definitions of the app's Koin graph (app/di/modules/DefinitionDispatcher.kt, di/definitions/DefinitionFactory.kt)
// that their users resolve and hold; the first commit calls no members on them.
class CollectionCacheService
class CollectionIndexService
class CollectionPlaybackService
class CollectionStateService
class CollectionSyncService
