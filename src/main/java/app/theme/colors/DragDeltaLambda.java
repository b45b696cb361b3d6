/*
 * Drag callback that maps each pointer change's absolute position to a slider value by the same
 * axis, clamp and fraction steps as DragChangeLambda, but without a drag-start callback. It acts
 * only when reverse is true, and the second argument, the offset, is ignored. The callback is read
 * from onValueChange on every event, so a replaced callback applies from the next move.
 */
package app.theme.colors;

import androidx.compose.runtime.MutableState;

import app.ui.util.SliderValues;

import geometry.OffsetValue;

import input.PointerChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import numbers.Clamping;

import ranges.ValueRange;

public final class DragDeltaLambda implements Function2 {
    public final boolean reverse;
    public final boolean enabled;
    public final boolean rtl;
    public final float width;
    public final float thumbSize;
    public final ValueRange interactionSource;
    public final MutableState onValueChange;

    public DragDeltaLambda(boolean reverse, boolean enabled, boolean rtl, float width, float thumbSize, ValueRange interactionSource, MutableState onValueChange) {
        this.reverse = reverse;
        this.enabled = enabled;
        this.rtl = rtl;
        this.width = width;
        this.thumbSize = thumbSize;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object $this$awaitPointerEventScope, Object offset) {
        PointerChange change = (PointerChange) $this$awaitPointerEventScope;
        if (this.reverse) {
            // enabled picks x from the change's position when true and y when false.
            float x = this.enabled ? OffsetValue.x(change.position) : OffsetValue.y(change.position);
            // When rtl is false and enabled is true, the position is clamped directly; otherwise
            // it is mirrored. With width 100 and position 30, the direct branch yields 30
            // (fraction 0.3) and the mirrored branch yields 70 (fraction 0.7). A negative position
            // clamps to 0 directly or to width mirrored.
            float coerced = !this.rtl && this.enabled ? Clamping.coerceIn(x, 0.0F, this.width) : Clamping.coerceIn(this.width - x, 0.0F, this.width);
            ((Function1) this.onValueChange.getValue()).invoke(SliderValues.fromFraction(coerced / this.width, this.thumbSize, this.interactionSource));
        }
        return Unit.INSTANCE;
    }
}
