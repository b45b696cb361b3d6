/*
 * A no-argument callback whose behaviour depends on type. Type 0 answers a Boolean about a
 * PageScrollState, and any other type runs a stored Function0 when enabled.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {

    public final int type;
    public final boolean enabled;

    public final Object target;

    public CallbackAction(int type, Object target, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Short-circuits: when enabled is true the target is never read. Otherwise
                // offsetState.h() must exceed 0.5, so exactly 0.5 gives false.
                return this.enabled || ((PageScrollState) this.target).offsetState.h() > 0.5f;
            default:
                boolean enabled = this.enabled;
                if (enabled) {
                    // Casting a null target succeeds, so it is the null check below that skips the
                    // call.
                    Function0 callback = (Function0) this.target;

                    if (callback != null) {
                        callback.invoke();
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
