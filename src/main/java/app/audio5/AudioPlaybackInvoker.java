/*
 * Holds the arguments of one BillingClientHolder.render call, covering layout, connection and
 * enabled flags, the audio and three callbacks, so the call can be replayed with a fresh Composer.
 * The outer invoke unboxes the integer argument and hands off to the typed invoke.
 */
package app.audio5;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.billing.BillingClientHolder;
import app.graphics.BitmapHolder;
import re.solace.solacesdk.content.model.Media.Audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioPlaybackInvoker implements Function2 {
    /**
     * Holds the BitmapHolder passed third to the constructor and third to render.
     */
    public final BitmapHolder $availabilityState;
    /**
     * Holds the Modifier passed first to the constructor and first to render.
     */
    public final Modifier $currentAudio;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$changed1;
    public final Audio $audio;
    public final boolean $connected;
    public final Function2 $onNavigate;
    public final Function0 $onPause;
    public final Function0 $onTogglePlayPause;

    public AudioPlaybackInvoker(Modifier modifier2, boolean connected, BitmapHolder bitmapHolder, boolean enabled, Audio audio, Function2 onNavigate, Function0 onTogglePlayPause, Function0 onPause, int i, int i2) {
        this.$currentAudio = modifier2;
        this.$connected = connected;
        this.$availabilityState = bitmapHolder;
        this.$enabled = enabled;
        this.$audio = audio;
        this.$onNavigate = onNavigate;
        this.$onTogglePlayPause = onTogglePlayPause;
        this.$onPause = onPause;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments go out in constructor order, not field order, and render must take them that
        // way. Only the first changed mask gets its lowest bit set and is updated, e.g. 2 becomes
        // 3; the second is forwarded as stored.
        BillingClientHolder.render(this.$currentAudio, this.$connected, this.$availabilityState, this.$enabled, this.$audio, this.$onNavigate, this.$onTogglePlayPause, this.$onPause, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
    }
}
