/*
 * Pointer handler that turns a pressed position into a slider value, acting only when reverse is
 * true. It reads the x or y coordinate of the packed offset, clamps it to [0, width], and divides
 * by width to get a fraction. That fraction goes through SliderValues.fromFraction with thumbSize
 * and the range, and the result is handed to the callback currently held in onValueChange. When
 * reverse is false it returns Unit without reading the offset.
 */
package app.theme.colors;

import androidx.compose.runtime.MutableState;

import app.ui.util.SliderValues;

import geometry.OffsetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import numbers.Clamping;

import ranges.ValueRange;

public final class DragChangeLambda implements Function1 {
    public final boolean reverse;
    public final boolean enabled;
    public final boolean rtl;
    public final float width;
    public final float thumbSize;
    public final ValueRange interactionSource;
    public final Function0 onDragStart;
    public final MutableState onValueChange;

    public DragChangeLambda(boolean reverse, boolean enabled, boolean rtl, float width, float thumbSize, ValueRange interactionSource, Function0 onDragStart, MutableState onValueChange) {
        this.reverse = reverse;
        this.enabled = enabled;
        this.rtl = rtl;
        this.width = width;
        this.thumbSize = thumbSize;
        this.interactionSource = interactionSource;
        this.onDragStart = onDragStart;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object $this$awaitPointerEventScope) {
        long offset = ((androidx.compose.ui.geometry.Offset) $this$awaitPointerEventScope).getPackedValue();
        if (this.reverse) {
            // enabled selects the axis: x when true, y when false.
            float x = this.enabled ? OffsetValue.x(offset) : OffsetValue.y(offset);
            // When rtl is false and enabled is true, the position is clamped directly; otherwise
            // width - x is clamped. With width 200 and x 50 the first gives 50, a fraction of
            // 0.25, and the second gives 150, a fraction of 0.75. An x of 250 clamps to 200
            // directly or to 0 mirrored. A width of 0 makes the fraction 0/0, which is NaN in
            // float arithmetic.
            float coerced = !this.rtl && this.enabled ? Clamping.coerceIn(x, 0.0F, this.width) : Clamping.coerceIn(this.width - x, 0.0F, this.width);
            ((Function1) this.onValueChange.getValue()).invoke(SliderValues.fromFraction(coerced / this.width, this.thumbSize, this.interactionSource));
            // onDragStart runs only after the value has been delivered, and only when it is not
            // null.
            Function0 onDragStart = this.onDragStart;
            if (onDragStart != null) {
                onDragStart.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
