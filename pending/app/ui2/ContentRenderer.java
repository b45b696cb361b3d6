/*
 * Holds every argument of one TextComposable.Render call and replays that call when invoked with a
 * Composer, as a Function2 from a composer and an int to Unit. The constructor only stores values
 * and all work happens in invoke. invoke passes the seventeen captured values in the constructor's
 * order, then the composer, two change-flag ints and the default mask. Any change to Render's
 * parameter list must be mirrored in the constructor, the fields and the call here.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import interaction.InteractionSource;
import graphics.ShapeSpec;
import holders.AdStateKey;
import components.TextComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final float $animationDelayMs;
    public final float $borderWidth;
    public final long $color;
    public final float $defaultFps;
    public final Function1 $displayParticle;
    public final boolean $enabled;
    public final Function1 $interactiveBoundaryColor;
    public final InteractionSource $interactionSource;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final float $scaleMode;
    public final ShapeSpec $shape;
    public final AdStateKey $state;
    public final String $text;
    public final long $textColor;
    public final long $textFontWeight;
    public final boolean $boundaryCollided;
    /**
     * $$changed and $$changed1 are the two change-flag words handed to Render; $$default is
     * forwarded as it was captured.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentRenderer(float animationDelayMs, Function1 displayParticle, Modifier modifier, boolean enabled, InteractionSource interactionSource, Function0<Unit> onClick, Function1 interactiveBoundaryColor, float scaleMode, long color, long textColor, ShapeSpec shape, AdStateKey state, long textFontWeight, float borderWidth, float defaultFps, boolean boundaryCollided, String text, int changed, int changed1, int defaults) {
        this.$animationDelayMs = animationDelayMs;
        this.$displayParticle = displayParticle;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$interactiveBoundaryColor = interactiveBoundaryColor;
        this.$scaleMode = scaleMode;
        this.$color = color;
        this.$textColor = textColor;
        this.$shape = shape;
        this.$state = state;
        this.$textFontWeight = textFontWeight;
        this.$borderWidth = borderWidth;
        this.$defaultFps = defaultFps;
        this.$boundaryCollided = boundaryCollided;
        this.$text = text;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    /**
     * The second argument is cast to Number and unboxed, so a non-Number throws
     * ClassCastException, but Render receives the captured flags rather than this value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word has its lowest bit forced on before
        // ComposeUtils.updateChangedFlags; for example a stored $$changed of 4 goes in as 5, while
        // $$changed1 goes in unchanged.
        TextComposable.Render(this.$animationDelayMs, this.$displayParticle, this.$modifier, this.$enabled, this.$interactionSource, this.$onClick, this.$interactiveBoundaryColor, this.$scaleMode, this.$color, this.$textColor, this.$shape, this.$state, this.$textFontWeight, this.$borderWidth, this.$defaultFps, this.$boundaryCollided, this.$text, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), ComposeUtils.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
