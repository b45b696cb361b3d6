/*
 * Recomposition callback that redraws the track through AudioComposeUtils.SliderTrack. It uses the
 * modifier, enabled flag, colours, track height, thumb size and checked state captured at
 * construction, plus the composer it is invoked with, and returns Unit.
 */
package app.theme.colors;


import androidx.compose.ui.Modifier;
import app.vectorgraphics.Composer;
import app.vectorgraphics.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composables.AudioComposeUtils;

public final class ToggleContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ColorScheme colors;
    public final float trackHeight;
    public final float thumbSize;
    public final boolean checked;
    public final int changedFlags;

    public ToggleContentLambda(Modifier modifier, boolean enabled, ColorScheme colors, float trackHeight, float thumbSize, boolean checked, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.trackHeight = trackHeight;
        this.thumbSize = thumbSize;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The changed argument is unboxed and dropped. The stored flag word with bit 0 set is
        // updated instead, so for example 4 becomes 5 before updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        AudioComposeUtils.SliderTrack(modifier, enabled, colors, trackHeight, thumbSize, checked, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
