/*
 * Adapts a Function1 so that the argument it receives is cast to Boolean and handed to
 * $onFocusLost, returning Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function1 {
    public final int $variant;
    public final Function1 $onFocusLost;

    public BooleanCallbackAdapter(int variant, Function1 onFocusLost) {
        this.$variant = variant;
        this.$onFocusLost = onFocusLost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int variant = this.$variant;
        // A non-Boolean argument fails this cast before the switch, while null passes it; every
        // $variant value, including ones outside 0 and 1, reaches the same forwarding call.
        Boolean b = (Boolean) value;
        switch (variant) {
            case 0:
                this.$onFocusLost.invoke(b);
                break;
            case 1:
                this.$onFocusLost.invoke(b);
                break;
            default:
                this.$onFocusLost.invoke(b);
                break;
        }
        return Unit.INSTANCE;
    }
}
