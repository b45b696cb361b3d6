/*
 * Picks a random collection and opens it. The integer preference "1e" (default 0) selects a
 * grouping strategy. The strategy groups the view model's source collections, and one group is
 * chosen at random for AppNavigator. If grouping yields nothing, a noCollection notice is shown
 * instead.
 */
package app.audio.collection

import app.common.AppNavigator
import app.effects.ContentHolder
import grouping.FolderStrategy
import grouping.GroupingStrategy
import grouping.ModeAll
import grouping.ModeOne
import grouping.StandardStrategy
import app.prefs.safeGetPreference
import re.solace.solacesdk.content.model.AudioCollection

suspend fun selectAudioCoroutine(viewModel: AudioCollectionViewModel) {
    // A stored value outside 0–3 throws IllegalArgumentException, and the exception propagates out
    // of the coroutine that AudioNavigationAction started.
    val strategy: GroupingStrategy = when (safeGetPreference<Int>("1e", 0)) {
        0 -> StandardStrategy
        1 -> ModeOne
        2 -> ModeAll
        3 -> FolderStrategy
        else -> throw IllegalArgumentException()
    }
    val audio = (strategy.group(viewModel.collectionSource.collections) as Collection<*>).randomOrNull() as AudioCollection?
    if (audio != null) {
        AppNavigator.navigateToCollection(viewModel, audio, true)
    } else {
        ContentHolder.setContent(2000, ErrorMessages.noCollection)
    }
}
