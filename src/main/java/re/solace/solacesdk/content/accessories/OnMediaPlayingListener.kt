package re.solace.solacesdk.content.accessories

/**
 * Callback while media is playing, receiving the current position and the duration.
 */
fun interface OnMediaPlayingListener {
    /**
     * Both values are doubles, so callers should not assume whole-number positions.
     */
    fun invoke(currentPosition: Double, duration: Double)
}
