/*
 * Feeds one fixed value, chosen by kind, to a Function1 callback when invoked. Kinds 0 and 3 to 9
 * pass a constant unconditionally: an Integer, a Boolean, a grouping singleton or null. Kinds 1
 * and 2 pass -2 or -3 only when SubscriptionState.isPremium2() is true; otherwise they show
 * content through ContentHolder with the secondary or tertiary player style. Any kind outside 0 to
 * 9 falls through to pass true, and Unit is always returned.
 */
package app.callbacks;

import app.ads.consent.SubscriptionState;
import app.effects.ContentHolder;
import grouping.FolderStrategy;
import grouping.ModeAll;
import grouping.ModeOne;
import grouping.StandardStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class SelectionAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SelectionAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public  Object invoke() {

        boolean isPremium2;
        Function1 listener;
        switch (kind) {
            case 0:
                listener = this.callback;
                Integer value = -1;
                listener.invoke(value);
            return Unit.INSTANCE;
            case 1:
                SubscriptionState.INSTANCE.getClass();
                isPremium2 = SubscriptionState.isPremium2();
                // When isPremium2 is false, the callback is not called at all.
                if (isPremium2) {
                    listener = this.callback;
                    Integer value2 = -2;
                    listener.invoke(value2);
                }
                else {
                    ContentHolder.setContent(2000, PlayerStyles.secondary);
                }
                return Unit.INSTANCE;
            case 2:
                SubscriptionState.INSTANCE.getClass();
                isPremium2 = SubscriptionState.isPremium2();
                // This follows the same gate as kind 1, but passes -3 and uses the tertiary style.
                if (isPremium2) {
                    listener = this.callback;
                    Integer altValue = -3;
                    listener.invoke(altValue);
                }
                else {
                    ContentHolder.setContent(2000, PlayerStyles.tertiary);
                }

                return Unit.INSTANCE;
            case 3:
                listener = this.callback;
                // Kind 3 passes true, the same value as the fall-through after the switch.
                Boolean value3 = true;
                listener.invoke(value3);
                return Unit.INSTANCE;

            case 4:
                listener = this.callback;
                // Kinds 4 to 7 each pass a different shared grouping instance.
                StandardStrategy standard = StandardStrategy.instance;
                listener.invoke((Object)standard);
                return Unit.INSTANCE;
            case 5:
                listener = this.callback;
                ModeOne value1 = ModeOne.instance;
                listener.invoke(value1);
                return Unit.INSTANCE;
            case 6:
                listener = this.callback;
                ModeAll all = ModeAll.instance;
                listener.invoke((Object)all);
                return Unit.INSTANCE;
            case 7:
                listener = this.callback;
                FolderStrategy folder = FolderStrategy.instance;
                listener.invoke((Object)folder);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 passes null, so the callback must accept a null argument.
                this.callback.invoke((Object)null);
                return Unit.INSTANCE;
            case 9:
                listener = this.callback;
                // Kind 9 is the only kind that passes false.
                Boolean disabled = false;
                listener.invoke((Object) disabled);
                return Unit.INSTANCE;

        }
        // This is reached only for kinds below 0 or above 9, since every case returns.
        listener = this.callback;
        Boolean value = true;
        listener.invoke(value);
        return Unit.INSTANCE;
    }
}
