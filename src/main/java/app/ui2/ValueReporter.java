/*
 * Passes the list's first visible item index to onCountChange on every u call and returns an
 * X0.o_2 made from 0L.
 */
package app.ui2;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ValueReporter implements v0.a_2 {

    public final Function1 onCountChange;
    public final androidx.compose.foundation.lazy.LazyListState layout;

    public ValueReporter(Function1 onCountChange, androidx.compose.foundation.lazy.LazyListState layout) {
        this.onCountChange = onCountChange;
        this.layout = layout;
    }

    @Override
    public final Object u(long available, long velocity, Continuation continuation) {
        // The value sent is an index, not an item count, and the long arguments and the
        // continuation are ignored.
        int count = this.layout.getFirstVisibleItemIndex();
        Integer value = count;
        this.onCountChange.invoke(value);
        return new X0.o_2(0L);
    }
}
