/*
 * Replays one of two composables when called with a Composer. Kind 0 calls ElapsedTimeDisplay with
 * a NoticeComponents host, the timestamp and a Function1. Any other kind calls
 * IndicatorKt.Indicator with a PageScrollState, the same long and a Modifier. Both get the stored
 * flags with bit 1 set, passed through ComposeUtils.updateChangedFlags.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;
import app.ui2.IndicatorKt;
import app.ui2.NoticeComponents;
import app.ui2.PageScrollState;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class ItemContent  implements Function2 {
    public final Object host;
    public final long timestamp;
    public final Object state;
    public final int flags;
    public final int kind;
    /**
     * kind comes from the caller, so host and state must match the types that kind's branch casts
     * them to, or invoke throws ClassCastException.
     */
    public ItemContent(Object host, long timestamp,
                       Object  state, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.timestamp = timestamp;
        this.state = state;
        this.flags = flags;
    }

     @Override
     public Object invoke( Object p1,  Object p) {
         int i;
         (((Integer) (p))).intValue();
         // This is computed once before the switch because both branches use it; for example,
         // flags 0 gives updateChangedFlags(1).
         i = ComposeUtils.updateChangedFlags(this.flags| 1);
         switch (kind){
             case 0:{
                 NoticeComponents host = (NoticeComponents)this.host;
                 long t = this.timestamp;
                 Function1 state = (Function1) this.state;
                 app.ui.util.ComposeUtils.ElapsedTimeDisplay(host,t,state, (Composer) p1, i);
             }
             return Unit.INSTANCE;
             default:
                 PageScrollState host =(PageScrollState) this.host;
                 Modifier mod = (Modifier) this.state;
                 IndicatorKt.Indicator(host, this.timestamp,mod,
                         (Composer) p1, i);
                 return Unit.INSTANCE;

                 }

    }
}
