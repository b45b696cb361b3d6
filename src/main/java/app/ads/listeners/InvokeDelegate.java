/*
 * Wraps a captured callback as a Kotlin Function0, with the variant choosing small extra behaviour
 * around the call. Most variants just run the callback and return Unit. Variant 13 also clears
 * PlayerDefaults.cache afterwards. Variant 14 returns the callback's result as a Float. Variants
 * 22 to 26 skip a null callback instead of failing.
 */
package app.ads.listeners;

import app.audio.jobs.PlayerBase;
import app.audio.jobs.PlayerDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final int variant;
    /**
     * May be null only for variants 22 to 26. Every other variant dereferences it and throws
     * NullPointerException on null.
     */
    public final Function0 action;

    /**
     * Nothing here ties the variant to the action. A null action with variant 0 is accepted and
     * fails only when invoked.
     */
    public InvokeDelegate(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 13, 14 and 22 to 26 differ from a plain call. The rest behave the same, returning
        // Unit whatever the callback returns.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                // The action runs first, so the cache is cleared after any change the action
                // makes; the getClass call throws if PlayerBase.defaults is null.
                PlayerBase.defaults.getClass();
                PlayerDefaults.cache.clear();
                return Unit.INSTANCE;
            case 14:
                // The callback must return a Number, or a ClassCastException follows. An Integer 3
                // comes back as Float 3.0, and a Double is narrowed to float precision.
                return Float.valueOf(((Number) this.action.invoke()).floatValue());
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22: {
                Function0 action = this.action;
                // The null check makes the callback optional. With null, the call is skipped and
                // Unit is still returned.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Variants 29 and above, and negative ones, land here and behave like variant 0,
            // throwing NullPointerException if the action is null.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
