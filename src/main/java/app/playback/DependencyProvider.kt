/*
 * Maps an integer id to one class and fetches that type from the Koin global container on each
 * call. The id is fixed when the object is built, while the lookup happens only when it is
 * invoked. Two private helpers do the lookup: one calls GlobalContext.get() directly, and the
 * other first checks getOrNull and throws its own IllegalStateException when no container is
 * started.
 */
package app.playback

import app.audio.AudioRepository
import app.audio.player.AudioPlayer
import app.audio2.AudioCollectionProvider
import app.audio2.ServiceRunner
import app.audio3.CollectionLookup
import app.audio3.ServiceHolderE
import app.audio4.AudioPlayback
import app.audio.engine.AudioQueue
import app.media.AudioLibrary
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack
import common.AppComponent
import org.koin.core.context.GlobalContext
import provider.ComponentProvider

// Resolves the dependency selected by id from the root scope of the container.
class DependencyProvider(private val id: Int) : () -> Any? {

    /**
     * Several ids share a class. For example, 4 resolves AppComponent through the direct path,
     * while 5, 6 and 7 resolve it through the checked path. Any id outside 0 to 19, such as 20 or
     * -1, falls to AudioQueue.
     */
    override fun invoke(): Any? = when (id) {
        0 -> resolveFromContext(AudioRepository::class.java)
        1 -> resolveFromContext(NextAudioTrack::class.java)
        2 -> resolveFromContext(PreviousAudioTrack::class.java)
        3 -> resolveFromGlobal(AudioPlayback::class.java)
        4 -> resolveFromContext(AppComponent::class.java)
        5 -> resolveFromGlobal(AppComponent::class.java)
        6 -> resolveFromGlobal(AppComponent::class.java)
        7 -> resolveFromGlobal(AppComponent::class.java)
        8 -> resolveFromGlobal(ServiceHolderE::class.java)
        9 -> resolveFromGlobal(CollectionLookup::class.java)
        10 -> resolveFromGlobal(AudioCollectionProvider::class.java)
        11 -> resolveFromGlobal(AudioLibrary::class.java)
        12 -> resolveFromGlobal(AudioCollectionProvider::class.java)
        13 -> resolveFromGlobal(ComponentProvider::class.java)
        14 -> resolveFromGlobal(AudioPlayback::class.java)
        15 -> resolveFromGlobal(AudioPlayback::class.java)
        16 -> resolveFromGlobal(ComponentProvider::class.java)
        17 -> resolveFromGlobal(ServiceHolderE::class.java)
        18 -> resolveFromGlobal(ServiceRunner::class.java)
        19 -> resolveFromGlobal(NextAudioTrack::class.java)
        else -> resolveFromContext(AudioQueue::class.java)
    }

    /**
     * Looks up by the Kotlin class of type. The Any? type argument only sets the static result
     * type, so callers must cast the result themselves.
     */
    private fun resolveFromContext(type: Class<*>): Any? {
        return GlobalContext.get().get<Any?>(type.kotlin)
    }

    /**
     * Static accessor, callable from Java without an instance, that returns the container's
     * AudioPlayer binding regardless of any id.
     */
    companion object {
        /** The player that starts filtered tracks ([AudioPlayback]): the container's [AudioPlayer]. */
        @JvmStatic
        fun provideAudioPlayer4(): AudioPlayer = GlobalContext.get().get()
    }

    private fun resolveFromGlobal(type: Class<*>): Any? {
        // Checks for a started container up front, so a missing one fails with this explicit
        // message instead of inside Koin.
        val container = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        return container.get<Any?>(type.kotlin)
    }
}
