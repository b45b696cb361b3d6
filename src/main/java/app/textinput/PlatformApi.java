/*
 * Static wrappers over Android text, input and package-manager APIs: package info flags, a line
 * break config builder, boring-layout measurement and construction, an editor bounds builder, a
 * typed KeyEvent extra, and applying a line break config. Each method is a single call or
 * constructor, with no state kept between calls.
 */
package app.textinput;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class PlatformApi {
    public static final PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // A value of 0 sets none of the optional package info flags.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static final LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static final BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true asks for fallback line spacing during measurement. Passing null lets the
        // platform allocate a new Metrics object. The result is null when the text cannot be laid
        // out as boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The parameter order differs from the platform constructor: fallbackLineSpacing comes
        // before ellipsize in this method but is passed last, so callers must follow this method's
        // order.
        return new BoringLayout(text, paint, width, alignment, spacingMultiplier, spacingAddition, metrics, includePadding, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static final EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static final Object getKeyEventExtra(Intent intent) {
        // Uses the typed getParcelableExtra overload with KeyEvent.class, which returns null when
        // the intent carries no such extra.
        return intent.getParcelableExtra("android.intent.extra.KEY_EVENT", KeyEvent.class);
    }

    public static final void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
