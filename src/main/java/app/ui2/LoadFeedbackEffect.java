/*
 * A coroutine body that checks a TooltipState once. When the tooltip is not visible, it calls b
 * and then a on the optional u4.a_2 callback. It never suspends and returns Unit either way.
 */
package app.ui2;


import androidx.compose.material3.TooltipState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadFeedbackEffect extends J5.j implements Function2<Object, Object, Object> {

    public final u4.a_2 callback;

    public final TooltipState pageState;

    public LoadFeedbackEffect(TooltipState pageState, u4.a_2 callback, Continuation continuation) {
        super(2, continuation);
        this.pageState = pageState;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadFeedbackEffect(pageState, callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // The first argument is cast to CoroutineScope and the second to Continuation; any other types throw
        // ClassCastException.
        return ((LoadFeedbackEffect) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried by the resume value is rethrown before any state is checked.
        kotlin.ResultKt.throwOnFailure(value);
        // A visible tooltip skips both calls entirely.
        if (!pageState.isVisible()) {
            u4.a_2 callbacks = this.callback;
            if (callbacks != null) {
                // A null callback skips both calls; when a callback is present, b always runs
                // before a.
                callbacks.b();
            }
            if (callbacks != null) {
                callbacks.a();
            }
        }
        return Unit.INSTANCE;
    }
}
