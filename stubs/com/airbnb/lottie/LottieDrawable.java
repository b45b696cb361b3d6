// Stand-in for Lottie (com.airbnb.android:lottie, lottie-compose), not served as a plain jar: compositions hold their bounds and duration, the drawable draws nothing.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import java.util.Map;

public class LottieDrawable extends Drawable {
    private LottieComposition composition;
    private Map<String, Typeface> fontMap;
    private boolean clipToCompositionBounds = true;
    private float progress;

    public boolean setComposition(LottieComposition composition) {
        if (this.composition == composition) return false;
        this.composition = composition;
        if (composition != null) setBounds(composition.getBounds());
        return true;
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public void setFontMap(Map<String, Typeface> fontMap) {
        this.fontMap = fontMap;
    }

    public boolean getClipToCompositionBounds() {
        return clipToCompositionBounds;
    }

    public void setClipToCompositionBounds(boolean clip) {
        this.clipToCompositionBounds = clip;
    }

    /** Drawing options; the stand-in draws nothing, so none of them changes what shows. */
    public void enableMergePathsForKitKatAndAbove(boolean enable) {}

    public void setRenderMode(RenderMode renderMode) {}

    public void setApplyingOpacityToLayersEnabled(boolean enabled) {}

    public void setMaintainOriginalImageBounds(boolean maintain) {}

    public void setClipTextToBoundingBox(boolean clip) {}

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public void draw(Canvas canvas, Matrix matrix) {}

    /** The same on the desktop Compose host, whose native canvas is Skia's. */
    public void draw(org.jetbrains.skia.Canvas canvas, Matrix matrix) {}

    @Override
    public void draw(Canvas canvas) {}

    /**
     * The alpha is dropped here; Lottie's drawable stores it and redraws with it.
     */
    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
