/*
 * Follows the player through a lyrics line and draws the part already sung. m_2 returns a block
 * that turns the engine's position into the current word's index, writes it to activeIndex and, on
 * entering the line, scrolls the lyrics to it. WordProgress reads a line's time range and index
 * and animates a bar's width toward the sung fraction. q_2 returns a block that loads the current
 * track's art, or yields null when no track is set. The index m_2's block writes is either -1 or a
 * word position, the two cases WordProgress handles.
 */
package K9

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.di.modules.EnvelopeCurve
import app.di.modules.EnvelopeSegment
import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that follows the player through one lyrics line: [activeIndex] becomes the index of
 * the word being sung (-1 outside the line, whose time range is [timeRange]), and when the line is
 * reached it is scrolled into view, unless the user is dragging the lyrics.
 */
@Suppress("UNUSED_PARAMETER")
fun m_2(
    secondsPerWord: Double, lyrics: EnvelopeCurve, scroll: ScrollState, timeRange: State<ClosedFloatingPointRange<Double>>,
    words: State<Any?>, activeIndex: MutableState<Any?>, dragged: State<Any?>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val range = timeRange.value
    // The engine's live position: its progress callback and seeks keep it in volumeState.
    val position = AppSettings.instance().volumeState.value
    val count = (words.value as List<*>).size
    val index = if (count > 0 && secondsPerWord > 0 && position in range) {
        ((position - range.start) / secondsPerWord).toInt().coerceIn(0, count - 1)
    } else {
        -1
    }
    if (index != activeIndex.value) {
        // Scrolls only on the step from -1 to a word, that is, when the position enters the line,
        // and only while dragged is not true; a null dragged value still scrolls. For example,
        // range 10.0..14.0 with 0.5 s per word, 8 words and position 11.2 gives (1.2 /
        // 0.5).toInt() = 2. Moving on to word 3 later scrolls nothing.
        if (index >= 0 && activeIndex.value == -1 && dragged.value != true) {
            val lines = lyrics.state.value as List<*>
            // Matches by identity: it finds the segment whose value is this very timeRange state
            // object, so an equal but separate range does not match. A result of -1 skips the
            // scroll.
            val line = lines.indexOfFirst { (it as EnvelopeSegment).value === timeRange }
            if (line >= 0 && lines.size > 1) {
                scroll.animateScrollTo(scroll.maxValue * line / (lines.size - 1))
            }
        }
        // Set only after animateScrollTo returns, because that call suspends for the whole
        // animation; until then, readers still see the old index.
        activeIndex.value = index
    }
}

/** Loads the artwork of the track the player holds (null when there is none). */
@Suppress("UNUSED_PARAMETER")
fun q_2(arity: Int, continuation: Any?): suspend () -> Any? = {
    val controller = AppSettings.instance()
    controller.currentMedia.value?.let { controller.loadAlbumArt(it.path) }
}

/**
 * The part of the line already sung, as a bar as high as the line's track ([height], in pixels):
 * each word takes [durationMillis] to fill its share.
 */
@Composable
@JvmName("wordProgress")
fun WordProgress(timeRange: State<ClosedFloatingPointRange<Double>>, activeIndex: State<Any?>, durationMillis: Int, height: MutableIntState) {
    val range = timeRange.value
    // activeIndex must hold an Int; any other value, null included, throws here.
    val index = activeIndex.value as Int
    val length = range.endInclusive - range.start
    // Takes (index + 1) words at durationMillis / 800 seconds each and divides by the line's
    // length. For example, index 2, 400 ms and length 3.0 give 3 * 0.5 / 3.0 = 0.5, half the
    // width. The result is clamped to 0..1 and is 0 outside the line or for an empty range.
    val target = if (index < 0 || length <= 0) 0f else ((index + 1) * (durationMillis / 800.0) / length).toFloat().coerceIn(0f, 1f)
    // Each new target starts a tween from the bar's current animated width, not from zero.
    val progress by animateFloatAsState(target, tween(durationMillis))
    // The stored height is in pixels and is converted with the current density; for example, 48 px
    // at density 2.0 becomes 24 dp.
    Box(
        Modifier.fillMaxWidth(progress).height(with(LocalDensity.current) { height.intValue.toDp() })
            .background(LocalContentColor.current, RoundedCornerShape(50))
    )
}
