/*
 * Supplies reusable no-argument actions that return Unit; the two shared instances differ only in
 * kind, and either can stand in where a callback is required but nothing should happen.
 */
package app.audio5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that does nothing, whichever variant is used. */
public final class EmptyAction implements Function0 {
    public static final EmptyAction UNIT_ACTION = new EmptyAction(0);
    public static final EmptyAction NOOP_ACTION = new EmptyAction(1);
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
