/*
 * Replays one of two composable calls chosen by $variant: 0 calls PaddedColumn on the object in
 * $audio, and any other value calls the static PaddingModifiers.AudioCard. The payload fields are
 * typed Object and hold different things per variant, so each is cast at invoke time to the type
 * the chosen call needs.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import composable.ButtonStyle;
import app.layout.PaddingValues;
import layout.VerticalArrangementType;
import holders.Holder;
import ui.ModifierChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.PaddingModifiers;
import app.audio.jobs.PlayerScreen;
import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioContentLambda implements Function2 {
    /**
     * $player holds PaddingValues for variant 0 and a PlayerScreen otherwise; $modifier, $onRemove
     * and $onNavigateToPlayer likewise change type with the variant, so a value of the wrong type
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object $player;
    public final Object $audio;
    public final int $changed;
    public final Object $onRemove;
    public final Object $modifier;
    public final Holder $onNavigateToPlayer;
    public final int $$default;
    public final int $variant;

    public AudioContentLambda(Object audio, Object player, Object modifier, Object onRemove, Holder onNavigateToPlayer, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$audio = audio;
        this.$player = player;
        this.$modifier = modifier;
        this.$onRemove = onRemove;
        this.$onNavigateToPlayer = onNavigateToPlayer;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // In both branches $changed gets its lowest bit set before updateChangedFlags, and
        // $$default passes through unchanged.
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((NoticeComponents) this.$audio).PaddedColumn((PaddingValues) this.$player, (ModifierChain) this.$modifier, (VerticalArrangementType) this.$onRemove, (ButtonStyle) this.$onNavigateToPlayer, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$$default);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PaddingModifiers.AudioCard((Audio) this.$audio, (PlayerScreen) this.$player, (Modifier) this.$modifier, (Function0) this.$onRemove, (Function0) this.$onNavigateToPlayer, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
