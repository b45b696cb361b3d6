/*
 * Turns a new view mode into a fire-and-forget job, run on the IO dispatcher, that stores it.
 */
package app.audio.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Stores the home screen's new view mode under "1d", through [AnalyticsEventJob]. */
class ViewModeListener(val viewModel: AudioCollectionViewModel, val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(viewMode: String) {
        // A new CoroutineScope is made on each call and is not tied to any lifecycle, so the job
        // outlives the screen. AnalyticsEventJob is cast to a suspend block to be launched.
        CoroutineScope(Dispatchers.IO).launch(block = AnalyticsEventJob(viewMode, null) as suspend CoroutineScope.() -> Unit)
    }
}
