package features

/** What the playback service offers on this device. */
object FeatureFlags {
    /** Repeat (one, all, none) is offered in the media session and the notification. */
    @JvmStatic
    fun isRepeatAvailable(): Boolean = true
}
