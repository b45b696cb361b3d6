// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /** The unit the stand-in loaded this ad for; the ad view records it as shown. */
    String standInUnit;

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    /** The stand-in's ad: plain text and a solid icon, no network. */
    public static NativeAd standIn(String adUnitId) {
        // Not in the SDK: one grey ColorDrawable serves as both the icon and the main image, with
        // scale 1.0, a 16:9 ratio and no video.
        Drawable drawable = new ColorDrawable(0xFF808080);
        Image icon = new Image() {
            @Override
            public Drawable getDrawable() {
                return drawable;
            }

            @Override
            public Uri getUri() {
                return Uri.EMPTY;
            }

            @Override
            public double getScale() {
                return 1.0;
            }
        };
        MediaContent media = new MediaContent() {
            @Override
            public float getAspectRatio() {
                return 16f / 9f;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public Drawable getMainImage() {
                return drawable;
            }
        };
        NativeAd ad = new NativeAd() {
            private boolean destroyed;

            @Override
            public String getHeadline() {
                // Each getter of this fixed ad returns null once destroy() has run.
                return destroyed ? null : "Test Ad";
            }

            @Override
            public String getBody() {
                return destroyed ? null : "Test ad for " + adUnitId;
            }

            @Override
            public String getCallToAction() {
                return destroyed ? null : "Open";
            }

            @Override
            public Image getIcon() {
                return destroyed ? null : icon;
            }

            @Override
            public MediaContent getMediaContent() {
                return destroyed ? null : media;
            }

            @Override
            public void destroy() {
                destroyed = true;
            }
        };
        ad.standInUnit = adUnitId;
        return ad;
    }
}
