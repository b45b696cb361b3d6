package re.solace.solacesdk.content.accessories

/**
 * Callback when media playback has finished.
 */
fun interface OnPlaybackFinishedListener {
    /**
     * Takes no arguments, so the finished media is not identified here.
     */
    fun invoke()
}
