/*
 * Runs a wrapped action and sets a MutableState flag to false, with the order fixed by the
 * caller's kind. Order matters when the action reads the flag: under kind 0 it already sees false,
 * and under other kinds it sees the prior value. If the action throws under a non-zero kind, the
 * flag stays untouched.
 */
package app.audio.ui2;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the flag and runs the action; kind 0 clears first, any other kind runs the action first.
 */
public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState flag;

    public FlagResetAction(Function0 action, MutableState flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // false autoboxes to Boolean.FALSE, the same value the other branch writes
                    // explicitly.
                    this.flag.setValue(false);
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    this.flag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
