/*
 * Turns a line count into a packed value by fitting a straight line to two text measurements. The
 * first call to offsetForLine measures the one-line and two-line probe texts and keeps the first
 * result as the intercept and the difference as the slope; later calls reuse both. Only the third
 * argument passed to u0.c_2.b comes from this fit, while the other three are taken straight from
 * maxHeight.
 */
package text;

import L0.J_2;

/**
 * Derives a height constraint for a number of lines from the measured heights of
 * one-line and two-line probe texts.
 */
public final class LineOffsetMapper {
    public final X0.k_2 constraints;
    public final J_2 layoutDirection;
    public final X0.b_2 textMeasurer;
    public final Q0.i_2 fontResolver;
    public final J_2 measureStyle;
    public float cachedSlope;
    public float cachedIntercept;
    public static LineOffsetMapper cachedInstance;

    public LineOffsetMapper(X0.k_2 constraints, J_2 layoutDirection,
                            X0.b_2 textMeasurer, Q0.i_2 fontResolver) {
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
        this.textMeasurer = textMeasurer;
        this.fontResolver = fontResolver;
        this.measureStyle = a.a_2.m0(layoutDirection, constraints);
        // NaN marks the fit as not yet measured, and offsetForLine remeasures if either field
        // still holds it.
        this.cachedSlope = Float.NaN;
        this.cachedIntercept = Float.NaN;
    }

    public final long offsetForLine(int lineNumber, long maxHeight) {
        float intercept;
        float slope;
        float storedIntercept = this.cachedIntercept;
        float storedSlope = this.cachedSlope;
        if (Float.isNaN(storedIntercept) || Float.isNaN(storedSlope)) {
            float height1 = E3.b_2.e(
                    TextConstants.PROBE_TEXT, this.measureStyle,
                    u0.c_2.c(0, 0, 15), this.textMeasurer, this.fontResolver,
                    null, 1, 96).b();
            float height2 = E3.b_2.e(
                    TextConstants.DOUBLE_PROBE_TEXT, this.measureStyle,
                    u0.c_2.c(0, 0, 15), this.textMeasurer,
                    this.fontResolver, null, 2, 96).b();
            cachedIntercept = height1;
            // The growth per extra line is the two-line result minus the one-line result.
            cachedSlope = height2 - height1;
            slope = cachedSlope;
            intercept = height1;
        } else {
            slope = storedSlope;
            intercept = storedIntercept;
        }
        int yOffset;
        if (lineNumber == 1) {
            yOffset = X0.a_2.i(maxHeight);
        } else {
            // Example: intercept 20, slope 18 and lineNumber 3 give round(20 + 18 * 2) = 56. That
            // result is then kept between 0 and X0.a_2.g(maxHeight). A lineNumber of 0 or less
            // falls below the intercept and may reach the 0 floor.
            int computed = Math.round(intercept + slope * (float) (lineNumber - 1));
            yOffset = 0;
            if(computed > yOffset) yOffset = computed;
            int hMax = X0.a_2.g(maxHeight);
            if(yOffset > hMax) yOffset = hMax;
        }
        return u0.c_2.b(
                X0.a_2.j(maxHeight),
                X0.a_2.h(maxHeight),
                yOffset,
                X0.a_2.g(maxHeight)
        );
    }
}
