// Stand-in for Play In-App Review (com.google.android.play:review), not served outside Google's own repository: the flow completes at once and shows nothing.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    /** The dialog's intent; the stand-in has none. */
    public PendingIntent getConfirmationIntent() {
        return null;
    }

    /** True when no dialog is to be shown: always, here. */
    public boolean isNoOp() {
        return true;
    }
}
