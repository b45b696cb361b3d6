package S;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable written the way the decompiled Java drives the runtime by hand through p. */
final class DecompiledCounter {
    private DecompiledCounter() {}

    static MutableState<Integer> inner;

    static void show(MutableState<Integer> state, List<String> seen, p composer, int changed) {
        composer.W(-1201);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(state) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            composer.U(-1202);
            Object remembered = composer.J();
            if (remembered == l_2.a) {
                remembered = new int[1];
                composer.e0(remembered);
            }
            composer.r(false);
            int[] passes = (int[]) remembered;
            passes[0]++;
            seen.add("java " + state.getValue() + " pass " + passes[0]);
            // A real @Composable called by decompiled code with the adapter as its composer.
            ComposerBridgeTestKt.RealInner(inner, seen, composer, 0);
        }
        UpdateScope scope = composer.t();
        if (scope != null) {
            scope.setD(new Restart(state, seen, changed));
        }
    }

    /** The restart block: recomposes show alone with the composer it is given. */
    static final class Restart implements Function2<Object, Object, Object> {
        final MutableState<Integer> state;
        final List<String> seen;
        final int changed;

        Restart(MutableState<Integer> state, List<String> seen, int changed) {
            this.state = state;
            this.seen = seen;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            show(state, seen, (p) composer, d_2.d0(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** A decompiled content lambda: casts its composer to p, as the decompiled files do. */
    static final class Content implements Function2<Object, Object, Object> {
        final MutableState<Integer> state;
        final List<String> seen;

        Content(MutableState<Integer> state, List<String> seen) {
            this.state = state;
            this.seen = seen;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            p c = (p) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.A()) {
                c.O();
            } else {
                show(state, seen, c, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
