/*
 * Refreshes the media session as playing and passes the intent's isNewAudio extra, which is false
 * when the intent is null.
 */
package app.playback

import android.content.Intent
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundNewAudio(
    service: ForegroundService,
    intent: Intent?,
) {
    service.updateMediaSession(true, intent?.getBooleanExtra("isNewAudio", false) ?: false)
}
