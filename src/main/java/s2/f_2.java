/*
 * Java entry points for Compose calls: string lookups, float state, the loading indicator, a
 * lifecycle effect and a bottom-rounded clip. Each forwards its arguments, turning defaults bits
 * into the callee's.
 */
package s2;

import androidx.compose.runtime.Composer;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** stringResource for a string resource. */
public final class f_2 {
    private f_2() {}

    /**
     * Passes changed through untouched.
     */
    public static String O(StringResource resource, Composer composer, int changed) {
        return StringResourcesKt.stringResource(resource, composer, changed);
    }

    /** stringResource(resource, *formatArgs) */
    public static String P(StringResource resource, Object[] formatArgs, Composer composer) {
        // Passes 0 for changed instead of the caller's bits.
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }

    /** mutableFloatStateOf(value) */
    public static androidx.compose.runtime.MutableFloatState m(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /**
     * The loading indicator in color (a Color or its packed value); defaults bit 0 gives the
     * default colour.
     */
    public static void a(Object color, boolean unused, Composer composer, int changed, int defaults) {
        // Example: defaults 1 sends null, so the indicator uses
        // ProgressIndicatorDefaults.circularColor; defaults 0 passes color on.
        LoadingIndicatorKt.loadingIndicator((defaults & 1) != 0 ? null : color, composer, 0);
    }

    /**
     * LifecycleEventEffect(event, owner, onEvent): runs onEvent on each event of the owner's
     * lifecycle; defaults bit 0 takes the composition's lifecycle owner.
     */
    public static void e(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event,
                         kotlin.jvm.functions.Function0 onEvent, Composer composer, int changed, int defaults) {
        // Here owner is the first parameter, but the callee takes owner second, so bit 0 becomes 2
        // (bit 1) and the callee falls back to its own default owner.
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, 0, (defaults & 1) != 0 ? 2 : 0);
    }

    /** Modifier.clip with the lower corners rounded by radius (the search toolbar's shape). */
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, androidx.compose.ui.unit.Dp radius) {
        // The Dp is unwrapped to its float value, and clipBottom turns it back into dp.
        return screens.ScreenParts.clipBottom(modifier, radius.getValue());
    }
}
