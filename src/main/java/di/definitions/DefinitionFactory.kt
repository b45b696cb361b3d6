/*
 * Maps an integer kind to one of several two-argument operations. Kinds 0 to 16 each build a fresh
 * audio component and ignore both arguments; kind 7 first resolves a FilterController from the
 * root scope. The remaining kinds cast, combine or fold their arguments.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di.definitions

import app.audio.FilterController
import app.audio.engine.AudioCache
import app.audio.engine.AudioDecoder
import app.audio.engine.AudioEvents
import app.audio.engine.AudioLogger
import app.audio.engine.AudioQueue
import app.audio.engine.AudioRouter
import app.audio.engine.AudioSource
import app.audio.engine.AudioStorage
import app.audio.player.AudioPlayer
import app.audio3.ServiceHolderE
import app.audio4.AudioEffects
import app.audio4.AudioFocus
import app.audio4.AudioPlayback
import app.audio4.AudioSession
import app.audio4.AudioVolume
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack
import app.context.Reducer
import app.context.ReducerContext
import app.marker.MarkerType
import app.snapshot.SnapshotSet
import app.state.StateHolder
import app.utils.RememberUtils
import di.context.AppContextHolder
import di.registry.ContextRegistry
import kotlin.jvm.internal.z_2
import re.solace.solacesdk.content.accessories.Filters

/**
 * Two-argument function shared by several definitions; [kind] selects which one it performs.
 */
class DefinitionFactory(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind. Arguments are cast without checks in most branches from 17 on, so a
     * wrong argument type throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            0 -> ServiceHolderE()
            1 -> AudioSource()
            2 -> AudioCache()
            3 -> AudioDecoder()
            4 -> AudioRouter()
            5 -> AudioQueue()
            6 -> AudioStorage()
            7 -> {
                // Throws IllegalStateException when AppContextHolder holds no application.
                val application = AppContextHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (application.registry as ContextRegistry).rootScope
                // the resolved instance is not used
                RememberUtils.resolve(z_2.a, FilterController::class.java, rootScope, null, null)
                AudioEvents()
            }
            8 -> AudioLogger()
            9 -> AudioPlayer()
            10 -> AudioPlayback()
            11 -> NextAudioTrack()
            12 -> PreviousAudioTrack()
            13 -> AudioSession()
            14 -> AudioFocus()
            15 -> AudioEffects()
            16 -> AudioVolume()
            17 -> {
                val filters = o1 as Filters
                // Returns the id of the second argument and ignores the first.
                filters.id
            }
            // Kinds 18 and 19 behave the same: the first argument plus the second.
            18 -> (o as Reducer).plus(o1 as ReducerContext)
            19 -> (o as Reducer).plus(o1 as ReducerContext)
            20 -> o as Boolean
            // Increments the first argument, so 4 becomes 5.
            21 -> (o as Int) + 1
            22 -> {
                val element = o1 as ReducerContext
                if (element is MarkerType) {
                    // A non-Int o counts as 1, giving 2. A count of 0 returns the element itself,
                    // and 3 yields 4. Non-marker elements pass o through unchanged.
                    val count = (o as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    o
                }
            }
            // Keeps o when it is non-null; otherwise falls back to o1 if it is a MarkerType, else
            // null.
            23 -> (o as MarkerType?) ?: (o1 as? MarkerType)
            // Kinds outside 0 to 24 reach the last branch, which turns o1, a SnapshotSet, into a
            // list.
            24 -> o as StateHolder
            else -> (o1 as SnapshotSet).toList()
        }
    }
}
