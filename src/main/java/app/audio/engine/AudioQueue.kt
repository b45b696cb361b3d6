package app.audio.engine

import app.playback.DependencyProvider

/**
 * What the engine's finished-track handler (`TaskDispatcher` kind 11, registered by
 * `TextComposable.restoreLastPlayback`) steps with: the container's next-track player, resolved
 * when a track first ends.
 */
class AudioQueue {
    val skipHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(19))
}
