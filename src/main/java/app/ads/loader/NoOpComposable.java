/*
 * Shared Compose content lambda that renders nothing.
 */
package app.ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpComposable implements Function2 {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        S.p composer = (S.p) composerArg;
        // Calls composer.O() only when the low two bits of changed equal 2 and composer.A() is
        // true.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
