/*
 * Coroutine body that sets an animated offset on an AnimatedDpState from the view model's
 * collapsed flag. invoke builds a fresh copy bound to the given continuation through create, then
 * runs its body once with Unit. Nothing in the body suspends, so it finishes in one pass.
 */
package app.audio.ui;

import kotlin.coroutines.Continuation;
import app.ui2.AnimatedDpState;
import app.effects.Dimens;
import app.media.AudioPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressAlphaUpdater extends J5.j implements Function2<Object, Object, Object> {

    public final AudioPlayerViewModel uiState;
    public final AnimatedDpState volumeController;

    public ProgressAlphaUpdater(AudioPlayerViewModel audioPlayerViewModel, AnimatedDpState animatedDpState, Continuation continuation) {
        super(2, continuation);
        this.uiState = audioPlayerViewModel;
        this.volumeController = animatedDpState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressAlphaUpdater progressAlphaUpdater = new ProgressAlphaUpdater(this.uiState, this.volumeController, continuation);
        return progressAlphaUpdater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to q7.A_2, but create ignores it and copies only uiState and
        // volumeController into the new instance.
        return ((ProgressAlphaUpdater) this.create((q7.A_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        AudioPlayerViewModel audioPlayerViewModel = this.uiState;
        // Collapsed gives 0. Otherwise the value is a tenth of Dimens.unit, for example 1.6 when
        // unit is 16.
        float f = audioPlayerViewModel.isCollapsed() ? 0 : Dimens.unit * 0.1F;
        // The first entry of PlayerScreen.yOffSetRefs is the property key under which
        // setAnimatedDp stores the value.
        W5.u_2 property = PlayerScreen.yOffSetRefs[0];
        this.volumeController.setAnimatedDp(property, f);
        return Unit.INSTANCE;
    }
}
