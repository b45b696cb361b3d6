// Stand-in for Play In-App Review (com.google.android.play:review), not served outside Google's own repository: the flow completes at once and shows nothing.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new StandInReviewManager();
    }

    /** The manager: review info is a no-op, so launching completes at once. */
    public static final class StandInReviewManager implements ReviewManager {
        /** Where the dialog's result receiver reports (main thread). */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forResult(new ReviewInfo() {});
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            // Both arguments are ignored; the library starts PlayCoreDialogWrapperActivity unless
            // the review info is a no-op.
            return Tasks.forResult(null);
        }
    }
}
