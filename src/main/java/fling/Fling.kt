/*
 * Holds fixed values for a fling decay calculation: the exponent works out to about 2.358, and the
 * sample table is empty.
 */
package fling

import kotlin.math.ln

/** Constants of the fling decay that app.ui2.DecayCurve computes with. */
object DecayConstants {
    /** The deceleration exponent of a fling: ln(0.78) / ln(0.9). */
    @JvmField
    val exponent: Float = (ln(0.78) / ln(0.9)).toFloat()
}

/** The spline samples that DecayCurve reads; it uses none of them. */
object SampleTable {
    /**
     * It has zero length, so any indexed read throws.
     */
    @JvmField
    val values = FloatArray(0)
}

/** One point of a fling: the asked velocity, the distance it travels and its duration in ms. */
class DecayPoint(val time: Float, val distance: Float, val duration: Long)
