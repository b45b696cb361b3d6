/*
 * Static helpers around Android ad services and text segmentation. They build a deletion request
 * builder and discard it, set a fixed SDK name on a topics request builder, create a grapheme
 * cluster segment finder, and cast an object to SegmentFinder.
 */
package app.textinput;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformUtils {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void doNothing() {}

    public static void noOp() {}

    public static final GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static final GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static final SegmentFinder asSegmentFinder(Object obj) {
        // The unchecked cast throws ClassCastException when obj is not a SegmentFinder; a null
        // passes through as null.
        return (SegmentFinder) obj;
    }

    public static void skip() {}
}
