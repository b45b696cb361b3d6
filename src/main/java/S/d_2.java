/*
 * Static bridges from letter names to Compose runtime calls: state makers, effects, composition
 * locals and a node update step. Each one forwards its arguments, except that the effect calls
 * pass 0 as the changed flags and the local providers first adapt their content through
 * composable. Most state makers return the runtime's own objects; only L wraps its result, in a
 * c0_2.Holder.
 */
package S;

import a0.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The runtime's top-level functions under the names the decompiled code calls. */
public final class d_2 {
    /**
     * Never instantiated; only the static members are used.
     */
    private d_2() {}

    /** Updater.set: writes value to the node through block when inserting or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Z(Composer composer, Object value, Function2 block) {
        // The write happens while inserting or when the remembered value differs by equals; for
        // example, with 5 remembered and 5 passed outside insertion, nothing runs.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The new value is stored first, so the next pass compares against it.
            composer.updateRememberedValue(value);
            // block receives the current node and the value when the composer applies its changes.
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags */
    public static int d0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> MutableState<T> O(T value, SnapshotMutationPolicy policy) {
        // The raw policy is cast to the value's type; its type argument is not checked here.
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    /** mutableFloatStateOf */
    public static c0_2 L(float value) {
        // The runtime state is wrapped so callers get the i and h names; reads and writes still go
        // to that state.
        return new c0_2.Holder(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /** mutableIntStateOf */
    public static MutableIntState M(int value) {
        // Returned as the runtime makes it, with no wrapper.
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** derivedStateOf */
    public static <T> State<T> G(Function0<? extends T> calculation) {
        // The calculation reruns only when a state it read changes; the State caches its last
        // result.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** LaunchedEffect(key1, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Object key1, Function2 block) {
        // The changed flags are 0 here and in the other effect bridges, so the runtime gets no
        // prior knowledge about the keys.
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        // Keys go in the order key1, then key2; the composer comes last here but first in g.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, effect) */
    public static void d(Object key1, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        // The effect runs on entering composition and again after key1 changes, with the previous
        // result disposed first.
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** SideEffect */
    public static void j(Function0<Unit> effect, Composer composer) {
        // effect runs after each successful composition of the caller.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** createCompositionCoroutineScope, the scope that rememberCoroutineScope keeps in a w_2. */
    public static CoroutineScope B(CoroutineContext context, Composer composer) {
        // The scope is not remembered here; callers keep it themselves, for example in a w_2,
        // which cancels it when it is forgotten.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** rememberUpdatedState; the state it keeps is a mutable state. */
    public static <T> MutableState<T> V(T value, Composer composer) {
        // Callers can write through the result, but the next call replaces that value with the one
        // passed.
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** produceState(initialValue, key1, producer) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> State<T> Q(T initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        // Unlike the effect bridges, the caller's changed flags go through unchanged.
        return SnapshotStateKt.produceState(initialValue, key1, producer, composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        // content is adapted by composable before the runtime invokes it.
        CompositionLocalKt.CompositionLocalProvider(value, composable(content), composer, changed);
    }

    /** CompositionLocalProvider(values, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        // Same as a, with several values provided over the same content.
        CompositionLocalKt.CompositionLocalProvider(values, composable(content), composer, changed);
    }

    /** Throws the runtime's error for a broken invariant. */
    public static void c0(String message) {
        // Always throws, so code after a call here is never reached.
        PreconditionsKt.throwIllegalStateException(message);
    }

    /** A content block that hands its composer on as a p, whoever invokes it. */
    @SuppressWarnings("rawtypes")
    static Function2 composable(Function2 content) {
        // Content that is already an a0.o_2 is returned unchanged; any other block is wrapped once
        // in o_2.Block.
        return content instanceof o_2 ? content : new o_2.Block(content);
    }
}
