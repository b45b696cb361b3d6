// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        // The stub only paints the main image as this view's background; the SDK's MediaView
        // renders the media content, video included, itself.
        setBackground(mediaContent == null ? null : mediaContent.getMainImage());
    }
}
