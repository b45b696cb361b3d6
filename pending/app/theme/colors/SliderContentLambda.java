/*
 * A recomposition callback that redraws a range slider with exactly the arguments captured when it
 * was built. The constructor stores eighteen values: sixteen drawing arguments and two flag words.
 * invoke receives a composer and a changed integer and forwards all sixteen drawing arguments to
 * AudioComposeUtils.RangeSlider, together with the composer and two freshly derived flag words,
 * then returns Unit. Only the captured flags decide what the slider is told.
 */
package app.theme.colors;


import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.StateDefaults;

import app.events.EventChannel;

import app.vectorgraphics.Composer;
import app.vectorgraphics.ComposeUtils;

import composables.AudioComposeUtils;

import ranges.ValueRange;

import state.AdStateKey;

public final class SliderContentLambda implements Function2 {
    public final Modifier modifier;
    public final float trackPadding;
    public final ValueRange interactionSource;
    public final float thumbSize;
    public final float thumbOffset;
    public final Function1 onValueChange;
    public final Function0 onDragStart;
    public final List steps;
    public final boolean enabled;
    public final ColorScheme colors;
    public final float cornerRadius;
    public final EventChannel dragState;
    public final AdStateKey valueRange;
    public final StateDefaults shape;
    public final long color;
    public final boolean showTicks;
    public final int flags;
    public final int changedFlags;

    public SliderContentLambda(Modifier modifier, float trackPadding, ValueRange interactionSource, float thumbSize, float thumbOffset, Function1 onValueChange, Function0 onDragStart, List steps, boolean enabled, ColorScheme colors, float cornerRadius, EventChannel dragState, AdStateKey valueRange, StateDefaults shape, long color, boolean showTicks, int flags, int changedFlags) {
        this.modifier = modifier;
        this.trackPadding = trackPadding;
        this.interactionSource = interactionSource;
        this.thumbSize = thumbSize;
        this.thumbOffset = thumbOffset;
        this.onValueChange = onValueChange;
        this.onDragStart = onDragStart;
        this.steps = steps;
        this.enabled = enabled;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.dragState = dragState;
        this.valueRange = valueRange;
        this.shape = shape;
        this.color = color;
        this.showTicks = showTicks;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is only cast to Integer and then ignored. The composer argument must be
     * a Composer, since it is cast before the call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is ORed into the first captured word before it is updated, so for example flags 4
        // becomes 5 first.
        int d0 = ComposeUtils.updateChangedFlags(this.flags | 1);
        // The second word goes through updateChangedFlags without ORing in 1.
        int d02 = ComposeUtils.updateChangedFlags(this.changedFlags);
        long a = this.color;
        boolean showTicks = this.showTicks;
        // Arguments follow the constructor order exactly. Because trackPadding, thumbSize,
        // thumbOffset and cornerRadius are all floats, a reordering here would still compile while
        // passing values into the wrong parameters.
        AudioComposeUtils.RangeSlider(this.modifier, this.trackPadding, this.interactionSource, this.thumbSize, this.thumbOffset, this.onValueChange, this.onDragStart, this.steps, this.enabled, this.colors, this.cornerRadius, this.dragState, this.valueRange, this.shape, a, showTicks, (Composer) composer, d0, d02);
        return Unit.INSTANCE;
    }
}
