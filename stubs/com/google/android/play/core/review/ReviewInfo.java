// Stand-in for Play In-App Review (com.google.android.play:review), not served outside Google's own repository: the flow completes at once and shows nothing.
package com.google.android.play.core.review;

public abstract class ReviewInfo {}
