/*
 * A Java-facing static entry that cuts a long positional argument list down to the seven values
 * LabeledSliderContent takes, then calls it.
 */
package slider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The labelled slider as the decompiled code calls it: value, change handler, modifier, value range,
 * track thickness (argument 7), step (argument 13) and label, with the compiled composable's
 * changed and defaults masks; a defaults bit set means the argument was left out.
 */
public final class LabeledSlider {
    private LabeledSlider() {}

    @SuppressWarnings("rawtypes")
    public static void show(float value, Function1 onValueChange, Modifier modifier, boolean unused3,
            ClosedFloatingPointRange range, Object unused5, Object unused6, float trackThickness, long unused8,
            long unused9, Object unused10, Object unused11, long unused12, float step, float unused14,
            boolean unused15, String label, Composer composer, int changed, int changed1, int defaults) {
        // Bit 7 set means no thickness was given. The thickness then becomes 0, which tells
        // LabeledSliderContent to keep the slider's own: defaults 0x80 gives 0 whatever
        // trackThickness holds.
        float thickness = (defaults & (1 << 7)) != 0 ? 0f : trackThickness;
        // The caller's changed masks are not forwarded; 0 is passed instead.
        LabeledSliderContentKt.LabeledSliderContent(value, onValueChange, modifier, range, thickness, step, label,
                composer, 0);
    }
}
