/*
 * Forwards to animateFloatAsState and animateValueAsState for Java callers, passing every argument
 * straight through, changed and defaults included, so the library itself decides which defaults
 * apply. Each composer is first passed through S.p.unwrap.
 */
package u;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * animateFloatAsState and animateValueAsState as the decompiled code calls them, with the compiled
 * changed and defaults bits (the parameters keep the library's order).
 */
public final class h_2 {
    private h_2() {}

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> a(float targetValue, AnimationSpec animationSpec, float visibilityThreshold, String label,
                                 Function1 finishedListener, Composer composer, int changed, int defaults) {
        // defaults is the library's own mask: where a bit is set, animateFloatAsState uses its
        // default for that parameter, whatever value is passed.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener,
                S.p.unwrap(composer), changed, defaults);
    }

    /** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State b(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, Object visibilityThreshold,
                          String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
        // targetValue, visibilityThreshold and the returned state are untyped here, so
        // typeConverter must match targetValue's real type; a mismatch only surfaces at runtime.
        return AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label,
                finishedListener, S.p.unwrap(composer), changed, defaults);
    }
}
