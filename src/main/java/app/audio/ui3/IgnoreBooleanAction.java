/*
 * A shared Function1 that unboxes its Boolean argument and returns Unit. A null argument throws
 * NullPointerException, and a value of another type throws ClassCastException.
 */
package app.audio.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanAction implements Function1 {

    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
