/*
 * Bundles two no-argument callbacks over one player view model into a single Kotlin function,
 * chosen by variant; each returns Unit.
 */
package app.ads.listeners;

import androidx.lifecycle.ViewModel;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int variant;
    public final ViewModel target;

    public ActionThunk(PlayerActions playerActions, int variant) {
        this.variant = variant;
        // The object passed in must also be a ViewModel, or this cast throws ClassCastException.
        this.target = (ViewModel) playerActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        ViewModel target = this.target;
        switch (variant) {
            case 0:
                ((PlayerActions) target).getCache().clear();
                return Unit.INSTANCE;
            // Any variant other than 0, including a negative one, lands here and needs the target
            // to be a PlayerScreen as well.
            default:
                ((PlayerScreen) target).stop();
                return Unit.INSTANCE;
        }
    }
}
