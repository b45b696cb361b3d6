package app.di.modules

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The lyric line being timed: its range in seconds of the audio (start a(), end d()), which the
 * range handles move and the preview plays.
 */
class MediaState(range: V5.o_2<Double>) {
    val rangeState: MutableState<V5.o_2<Double>> = mutableStateOf(range)
}
