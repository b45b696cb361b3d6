/*
 * Runs as a suspending action keyed on a visible flag. When the flag is false and a media state
 * exists, it asks the media controller to play the audio with empty filters and a filter set
 * limited to the state's range, handing over a progress-wait callback. With no state, it passes
 * 2000 and the toast content to the content holder. When the flag is already true, it only
 * collects controller state on that flag.
 */
package app.player

import app.di.modules.MediaState
import app.effects.ContentHolder
import app.media2.AppSettings
import app.resources2.AppModules
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media.Audio

internal class MediaControllerLambda(
    private val state: MediaState?,
    private val audio: Audio,
    private val visibleState: S.Y_2<Boolean>,
    private val player: u.d_2<Float, *>
) : suspend (q7.A_2) -> Unit {

    override suspend fun invoke(scope: q7.A_2) {
        if (!(visibleState.value as Boolean)) {
            if (state != null) {
                val controller = AppSettings.mediaController()
                val empty = Filters.EMPTY
                val filter = FilterSet.EMPTY
                // The range start comes from a() and the end from d() of the stored range value,
                // each converted to Double.
                filter.setValidRange(
                    ((state.rangeState.value as V5.o_2<*>).a() as Number).toDouble(),
                    ((state.rangeState.value as V5.o_2<*>).d() as Number).toDouble()
                )
                controller.playWithFilters(
                    audio,
                    empty,
                    filter,
                    ProgressWaitLambda(player, state, visibleState)
                )
            } else {
                ContentHolder.setContent(2000, ToastContent.content)
            }
        } else {
            AppModules.collectControllerState(visibleState)
        }
    }
}
