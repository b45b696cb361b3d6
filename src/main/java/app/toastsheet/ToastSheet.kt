/*
 * One process-wide slot for the toast host's submitter; it starts null until a host sets it.
 */
package app.toastsheet

import app.ui2.PendingSubmitter

/** The toast host's sheet state, set while the host is composed; toasts are submitted through it. */
object ToastSheet {
    @JvmStatic
    var submitter: PendingSubmitter? = null
}
