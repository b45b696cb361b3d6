/*
 * Both members are process-wide; release empties the message but keeps the Session object, so the
 * same session is reused afterwards.
 */
package app.ui3

/**
 * The notice dialog's session, which ComposeBlocks' confirm block shows the message of; the
 * dialog's end releases it and clears the current one.
 */
object AdsHolder {
    @JvmField val session = Session()
    @JvmField var current: Any? = null

    class Session {
        var message: String? = null

        /** Ends the session: its message is gone. */
        fun release() {
            message = null
        }
    }
}
