/*
 * Toggles an audio preview. When it is not playing, this starts filtered playback through the
 * media controller, and the callback given to playWithFilters sets the playing flag, runs a
 * progress animation from 0 to 100 and then stops the preview. When it is already playing, this
 * only stops it.
 */
package app.filters

import animation.Animatable
import animation.EaseIn
import animation.TweenSpec
import app.filters.ui.stopAudioPreview
import app.media2.mediaController
import app.vectorgraphics.MutableState
import coroutines.CoroutineScope
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media.Audio

suspend fun CoroutineScope.startPlayback(
    audio: Audio,
    filters: Filters,
    filterSet: FilterSet,
    playing: MutableState<Boolean>,
    player: Animatable
) {
    if (!playing.value) {
        val controller = mediaController()
        controller.playWithFilters(
            audio = audio,
            filters = filters,
            set = filterSet
        ) {
            playing.value = true
            player.snapTo(0f)
            // The animation length is the valid range divided by speed, capped at 10000; e.g. 6000
            // at speed 2 gives 3000.
            val duration = minOf(
                10_000,
                (filterSet.validRangeLength / filterSet.speed).toInt()
            )
            player.animateTo(
                targetValue = 100f,
                animationSpec = TweenSpec(duration, 0, EaseIn)
            )
            stopAudioPreview(playing)
        }
    } else {
        stopAudioPreview(playing)
    }
}
