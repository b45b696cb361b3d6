/*
 * Recomposition callback for a slider thumb. It keeps the value, range, steps, width, shape,
 * colour and enabled flag given at construction. When invoked with a composer, it passes them
 * unchanged to AudioComposeUtils.ThumbOffset with the composer and a flag word derived from its
 * stored changedFlags, and returns Unit.
 */
package app.theme.colors;

import app.vectorgraphics.Composer;
import app.vectorgraphics.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.StateDefaults;

import composables.AudioComposeUtils;

import state.AdStateKey;

public final class TrackContentLambda implements Function2 {
    public final float value;
    public final AdStateKey valueRange;
    public final float steps;
    public final float width;
    public final StateDefaults shape;
    public final long color;
    public final boolean enabled;
    public final int changedFlags;

    public TrackContentLambda(float value, AdStateKey valueRange, float steps, float width, StateDefaults shape, long color, boolean enabled, int changedFlags) {
        this.value = value;
        this.valueRange = valueRange;
        this.steps = steps;
        this.width = width;
        this.shape = shape;
        this.color = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The incoming changed integer is unboxed and discarded. Instead, the stored word with bit
        // 0 set goes through updateChangedFlags, so for example a stored 6 becomes 7 before
        // updating.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        AudioComposeUtils.ThumbOffset(this.value, this.valueRange, this.steps, this.width, this.shape, this.color, this.enabled, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
