package app.audio.ui4

import org.koin.core.Koin
import player.PlayerController
import player.PlayerNotifications
import player.PlayerQueue
import player.PlayerTimer

// Not compiled: four lookups of AudioViewModel's init, moved here unchanged. Their values are never
// stored or read, and PlayerController, PlayerQueue, PlayerTimer and PlayerNotifications (package
// player) exist nowhere in the first commit under these or other names, nor in the Koin graph.
class AudioViewModelParts {
    fun init(rootScope: Koin) {
        // PlayerController, PlayerQueue, PlayerTimer and PlayerNotifications are resolved but not
        // stored, so their retrieval still happens on every construction.
        val playerController = rootScope.get<PlayerController>(
            PlayerController::class
        )
        val playerQueue = rootScope.get<PlayerQueue>(
            PlayerQueue::class
        )
        val playerTimer = rootScope.get<PlayerTimer>(
            PlayerTimer::class
        )
        val playerNotifications = rootScope.get<PlayerNotifications>(
            PlayerNotifications::class
        )
    }
}
