/*
 * Lets Java callers reach rememberTransition through c, which passes composer and changed through
 * with a zero defaults mask, so label is always used as given.
 */
package u;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.runtime.Composer;

/** rememberTransition(transitionState, label) */
public final class D0_2 {
    private D0_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Transition c(TransitionState state, String label, Composer composer, int changed) {
        return TransitionKt.rememberTransition(state, label, composer, changed, 0);
    }
}
