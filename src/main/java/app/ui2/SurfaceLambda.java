/*
 * Replays one ClickableText call with eight captured arguments on the Composer given to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final boolean $alphaState;
    public final long $backgroundColor;
    /**
     * $changed is forwarded with its lowest bit forced on, for instance 2 becomes 3; $$default
     * passes as stored.
     */
    public final int $changed;
    public final boolean $enabled;
    public final FontWeight $fontWeight;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final String $text;
    public final long $textColor;
    public final int $$default;

    public SurfaceLambda(Modifier modifier, String text, long textColor, long backgroundColor, FontWeight fontWeight, boolean enabled, boolean alphaState, Function0<Unit> onClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$text = text;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$fontWeight = fontWeight;
        this.$enabled = enabled;
        this.$alphaState = alphaState;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ClickableText comes from app.ui.util.ComposeUtils, written out in full because the
        // imported ComposeUtils is the app.vectorgraphics one supplying updateChangedFlags; the
        // two share a simple name, so the full name keeps them apart. $enabled and $alphaState are
        // both boolean, so swapping them would still compile.
        app.ui.util.ComposeUtils.ClickableText(this.$modifier, this.$text, this.$textColor, this.$backgroundColor, this.$fontWeight, this.$enabled, this.$alphaState, this.$onClick, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
