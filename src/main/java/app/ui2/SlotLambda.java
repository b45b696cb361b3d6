/*
 * Wraps a composable body so that it can be skipped. When the low two bits of the changed count
 * equal 2 and the Composer reports skipping, it calls skipToGroupEnd; otherwise it runs the body
 * with a changed value of 0. Each kind value runs this same logic.
 */
package app.ui2;

import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {
    public final Function2 body;
    public final int kind;

    public SlotLambda(int kind, Function2 body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) a;
                // For example, b = 2 or 6 gives 2 after masking and skips if the Composer is
                // skipping; b = 0, 1 or 3 never skips and always runs the body.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The body always receives 0, not b, so this caller passes it no change
                    // information.
                    this.body.invoke(composer, Integer.valueOf(0));
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.body.invoke(composer, Integer.valueOf(0));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.body.invoke(composer, Integer.valueOf(0));
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.body.invoke(composer, Integer.valueOf(0));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
