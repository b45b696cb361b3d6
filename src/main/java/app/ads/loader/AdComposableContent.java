/*
 * Compose content lambda that draws NativeAdContainer without an ad, passing its captured flags,
 * seed and padding and a fixed last argument of 6.
 */
package app.ads.loader;

import androidx.compose.foundation.layout.PaddingValues;

import ads.nativead.NativeAdComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdComposableContent implements Function2 {
    public final PaddingValues $content;
    public final int $flags;
    public final long $seed;

    public AdComposableContent(int flags, long seed, PaddingValues content) {
        this.$flags = flags;
        this.$seed = seed;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        S.p composer = (S.p) composerArg;
        // Low bits of 2 with composer.A() true run only composer.O(); e.g. changed 6 gives 6 & 3 =
        // 2.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            int flags = this.$flags;
            NativeAdComposablesKt.NativeAdContainer(null, flags, this.$seed, this.$content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
