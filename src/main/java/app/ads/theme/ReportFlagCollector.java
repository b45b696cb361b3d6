/*
 * Coroutine body that receives a coroutine scope and hands it to a_2.Q, together with a new
 * ReportFlagAction that carries the same player and flag.
 */
package app.ads.theme;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportFlagCollector extends J5.j implements Function2<Object, Object, Object> {
    public Object state;
    public final Boolean flag;
    public final ScreenHost player;

    public ReportFlagCollector(final ScreenHost player, final Boolean flag, final Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.flag = flag;
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        final ReportFlagCollector reportFlagCollector = new ReportFlagCollector(this.player, this.flag, continuation);
        // Keeping the argument in state is what lets invokeSuspend cast it to the scope. Because
        // invoke always builds this copy first, state is set before the body runs.
        reportFlagCollector.state = state;
        return reportFlagCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReportFlagCollector) this.create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(o);
        // The action is given a null continuation rather than this one's.
        a.a_2.Q((kotlinx.coroutines.CoroutineScope) this.state, new ReportFlagAction(this.player, this.flag, null));
        return Unit.INSTANCE;
    }
}
