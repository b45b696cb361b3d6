/*
 * Wraps a Function0 so that running it also touches a PendingSubmitter, in an order chosen by
 * kind. Kind 1 calls submit(null) before the action. Every other kind runs the action first and
 * then calls refresh.
 */
package app.audio.ui3;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {

    public final int kind;

    public final PendingSubmitter submitter;

    public final Function0 action;

    /**
     * This constructor always sets kind 1, the submit-then-act path.
     */
    public ChainedAction(PendingSubmitter pendingSubmitter, Function0 function0) {
        this.kind = 1;
        this.submitter = pendingSubmitter;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.submitter.refresh();
                return Unit.INSTANCE;
            case 1:
                // The submit happens before the action, so the action sees the state after the
                // submit.
                this.submitter.submit(null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                this.submitter.refresh();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.submitter.refresh();
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind explicitly; LoadAudioAction builds one with kind 0.
     */
    public ChainedAction(Function0 function0, PendingSubmitter pendingSubmitter, int i) {
        this.kind = i;
        this.action = function0;
        this.submitter = pendingSubmitter;
    }
}
