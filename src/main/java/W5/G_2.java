/*
 * Static Compose helpers that make and remember states and build modifiers, most of them by
 * forwarding to the runtime or to modifier functions. R0 and S0 keep their state through
 * rememberSaveable, T0 keeps it in the composer's slot directly, and U0 does not keep it at all.
 * The fade helpers go to FadingEdgeKt, and every rounded clip ends in the float radius overload.
 */
package W5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose helpers under the invented name that the decompiled callers use. */
public final class G_2 {
    private G_2() {}

    /**
     * rememberSaveable(input) { init() }: the MutableState that init makes (or a state holding the
     * value it gives), kept across recreation and made again when input changes. Every caller passes
     * a null saver, so the auto saver saves it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState<Object> R0(Object input, Object saver, Function0 init, Composer composer, int changed) {
        // A value from init that is already a MutableState is kept as it is; any other value, null
        // included, is put into a new structural-equality state.
        Function0<Object> state = () -> {
            Object value = init.invoke();
            return value instanceof MutableState ? value : SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        };
        // input is the only key, so when it changes from, say, 1 to 2, init runs again and a new
        // state replaces the saved one; the changed flags go in as 0.
        return (MutableState<Object>) RememberSaveableKt.rememberSaveable(new Object[]{input}, (Function0) state, composer, 0);
    }

    /** rememberSaveable { mutableStateOf(value) }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState<Object> S0(Object value, Composer composer) {
        Function0<MutableState<Object>> init = () -> SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        // With no keys, the state is made once and then restored across recreation.
        return (MutableState<Object>) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) init, composer, 0);
    }

    /** remember { mutableStateOf(value) }: a state made once with the first value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState<Object> T0(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        // The runtime's Empty object marks the first pass; p.rememberedValue returns it unmapped,
        // so an adapter works here as well, unlike J with its l_2.a.
        if (state == Composer.Companion.getEmpty()) {
            // value counts only here: a first call with 3 followed by a call with 7 still returns
            // the state holding 3.
            state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState<Object>) state;
    }

    /** mutableLongStateOf(0): a fresh long state at zero (the tap throttle's next allowed time). */
    public static MutableLongState U0() {
        // Not remembered: each call returns a fresh state, so callers keep it themselves.
        return SnapshotLongStateKt.mutableLongStateOf(0L);
    }

    /** The content fading out over the top and bottom fraction of its height. */
    public static Modifier C0(Modifier modifier, float fraction) {
        return FadingEdgeKt.fadingEdge(modifier, fraction);
    }

    /** The content fading in over the left and out over the right fraction of its width. */
    public static Modifier z0(Modifier modifier, float fraction) {
        return FadingEdgeKt.horizontalFadingEdge(modifier, fraction);
    }

    /** Modifier.clip(shape). */
    public static Modifier J(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clip(RoundedCornerShape(radius.dp)): the first commit's BackgroundKt.corner. */
    public static Modifier J(Modifier modifier, float radius) {
        return app.core.util.BackgroundKt.corner(modifier, radius);
    }

    /** Modifier.clip(RoundedCornerShape(radius)) with the radius as a Dp. */
    public static Modifier J(Modifier modifier, androidx.compose.ui.unit.Dp radius) {
        // The Dp's number goes to the float overload, so 8.dp and 8f give the same clip.
        return J(modifier, radius.getValue());
    }

    /** The content as it is, or faded while it is switched off (the effect screens' enabledModifier). */
    public static Modifier v0(Modifier modifier, boolean enabled) {
        return lambdas.ComposeUtils.enabledModifier(modifier, enabled);
    }

    /** Runs the composable content in place. */
    public static void h(Object content, Composer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }

    /**
     * A panel's modifier that takes the taps on it without indication, so they do not reach what
     * lies behind (ClickBlocker's composed factory, as the dialog panels use it); the composer is
     * the one that materializes it.
     */
    public static Modifier Q0(Composer composer, Modifier modifier) {
        // The composer argument is not used; the modifier comes from the factory with no inspector
        // info.
        return e0.a_2.b(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), app.layout.ClickBlocker.factory);
    }
}
