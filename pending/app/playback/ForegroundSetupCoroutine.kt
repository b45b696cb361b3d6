package app.playback

import app.image.BitmapLoader
import l0.q_2
import re.solace.sol.service.ForegroundService

/**
 * The fallback image is set before the first refresh, so the notification never lacks artwork.
 */
internal suspend fun foregroundSetup(service: ForegroundService) {
    service.fallbackImage = BitmapLoader.load().let { q_2.l(it) }
    // reading the value initializes the lazy icon
    service.smallIcon.value
    service.updateMediaSession()
}
