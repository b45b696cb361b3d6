/*
 * Refreshes the view model, then sets the flag once at least a second has passed since the refresh
 * began.
 */
package app.media3

import androidx.compose.runtime.MutableState
import app.audio.collection.AudioCollectionViewModel
import app.audio.compose.AudioComposeUtils
import app.platform.currentTimeMillis
import kotlinx.coroutines.delay

internal suspend fun StartupDelayCoroutine(viewModel: AudioCollectionViewModel, flag: MutableState<Boolean>) {
    val start = currentTimeMillis()
    AudioComposeUtils.refresh(viewModel, 0)
    // Keep the startup state for at least one second
    val minimumStartupDelay = (1000L - (currentTimeMillis() - start)).coerceAtLeast(0L)
    delay(minimumStartupDelay)
    flag.value = true
}
