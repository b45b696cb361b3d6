/*
 * Applies the view mode picked in a sheet to the collection view model, then hides the sheet.
 */
package D9

import app.audio.collection.AudioCollectionViewModel
import app.ui2.PendingSubmitter
import S.Y_2
/**
 * FilterActionCallback mode 4's change of the home's view mode, under the name the decompiled
 * Kotlin uses: the mode picked in [state] becomes the view model's (stored as pref "1d") and the
 * picker [sheet] closes. [name] is the picked row's label.
 */
class l_2(
    @Suppress("unused") private val name: String, private val sheet: PendingSubmitter, private val viewModel: AudioCollectionViewModel, private val state: Y_2<Any?>
) : () -> Unit {
    override fun invoke() {
        // state must hold a String or the cast throws; the mode is set before the sheet hides.
        viewModel.currentViewMode = state.value as String
        sheet.isVisible = false
    }
}
