// Stand-in for Play In-App Review (com.google.android.play:review), not served outside Google's own repository: the flow completes at once and shows nothing.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
