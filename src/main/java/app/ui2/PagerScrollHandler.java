/*
 * Implements three v0.a_2 calls around a PagerState. M runs the optional start callback, q0 zeroes
 * the low 32 bits of velocity when source is 2, and u passes the current page to the Function1
 * held in onPageChangeState.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerScrollHandler implements v0.a_2 {

    public final Function0 onDragStart;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final MutableState onPageChangeState;

    public PagerScrollHandler(Function0 onDragStart, androidx.compose.foundation.pager.PagerState pagerState, MutableState onPageChangeState) {
        this.onDragStart = onDragStart;
        this.pagerState = pagerState;
        this.onPageChangeState = onPageChangeState;
    }

    @Override
    public final long M(int source, long available) {
        Function0 callback = onDragStart;
        if (callback != null) {
            callback.invoke();
        }
        // The return is always 0, whether or not onDragStart was present.
        return 0;
    }

    @Override
    public final long q0(long available, long velocity, int source) {
        // Sources other than 2 give 0. With source 2 the high word survives, so
        // 0x00000003_00000007 becomes 0x00000003_00000000.
        return source == 2 ? velocity & 0xFFFFFFFF00000000L : 0; // k0.c_2.a: the packed Offset's copy(y = 0f)
    }

    @Override
    public final Object u(long available, long velocity, Continuation continuation) {
        // The state is read fresh on each call, so swapping its Function1 needs no new handler. A
        // null value means no page is reported.
        Function1 pageChange = (Function1) onPageChangeState.getValue();
        if (pageChange != null) {
            int page = pagerState.getCurrentPage();
            Integer pageIndex = page;
            pageChange.invoke(pageIndex);
        }
        long consumed = velocity;
        long output = X0.o_2.a(consumed, 0.0F, 0.0F, 1);
        return new X0.o_2(output);
    }
}
