/*
 * Registers one forwarding lambda on the real scope when constructed and keeps the block that
 * lambda runs in d. Every setter, updateScope included, only replaces d, so the last block stored
 * before a recomposition is the one that runs.
 */
package S;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that p.t() and p.endRestartGroup() return: the callers store the block that
 * recomposes them in d (or block, or through updateScope). The block is registered with the real
 * scope at once and reads d when the scope recomposes, so it receives the composer as a p.
 */
public final class UpdateScope implements ScopeUpdateScope {
    private Function2 d;

    UpdateScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 block = d;
            // A recomposition before any block has been stored throws IllegalStateException rather
            // than skipping.
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(p.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    public Function2 getD() { return d; }

    public void setD(Function2 block) { d = block; }

    public Function2 getBlock() { return d; }

    public void setBlock(Function2 block) { d = block; }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) { d = block; }
}
