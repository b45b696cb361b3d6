/*
 * When run as a coroutine, reads the stored grouping mode from preferences and sets
 * AudioCollectionViewModel's shared grouping strategy from it.
 */
package app.ui.collection

import app.audio.browse.AudioCollectionViewModel
import app.prefs.PreferencesHolder
import coroutines.CoroutineScope
import grouping.FolderStrategy
import grouping.GroupingStrategy
import grouping.ModeAll
import grouping.ModeOne
import grouping.StandardStrategy

class ModeSyncCoroutine(
    private val viewModel: AudioCollectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored grouping mode is an index into the known strategies
        val mode = PreferencesHolder.preferences.store.getInt("1e") ?: 0
        // Values outside 0 to 3 throw IllegalArgumentException before the assignment, so the
        // previous strategy stays in place.
        val strategy: GroupingStrategy = when (mode) {
            0 -> StandardStrategy.instance
            1 -> ModeOne.instance
            2 -> ModeAll.instance
            3 -> FolderStrategy.instance
            else -> throw IllegalArgumentException()
        }
        AudioCollectionViewModel.groupingStrategy = strategy
    }
}
