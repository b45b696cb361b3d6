/*
 * Empty classes with no members, holding no state or behaviour.
 */
package app.audio4

// Definitions of the app's Koin graph (app/di/modules/DefinitionDispatcher.kt, di/definitions/DefinitionFactory.kt)
// that their users resolve and hold; the first commit calls no members on them.
class AudioEffects
class AudioFocus
class AudioSession
class AudioVolume
