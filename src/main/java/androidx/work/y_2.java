/*
 * Static entry points that pass Compose and Realm calls on, adapting their arguments where needed.
 * a hands its arguments to A.y_2.a unchanged. b builds the gain slider row for one source of a
 * filter set and composes it. d turns arbitrary content into a Function3 and passes the unwrapped
 * composer to Crossfade. L forwards to Realm's managedRealmSet.
 */
package androidx.work;

import S.p;
import a0.o_2;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import W5.G_2;
import app.ads.listeners.GainSliderLambda;
import app.ads.theme.SpacingsHolder;
import re.solace.solacesdk.content.accessories.FilterSet;

/**
 * R8 merged Compose calls under this name (not WorkManager): the Column measure policy, the filter
 * editor's gain container and Crossfade as the decompiled code calls them, and Realm's managed set.
 */
public final class y_2 {
    /**
     * No instances are made; only the static methods are used.
     */
    private y_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return A.y_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * The filter editor's gain container: the gain slider row of filterSet (GainSliderLambda), the
     * primary source's gain when primary, else the secondary source's; flag picks the channel as
     * GainSliderLambda reads it.
     */
    public static void b(boolean primary, boolean flag, FilterSet filterSet, Composer composer, int changed) {
        // primary maps to source index 0 and secondary to 1; the extra-small spacing is read from
        // SpacingsHolder on every call.
        GainSliderLambda row = new GainSliderLambda(filterSet, flag, SpacingsHolder.current().extraSmall, primary ? 0 : 1);
        // Each branch passes its own fixed integer constant together with row, so the primary and
        // secondary calls never share that value.
        G_2.h(a0.t_2.b(primary ? 1583911374 : 1583911375, row, composer), composer, changed);
    }

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content); the defaults bits name the
     * arguments left out (null). content receives the composer as an S.p.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object targetState, Modifier modifier, FiniteAnimationSpec<Float> animationSpec, String label, Object content,
                         Composer composer, int changed, int defaults) {
        // Content that is already an o_2 is used as the Function3 directly; anything else is
        // wrapped in an o_2.Block, so callers may pass either form.
        Function3 block = content instanceof o_2 ? (Function3) content : new o_2.Block(content);
        // The composer goes through p.unwrap before it reaches Crossfade; changed and defaults are
        // forwarded exactly as given.
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, block, p.unwrap(composer), changed, defaults);
    }

    /** managedRealmSet(mediator, realmReference, nativePointer): the managed set behind a native set pointer (Realm Kotlin). */
    public static java.util.Set<Object> L(io.realm.kotlin.internal.Mediator mediator, io.realm.kotlin.internal.RealmReference realmReference,
            io.realm.kotlin.internal.interop.LongPointerWrapper<?> nativePointer, boolean a, boolean b) {
        return io.realm.kotlin.internal.ManagedImportKt.managedRealmSet(mediator, realmReference, nativePointer);
    }
}
