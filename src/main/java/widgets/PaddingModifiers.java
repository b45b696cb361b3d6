/*
 * Passes a Java call that carries a composer and its masks straight on to AtomicHelper.AudioCard,
 * which draws the card for the given audio and player.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.audio.jobs.PlayerScreen;
import app.audio.ui5.AtomicHelper;
import kotlin.jvm.functions.Function0;
import re.solace.solacesdk.content.model.Media;

/**
 * The audio card (app.audio.ui5's AtomicHelper.AudioCard) under the name that the decompiled
 * restart lambda app.ui2.AudioContentLambda calls it by, in its compiled form.
 */
public final class PaddingModifiers {
    /**
     * Holds only a static method; nothing creates an instance.
     */
    private PaddingModifiers() {}

    /** AudioCard(audio, player, modifier, onLongClick, onClick) drawn into [composer]. */
    public static void AudioCard(Media.Audio audio, PlayerScreen player, Modifier modifier, Function0 onLongClick,
                                 Function0 onClick, Composer composer, int changed, int defaults) {
        // changed and defaults go through untouched, so AudioCard alone decides which arguments
        // take their defaults.
        AtomicHelper.AudioCard(audio, player, modifier, onLongClick, onClick, composer, changed, defaults);
    }
}
