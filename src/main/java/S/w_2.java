/*
 * Keeps a coroutine scope while it is remembered and forwards each remember event to a runtime
 * canceller built on the same scope.
 */
package S;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * The remembered holder of rememberCoroutineScope under the name the callers use: delegates to the
 * runtime's canceller, which cancels the scope l when it leaves composition.
 */
public final class w_2 implements RememberObserver {
    /**
     * Exposed so callers launch work in the scope that the canceller ends.
     */
    public final CoroutineScope l;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public w_2(CoroutineScope scope) {
        this.l = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override public void onRemembered() { canceller.onRemembered(); }

    @Override public void onForgotten() { canceller.onForgotten(); }

    @Override public void onAbandoned() { canceller.onAbandoned(); }
}
