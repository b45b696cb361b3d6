package app.playlist.editor

import app.core.AppContext
import app.di.modules.EnvelopeCurve
import app.di.modules.EnvelopeSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application's own facts: its label and the one scope that work outliving a screen runs in. */
object AppInfo {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun scope(): CoroutineScope = scope

    @JvmStatic
    fun applicationScope(): CoroutineScope = scope

    @JvmStatic
    fun getCurrent(): CoroutineScope = scope

    /** The label the application is installed under. */
    @JvmStatic
    fun appName(): String = AppContext.get().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    /**
     * Whether [range], the range a lyric line has just been dragged to, overlaps another line of
     * [curve]; the line whose range state holds [range] itself is skipped. Touching ends don't count.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun evaluate(curve: EnvelopeCurve, range: ClosedFloatingPointRange<Double>): Boolean =
        (curve.state.value as Iterable<EnvelopeSegment>).any { segment ->
            val other = segment.value.value
            other !== range && other.start < range.endInclusive && range.start < other.endInclusive
        }
}
