/*
 * Signals engineState with false, then stores the position under preference key "i".
 */
package app.media2

import app.prefs.PreferencesHolder
import re.solace.solacesdk.content.MediaController

internal suspend fun MediaController.stopPlaybackContinuation(position: Int) {
    engineState?.invoke(false)

    PreferencesHolder.preferences.put(position, "i")
}
