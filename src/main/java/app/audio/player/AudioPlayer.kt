package app.audio.player

// A definition of the app's Koin graph (di/definitions/DefinitionFactory.kt kind 9).
class AudioPlayer
