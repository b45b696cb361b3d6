/*
 * Writes a Boolean MutableState each time it is invoked, then returns Unit.
 */
package app.audio.ui2;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 clears the flag; any other kind toggles it.
 */
public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    public FlagToggleAction(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    MutableState mutableState = this.flag;
                    // The toggle reads, unboxes and writes in two separate steps. A null or
                    // non-Boolean value throws, while true becomes false and false becomes true.
                    mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
