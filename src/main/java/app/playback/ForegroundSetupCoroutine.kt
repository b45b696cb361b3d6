/*
 * Stores a fallback Android bitmap from BitmapLoader, forces the small icon lazy, then calls
 * updateMediaSession with its default arguments, in that order.
 */
package app.playback

import app.image.BitmapLoader
import androidx.compose.ui.graphics.asAndroidBitmap
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundSetup(service: ForegroundService) {
    service.fallbackImage = BitmapLoader.load().asAndroidBitmap()
    // reading the value initializes the lazy icon
    service.smallIcon.value
    service.updateMediaSession()
}
