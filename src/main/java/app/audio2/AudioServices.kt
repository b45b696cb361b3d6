package app.audio2

// Definitions of the app's Koin graph (app/di/modules/DefinitionDispatcher.kt) that their users
// resolve and hold; the first commit calls no members on them.
class SoundServiceHolder
class AudioCollectionProvider
class PlaybackHolder
