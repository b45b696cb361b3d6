/*
 * Passes its stored int value to a Function1 callback when invoked. For kind 0 this happens only
 * if SubscriptionState.isPremium2() is true; otherwise it shows content through ContentHolder with
 * the primary player style and skips the callback. Every other kind calls the callback
 * unconditionally, and Unit is returned either way.
 */
package app.callbacks;

import app.ads.consent.SubscriptionState;
import app.effects.ContentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class ConditionalCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public ConditionalCallback(int kind, Function1 callback, int value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
       Function1 listener;
       Integer target;
       if(kind==0){
       SubscriptionState.INSTANCE.getClass();
        if (!SubscriptionState.isPremium2())
        {
            ContentHolder.setContent(2000, PlayerStyles.primary);
        }
         else
        {
            // value is auto-boxed to an Integer before it goes to the callback.
            target=value;
            listener = this.callback;
            listener.invoke(target);

       }}else {
            target=value;
           listener = this.callback;
           listener.invoke(target);

       }


        return Unit.INSTANCE;

    }
}
