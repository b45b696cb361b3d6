/*
 * Holds every argument of one AudioComposeUtils.render call for a slider, namely the modifier,
 * player content, three long color values, progress, enabled flag and two change callbacks, so the
 * call can be replayed with a new Composer. The outer invoke unboxes the Number argument and
 * delegates to the typed invoke.
 */
package app.audio5;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.compose.AudioComposeUtils;
import app.audio.jobs.PlayerContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final Modifier $modifier;
    public final PlayerContent $content;
    public final long $activeColor;
    public final long $inactiveColor;
    public final long $thumbColor;
    /**
     * Stored as given; nothing here clamps it to a range.
     */
    public final float $progress;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final Function0 $onValueChangeFinished;
    public final int $$changed;
    public final int $$default;

    public SliderLambda(Modifier modifier, PlayerContent content, long activeColor, long inactiveColor, long thumbColor, float progress, boolean enabled, Function1 onValueChange, Function0 onValueChangeFinished, int i, int i2) {
        this.$modifier = modifier;
        this.$content = content;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$thumbColor = thumbColor;
        this.$progress = progress;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$onValueChangeFinished = onValueChangeFinished;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments are passed in constructor order; only the changed mask gets its lowest bit set
        // before updateChangedFlags, e.g. 4 becomes 5, while the default mask is forwarded as
        // stored.
        AudioComposeUtils.render(this.$modifier, this.$content, this.$activeColor, this.$inactiveColor, this.$thumbColor, this.$progress, this.$enabled, this.$onValueChange, this.$onValueChangeFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
