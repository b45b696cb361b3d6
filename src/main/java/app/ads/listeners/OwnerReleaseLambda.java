package app.ads.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusRequester;
import app.lifecycle.ResourceOwner;

/**
 * Every kind does the same thing: it moves focus to the captured requester's field each time it is invoked.
 */
public final class OwnerReleaseLambda implements Function0 {

    public final int kind;
    public final FocusRequester owner;

    public OwnerReleaseLambda(FocusRequester resourceOwner, int i) {
        this.kind = i;
        this.owner = resourceOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind does not change behavior; all branches, including default, request focus.
        switch (this.kind) {
            case 0:
                ResourceOwner.release(this.owner);
                return Unit.INSTANCE;
            case 1:
                ResourceOwner.release(this.owner);
                return Unit.INSTANCE;
            case 2:
                ResourceOwner.release(this.owner);
                return Unit.INSTANCE;
            case 3:
                ResourceOwner.release(this.owner);
                return Unit.INSTANCE;
            default:
                ResourceOwner.release(this.owner);
                return Unit.INSTANCE;
        }
    }
}
