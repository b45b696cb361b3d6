/*
 * Compose content lambda that renders NativeAdContainer for a captured NativeAd with its flags,
 * seed and padding, passing 0 as the last argument.
 */
package app.ads.loader;

import androidx.compose.foundation.layout.PaddingValues;

import ads.nativead.NativeAdComposablesKt;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdComposable implements Function2 {
    public final PaddingValues $content;
    public final int $flags;
    public final NativeAd $nativeAd;
    public final long $seed;

    public NativeAdComposable(NativeAd nativeAd, int flags, long seed, PaddingValues content) {
        this.$nativeAd = nativeAd;
        this.$flags = flags;
        this.$seed = seed;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        S.p composer = (S.p) composerArg;
        // When the low two bits of changed are 2 and composer.A() is true, only composer.O() runs
        // and nothing is rendered; e.g. changed 2 or 6.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            NativeAdComposablesKt.NativeAdContainer(this.$nativeAd, $flags, $seed, this.$content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
