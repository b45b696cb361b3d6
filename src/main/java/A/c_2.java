/*
 * Forwards BoxWithConstraints, fillMaxSize and Spacer calls to foundation layout, adapting a
 * content object of any type to the Function3 the library takes.
 */
package A;

import a0.o_2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Box and Spacer as the decompiled code calls them. */
public final class c_2 {
    private c_2() {}

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); content receives
     * the BoxWithConstraintsScope (FilterPanelLambda reads its maxWidth) and the composer as an S.p.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        // An o_2 is passed as it is, and any other content is wrapped in o_2.Block; changed and
        // defaults reach the library unchanged.
        Function3 block = content instanceof o_2 ? (Function3) content : new o_2.Block(content);
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, block, composer, changed, defaults);
    }

    /** Modifier.fillMaxSize() */
    public static Modifier h(Modifier modifier) {
        // Fraction 1f takes the full incoming maximum width and height.
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1f);
    }

    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) {
        // With 0 as changed, Spacer compares its modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
