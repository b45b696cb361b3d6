package re.solace.solacesdk.content.accessories

/**
 * Listener when saving videos is running, receiving the saving progress.
 */
fun interface OnSavingProgressListener {
    /**
     * Progress arrives as an integer, so fractional progress is not reported.
     */
    operator fun invoke(savingProgress: Int)
}
