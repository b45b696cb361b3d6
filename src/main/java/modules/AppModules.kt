/*
 * Registers seventeen engine singletons in one Koin module. Each definition builds its instance
 * through a DefinitionFactory made with that definition's index, from 0 to 16, passing the scope
 * and parameters. It then casts the result to the type it is registered under. Koin resolves each
 * type to one shared instance.
 */
package modules

import app.audio.engine.AudioCache
import app.audio.engine.AudioDecoder
import app.audio.engine.AudioEvents
import app.audio.engine.AudioLogger
import app.audio.engine.AudioQueue
import app.audio.engine.AudioRouter
import app.audio.engine.AudioSource
import app.audio.engine.AudioStorage
import app.audio3.ServiceHolderE
import app.audio4.AudioEffects
import app.audio4.AudioFocus
import app.audio4.AudioPlayback
import app.audio4.AudioSession
import app.audio4.AudioVolume
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack
import di.definitions.DefinitionFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/** The engine parts of the app's Koin graph, built by [DefinitionFactory] by index; MultiLambda kind 9 loads it first. */
object AppModules {
    @JvmField
    val appModule: Module = module {
        // The index picks what DefinitionFactory builds and the cast names the registered type.
        // Each index and type must stay paired, or resolution fails with a ClassCastException.
        single { DefinitionFactory(0)(this, it) as ServiceHolderE }
        single { DefinitionFactory(1)(this, it) as AudioSource }
        single { DefinitionFactory(2)(this, it) as AudioCache }
        single { DefinitionFactory(3)(this, it) as AudioDecoder }
        single { DefinitionFactory(4)(this, it) as AudioRouter }
        single { DefinitionFactory(5)(this, it) as AudioQueue }
        single { DefinitionFactory(6)(this, it) as AudioStorage }
        single { DefinitionFactory(7)(this, it) as AudioEvents }
        single { DefinitionFactory(8)(this, it) as AudioLogger }
        single { DefinitionFactory(9)(this, it) as app.audio.player.AudioPlayer }
        single { DefinitionFactory(10)(this, it) as AudioPlayback }
        single { DefinitionFactory(11)(this, it) as NextAudioTrack }
        single { DefinitionFactory(12)(this, it) as PreviousAudioTrack }
        single { DefinitionFactory(13)(this, it) as AudioSession }
        single { DefinitionFactory(14)(this, it) as AudioFocus }
        single { DefinitionFactory(15)(this, it) as AudioEffects }
        single { DefinitionFactory(16)(this, it) as AudioVolume }
    }
}
