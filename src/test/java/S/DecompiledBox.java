package S;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node emitted by hand the way the decompiled files do: a Box holding a Text. */
final class DecompiledBox implements Function2<Object, Object, Object> {
    final String text;

    DecompiledBox(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        p composer = (p) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.O();
            return Unit.INSTANCE;
        }
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(e0.n_2.l, 1.0f);
        MeasurePolicy policy = A.q_2.e(e0.b_2.p, false);
        int hash = composer.P;
        androidx.compose.runtime.CompositionLocalMap locals = composer.n();
        Modifier materialized = e0.a_2.d(composer, modifier);
        composer.Y();
        if (composer.O) {
            composer.m(C0.j.b);
        } else {
            composer.h0();
        }
        d_2.Z(composer, policy, C0.j.f);
        d_2.Z(composer, locals, C0.j.e);
        if (composer.O || !Integer.valueOf(hash).equals(composer.J())) {
            r8.a_2.n(hash, composer, hash, C0.j.g);
        }
        d_2.Z(composer, materialized, C0.j.d);
        P.W_2.b(text, null, 0xFF000000L << 32, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.Companion.getDefault(), composer, 0, 0, 0x1fffe);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
