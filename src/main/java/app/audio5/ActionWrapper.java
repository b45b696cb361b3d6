/*
 * Wraps a Kotlin no-argument function so it can be passed wherever a Function0 is expected, tagged
 * with an integer kind chosen by the creator. Invoking the wrapper runs the wrapped action exactly
 * once and returns Unit, so whatever the action itself returns is dropped. Exceptions thrown by
 * the action pass straight through to the caller.
 */
package app.audio5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action; every variant behaves the same. */
public final class ActionWrapper implements Function0 {
    /**
     * Selector read by invoke; any int is accepted, and values outside 0 to 19, negatives
     * included, land in the default branch.
     */
    public final int kind;
    /**
     * Called once per invoke; if it is null, NullPointerException comes at the first invoke, not
     * at construction.
     */
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 runs case 3 and kind 42 runs default; in both the action runs once and
        // Unit is returned.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
