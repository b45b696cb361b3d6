package S;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that p.t() returns: the callers store the block that recomposes them in d.
 * The block is registered with the real scope at once and reads d when the scope recomposes, so it
 * receives the composer as a p.
 */
public final class UpdateScope {
    private Function2 d;

    UpdateScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 block = d;
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(p.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    public Function2 getD() { return d; }

    public void setD(Function2 block) { d = block; }
}
