/*
 * A suspend lambda of two arguments that runs startPlayback once in the scope it is launched in.
 * create makes a fresh instance holding the same captured audio, filters, set, state and player
 * plus the scope, and invoke runs it. invokeSuspend is a two-state machine whose label records
 * that the call has started, so a resume after a suspension completes without calling
 * startPlayback again.
 */
package app.filters;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media.Audio;

/** The coroutine body of a filter preview: startPlayback in the scope it is launched in. */
public final class StartPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Audio audio;
    private final Filters filters;
    private final FilterSet filterSet;
    private final MutableState state;
    private final Animatable player;
    private Object scope;
    private int label;

    public StartPlaybackCoroutine(Audio audio, Filters filters, FilterSet filterSet, MutableState state,
            Animatable player, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, continuation);
        this.audio = audio;
        this.filters = filters;
        this.filterSet = filterSet;
        this.state = state;
        this.player = player;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StartPlaybackCoroutine coroutine = new StartPlaybackCoroutine(audio, filters, filterSet, state, player, completion);
        // The scope lives in a field because invokeSuspend reads it rather than taking it as a
        // parameter.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartPlaybackCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label goes to 1 before the call, so when startPlayback suspends, the later
                // resume lands in case 1.
                label = 1;
                Object done = StartPlaybackKt.startPlayback((CoroutineScope) scope, audio, filters, filterSet, state, player, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                // startPlayback finished without suspending; its value is dropped.
                return Unit.INSTANCE;
            case 1:
                // A failure that startPlayback resumed with is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
