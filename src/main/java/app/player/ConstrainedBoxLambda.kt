/*
 * Draws content inside a constrained box. Both kinds first render an underneath wave with the
 * padding. Kind 0 then shows a lyrics line from an envelope curve and a media state, and every
 * other kind shows a filter set selector from filters and a filter set. The captured states are
 * cast to these types only at invocation, so a kind paired with the wrong states fails with a cast
 * exception at that point.
 */
package app.player

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import A.c
import app.playlist.editor.AppInfo
import app.di.modules.EnvelopeCurve
import app.di.modules.MediaState
import app.support.FilterSetSelector
import app.wave.UnderneathWave
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

internal class ConstrainedBoxLambda(
    private val padding: Float,
    private val primaryState: Any?,
    private val secondaryState: Any?,
    private val ratio: Double,
    private val onClick: Function1<Any?, Any?>,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(t1: Any?, t2: Any?, t3: Any?) {
        when (kind) {
            0 -> {
                val scope = t1 as BoxWithConstraintsScope
                val composer = t2 as S.p
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Only when the bits with values 2 and 4 are both clear is g asked about the
                    // scope, adding 4 for true or 2 for false.
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                if ((changed and 19) != 18 || !composer.A()) {
                    UnderneathWave(scope, padding, composer)
                    val centerX = scope.c()
                    // the content below is keyed on this value
                    composer.S(-1400629990, Dp(centerX))
                    AppInfo.showLyricsLine(
                        primaryState as EnvelopeCurve,
                        secondaryState as MediaState,
                        padding,
                        ratio,
                        onClick,
                        composer,
                        0
                    )
                    // Called after the lyrics line, matching the S call made before it.
                    composer.r(false)
                } else {
                    composer.O()
                }
            }

            else -> {
                val scope = t1 as BoxWithConstraintsScope
                val composer = t2 as S.p
                var changed = (t3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                // Mask 19 keeps the bits 1, 2 and 16. For example, 18 and 22 both give 18 and can
                // reach O when A is true, while 20 gives 16 and always renders.
                if ((changed and 19) != 18 || !composer.A()) {
                    UnderneathWave(scope, padding, composer)
                    FilterSetSelector(
                        primaryState as Filters,
                        secondaryState as FilterSet,
                        padding,
                        ratio,
                        onClick,
                        composer,
                        0
                    )
                } else {
                    composer.O()
                }
            }
        }
    }
}
