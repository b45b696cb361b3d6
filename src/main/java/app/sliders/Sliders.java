/*
 * Forwards every argument of Slider, in the same order and unchanged, to LabeledSlider.show, so
 * callers of this name reach the labelled slider.
 */
package app.sliders;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import slider.LabeledSlider;

/** The labelled slider under the other name the decompiled code gives it. */
public final class Sliders {
    private Sliders() {}

    @SuppressWarnings("rawtypes")
    public static void Slider(float value, Function1 onValueChange, Modifier modifier, boolean unused3,
            ClosedFloatingPointRange range, Object unused5, Object unused6, float trackThickness, long unused8,
            long unused9, Object unused10, Object unused11, long unused12, float step, float unused14,
            boolean unused15, String label, Composer composer, int changed, int changed1, int defaults) {
        // composer, changed, changed1 and defaults pass straight through, so this parameter list
        // must stay in step with LabeledSlider.show's. Reordering it here would send arguments to
        // the wrong parameters.
        LabeledSlider.show(value, onValueChange, modifier, unused3, range, unused5, unused6, trackThickness, unused8,
                unused9, unused10, unused11, unused12, step, unused14, unused15, label, composer, changed, changed1,
                defaults);
    }
}
