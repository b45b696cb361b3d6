/*
 * Calls StringResources.Header with a stored LifecycleOwner, Lifecycle.Event and action when
 * invoked with a Composer and an int. The only constructor shown sets kind to 1, so invoke takes
 * the Header branch. The stored flags get bit 1 set and pass through
 * ComposeUtils.updateChangedFlags, while extra passes unchanged.
 */
package app.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the audio screen body; any other kind draws a StringResources header.
 * Kind 0, with its constructor, is in RowContentParts (pending/): the class throws for it.
 */
final public class RowContent implements Function2 {
    /**
     * host and item are typed Object, but the constructor shown only sets them from a
     * LifecycleOwner and a Lifecycle.Event, so the casts in invoke match.
     */
    final public Object host;
    final public Object item;
    final public Function0 action;
    final public int flags;
    final public int extra;
    final public int kind;

    public RowContent(LifecycleOwner host, Lifecycle.Event item,
                      Function0 action, int flags, int extra) {
        this.kind = 1;
        this.host = host;
        this.item = item;
        this.action = action;
        this.flags=flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p) {

        Composer c = (Composer) p1;
        (((Integer) (p))).intValue();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("RowContent kind 0 is in RowContentParts");
        default:
            {
                // For example, flags 0 becomes updateChangedFlags(1), and extra is passed
                // unchanged as the final argument.
                int i = ComposeUtils.updateChangedFlags(this.flags| 1);
                Function0 action = this.action;
                int extra = this.extra;
                StringResources.Header((LifecycleOwner) this.host, (Lifecycle.Event)this.item, action, (Composer) p1,
                        i, extra);
                return Unit.INSTANCE;
            }

         }



    }
}
