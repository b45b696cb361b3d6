/*
 * Re-invokes one of two wrappers with the stored content. Kind 0 goes to
 * AppScreens.showToastContent, and any other kind goes to BackgroundKt.background.
 */
package app.ui;

import app.theme.BackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRerun implements Function2 {
    public final a0.o_2 content;
    public final int changed;
    public final int kind;

    public ComposableRerun(a0.o_2 composableLambda, int changed, int i) {
        this.kind = i;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        S.p composer = (S.p) obj;
        ((Integer)obj2).getClass();
        switch (kind) {
            case 0:
                // Bit 0 of changed is set before S.d_2.d0 turns it into flags, so 6 becomes 7.
                int flags = S.d_2.d0(changed | 1);
                AppScreens.showToastContent(content, composer, flags);
                break;
            default:
                int flags2 = S.d_2.d0(changed | 1);
                BackgroundKt.background((Function2) content, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
