/*
 * Builds spring and tween specs and a float Animatable for Java callers. Each spec builder tests
 * the defaults mask bit by bit and swaps in the library's default wherever a bit is set.
 */
package u;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * The animation spec builders as the decompiled code calls them, with the compiled defaults mask
 * (bit 0 dampingRatio, bit 1 stiffness, bit 2 visibilityThreshold for spring; bit 0 duration,
 * bit 1 delay, bit 2 easing for tween). spring's dampingRatio is never passed by the callers and keeps its default.
 */
public final class e_2 {
    private e_2() {}

    /** spring(stiffness, visibilityThreshold) */
    @SuppressWarnings("rawtypes")
    public static SpringSpec p(float stiffness, Object visibilityThreshold, int defaults) {
        // Bit 1 (value 2) picks StiffnessMedium and bit 2 (value 4) makes the threshold null, so
        // defaults 6 ignores both passed values. Bit 0 changes nothing, because the damping ratio
        // is always no-bouncy.
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing) */
    @SuppressWarnings("rawtypes")
    public static TweenSpec q(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // defaults 7 ignores every argument and gives the default duration, no delay and
        // FastOutSlowIn easing; defaults 0 uses all three as passed; defaults 2 keeps duration and
        // easing but drops the delay to 0.
        return AnimationSpecKt.tween((defaults & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Animatable(initialValue) with the default visibility threshold. */
    public static Animatable<Float, AnimationVector1D> a(float initialValue) {
        // No defaults mask is taken here: the threshold is always 0.01.
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }
}
