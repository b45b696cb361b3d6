/*
 * Reports the list's first visible item index to onIndexChange whenever u is called, then returns
 * an X0.o_2 built from 0L.
 */
package app.ui2;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class IndexReporter implements v0.a_2 {

    public final Function1 onIndexChange;
    public final androidx.compose.foundation.lazy.LazyListState layout;

    public IndexReporter(Function1 onIndexChange, androidx.compose.foundation.lazy.LazyListState layout) {
        this.onIndexChange = onIndexChange;
        this.layout = layout;
    }

    @Override
    public final Object u(long available, long velocity, Continuation continuation) {
        // Neither long argument nor the continuation is used; the index is read fresh on each
        // call.
        int index = this.layout.getFirstVisibleItemIndex();
        Integer value = index;
        this.onIndexChange.invoke(value);
        return new X0.o_2(0L);
    }
}
