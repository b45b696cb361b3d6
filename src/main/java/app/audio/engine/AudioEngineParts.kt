package app.audio.engine

// Definitions of the app's Koin graph (app/di/modules/DefinitionDispatcher.kt, di/definitions/DefinitionFactory.kt)
// that their users resolve and hold; the first commit calls no members on them.
class AudioCache
class AudioDecoder
class AudioEvents
class AudioLogger
class AudioRouter
class AudioSource
class AudioStorage
