/*
 * Static wrappers over Compose's composed-modifier API: b builds a composed element, and d later
 * resolves such elements in a given composition.
 */
package e0;

import a0.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The composed-modifier functions. */
public final class a_2 {
    private a_2() {}

    /** materializeModifier: resolves the composed elements of modifier in composer's composition. */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(inspectorInfo, factory); the factory receives the composer as an S.p. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier modifier, Function1 inspectorInfo, Object factory) {
        // The factory is wrapped in o_2.Block and cast to the three-argument function that
        // composed expects; the raw cast is why the warnings are suppressed.
        return ComposedModifierKt.composed(modifier, inspectorInfo, (Function3) new o_2.Block(factory));
    }
}
