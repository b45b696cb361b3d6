/*
 * Stores the arguments for one of two composables and calls it when invoked with a Composer and an
 * int. Kind 0, from the first constructor, calls AudioComposeUtils.TitleSubtitle with two strings.
 * Kind 1, from the second, calls ClickableSurface with an EventChannel and a Function2 content
 * lambda. title and subtitle are typed Object because they hold different types per kind. In both
 * branches flags gets bit 1 set and goes through updateChangedFlags, while mask is passed
 * unchanged.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;
import app.events.EventChannel;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.audio.compose.AudioComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

 final public class ParamsAction  implements Function2 {
   final public boolean enabled;
     final public   Object title;
    final public Object subtitle;
    final public Modifier state;
    final public Function0 onClick;
    final public int flags;
    final public int mask;
     final public int kind;
    /**
     * Kind 0: title and subtitle are strings, in the order enabled, title, subtitle, modifier,
     * onClick.
     */
    public ParamsAction(boolean enabled,
                        String title, String subtitle,  Modifier state, Function0 onClick, int flags, int mask){
        this.kind =0;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Kind 1: onClick comes first, and subtitle holds the content lambda rather than text.
     */
    public ParamsAction(Function0 onClick, Modifier state, boolean enabled,
                        EventChannel title, Function2 subtitle, int flags, int mask){
        this.kind =1;
        this.onClick = onClick;
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {

            case 0: {
                Composer composer =((Composer) (o));
                (((Integer) (o2))).intValue();
                // previousLength holds the changed-flags value; for example, flags 4 becomes
                // updateChangedFlags(5).
                int previousLength= ComposeUtils.updateChangedFlags
                        (this.flags| 1);


                String t = (String) this.title ;
                String s = (String) this.subtitle;
                AudioComposeUtils.TitleSubtitle
                        (this.enabled,t , s,this.state, this.onClick,
                         (Composer) composer, previousLength,
                         this.mask);
                return Unit.INSTANCE ;
            }
            default: {
                Composer composer=(((Composer) (o)));
                (((Integer) (o2))).intValue();
                int previousLength = ComposeUtils.updateChangedFlags
                        (this.flags | 1);

                // kind is fixed by the constructor, so only objects built by the kind-1
                // constructor reach this branch, and subtitle here is the Function2 passed there.
                Function2 content =(Function2)this.subtitle;
                EventChannel title = (EventChannel) this.title;
                Function0 onClick = this.onClick;
                // The Modifier field state is passed directly, unlike the local copies of the
                // other fields.
                app.ui.util.ComposeUtils.ClickableSurface(onClick,state ,
                        this.enabled, title,content , (Composer) composer,
                        previousLength, this.mask);
                return Unit.INSTANCE;
            }


        }

    }
}
