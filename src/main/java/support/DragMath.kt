package support

/** Turns a drag on the timeline into the time it covers. */
object DragMath {
    /**
     * A drag of [pixels] along a timeline [widthPx] pixels wide that spans [maxValue] covers this
     * much of it, e.g. 50 px of a 500 px timeline of 120 s is 12 s.
     */
    @JvmStatic
    fun pixelsToValue(pixels: Float, widthPx: Int, maxValue: Double): Double =
        if (widthPx <= 0) 0.0 else pixels.toDouble() / widthPx * maxValue
}
