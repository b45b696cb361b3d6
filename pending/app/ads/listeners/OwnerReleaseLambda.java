package app.ads.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifecycle.ResourceOwner;

/**
 * Every kind does the same thing: it calls release on the captured owner each time it is invoked.
 */
public final class OwnerReleaseLambda implements Function0 {

    public final int kind;
    public final ResourceOwner owner;

    public OwnerReleaseLambda(ResourceOwner resourceOwner, int i) {
        this.kind = i;
        this.owner = resourceOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind does not change behavior; all branches, including default, call release.
        switch (this.kind) {
            case 0:
                this.owner.release();
                return Unit.INSTANCE;
            case 1:
                this.owner.release();
                return Unit.INSTANCE;
            case 2:
                this.owner.release();
                return Unit.INSTANCE;
            case 3:
                this.owner.release();
                return Unit.INSTANCE;
            default:
                this.owner.release();
                return Unit.INSTANCE;
        }
    }
}
