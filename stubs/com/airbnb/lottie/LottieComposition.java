// Stand-in for Lottie (com.airbnb.android:lottie, lottie-compose), not served as a plain jar: compositions hold their bounds and duration, the drawable draws nothing.
package com.airbnb.lottie;

import android.graphics.Rect;

public class LottieComposition {
    private final Rect bounds;
    private final float duration;

    public LottieComposition(Rect bounds, float duration) {
        this.bounds = bounds;
        this.duration = duration;
    }

    public Rect getBounds() {
        return bounds;
    }

    /** Duration in milliseconds. */
    public float getDuration() {
        return duration;
    }
}
