/*
 * Wraps one of two composable calls as a two-argument function that runs later with a composer and
 * a changed value. The constructor that runs fixes kind. The (view model, modifier) order gives 0
 * and renders TextComposable.Content. The (modifier, view model) order gives 1 and renders
 * AudioComposables.AnimatedPreview.
 */
package app.audio.ui;

import androidx.compose.ui.Modifier;
import app.media.AudioPlayerViewModel;
import text.TextComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    /**
     * Always 0 or 1, because the two constructors differ only in parameter order and each
     * hard-codes one value.
     */
    public final int kind;

    public final AudioPlayerViewModel state;

    public final Modifier modifier;
    public final int changed;

    public ContentBlockLambda(AudioPlayerViewModel audioPlayerViewModel, Modifier modifier, int changed) {
        this.kind = 0;
        this.state = audioPlayerViewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ContentBlockLambda(Modifier modifier, AudioPlayerViewModel audioPlayerViewModel, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = audioPlayerViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                S.p composer = (S.p) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed argument is only cast-checked. The stored flags, with bit 0
                // forced on, go through S.d_2.d0 instead.
                int updated = S.d_2.d0(this.changed | 1);
                TextComposable.Content(updated, this.state, composer, this.modifier);
                return Unit.INSTANCE;
            }
        }
        ((Integer) changedArg).getClass();
        // Reached for kind 1, the only other value either constructor sets, with the same flag
        // handling as kind 0.
        AudioComposables.AnimatedPreview(S.d_2.d0(this.changed | 1), this.state, (S.p) composerArg, this.modifier);
        return Unit.INSTANCE;
    }
}
