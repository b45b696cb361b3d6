/*
 * Handles two playlist callbacks. With a Filters value it refreshes dialogState and applies the
 * filters to the audio currently held in AppSettings; with a String it renames through the view
 * model.
 */
package app.audio5

import app.audio.jobs.PlayerContent
import app.audio4.FilterUpdater
import app.media2.AppSettings
import app.ui.ActionLambda
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

class PlaylistActions private constructor(
        val variant: Int,
        val viewModel: PlayerContent,
        val dialogState: PendingSubmitter
) : (Any?) -> Unit {
    /**
     * The two public constructors differ only in parameter order: dialogState first gives variant
     * 0, viewModel first gives variant 1.
     */
    constructor(
            dialogState: PendingSubmitter,
            viewModel: PlayerContent
    ) : this(0, viewModel, dialogState)

    constructor(
            viewModel: PlayerContent,
            dialogState: PendingSubmitter
    ) : this(1, viewModel, dialogState)

    override fun invoke(param0: Any?) {
        when (variant) {
            0 -> {
                (param0 as Filters)
                dialogState.refresh()
                // Throws if no audio is current or if it is not a Media.Audio; its id is the slug
                // the filters are applied to.
                val current = AppSettings.instance.audioState.value!!
                val slug = (current as Media.Audio).id
                val flow = FilterUpdater(param0, 2)
                viewModel.applyFilters(slug, flow)
            }
            else -> {
                (param0 as String)
                val initial = ActionLambda(dialogState, 10)
                viewModel.rename(param0, initial)
            }
        }
    }
}
