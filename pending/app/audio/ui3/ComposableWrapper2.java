/*
 * A composable body with two variants that is called with a Composer and an Integer. kind picks
 * the target: 0 calls androidx.work.y_2.f and every other value calls
 * PaddingModifiers.paddedContent. Both get the same submitter, onAction and adjusted change flags.
 */
package app.audio.ui3;

import app.ui2.PendingSubmitter;

import app.vectorgraphics.Composer;

import app.vectorgraphics.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import res.PaddingModifiers;

public final class ComposableWrapper2 implements Function2 {

    public final int kind;

    public final PendingSubmitter submitter;

    public final Function1 onAction;

    /**
     * Change flags captured at creation; each call sets their lowest bit before passing them
     * through updateChangedFlags, e.g. 4 becomes 5.
     */
    public final int changed;

    public ComposableWrapper2(PendingSubmitter pendingSubmitter, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.submitter = pendingSubmitter;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.work.y_2.f(this.submitter, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaddingModifiers.paddedContent(this.submitter, this.onAction, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
