/*
 * Maps a packed text unit to a measured text layout. It scales the incoming value by $maxLines,
 * builds a style from $softWrap with both the original and the scaled value, and measures
 * $annotated with $layoutRequest under the constraints currently in $context.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import layout.TextContext;
import text.AnnotatedText;
import text.TextMeasurer;
import font.FontFamilyResolver;
import units.Density;
import autosize.AutoSizeUtils;
import units.LayoutDirection;
import textunit.TextUnits;
import kotlin.jvm.functions.Function1;

public final class TextStyleMapper implements Function1 {
    public final TextContext $context;
    public final AnnotatedText $annotated;
    public final FontFamilyResolver $density;
    public final boolean $fontFamilyResolver;
    public final int $fontScale;
    public final Density $layoutDirection;
    public final TextMeasurer $layoutRequest;
    public final float $maxLines;
    public final LayoutDirection $overflow;
    public final TextStyle $softWrap;

    public TextStyleMapper(TextContext context, AnnotatedText annotated, TextStyle softWrap, float maxLines, int fontScale, LayoutDirection overflow, boolean fontFamilyResolver, Density layoutDirection, FontFamilyResolver density, TextMeasurer layoutRequest) {
        this.$context = context;
        this.$annotated = annotated;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$fontScale = fontScale;
        this.$overflow = overflow;
        this.$fontFamilyResolver = fontFamilyResolver;
        this.$layoutDirection = layoutDirection;
        this.$density = density;
        this.$layoutRequest = layoutRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        long constraints = TextUnits.packedValue(value);
        if (TextUnits.isUnspecified(constraints)) {
            // An unspecified unit cannot be scaled, so it is rejected with
            // IllegalArgumentException before any style is built.
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // keep the unit type bits and scale the value
        long scaledValue = TextUnits.pack(1095216660480L & constraints, TextUnits.value(constraints) * this.$maxLines);
        TextStyle textStyle = AutoSizeUtils.copyStyle(this.$softWrap, 0L, constraints, null, null, null, 0L, null, 0, scaledValue, null, null, 16646141);
        // constraints are read from $context on every call rather than captured, so each
        // invocation measures against the context's current value.
        long contextConstraints = this.$context.constraints;
        return TextMeasurer.measure(this.$layoutRequest, this.$annotated, textStyle, 1, this.$fontFamilyResolver, this.$fontScale, contextConstraints, this.$overflow, this.$layoutDirection, this.$density, false, 1056).layout();
    }
}
