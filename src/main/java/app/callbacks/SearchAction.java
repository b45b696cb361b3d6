/*
 * When invoked, wraps the stored result callback, query, two MutableStates and audio item in a
 * FilterActionCallback built with 2 as its last argument. It then hands that callback to
 * ActionDispatcher.dispatch together with the stored flags and false. No search runs in this
 * class; what follows depends on the dispatcher, and Unit is returned.
 */
package app.callbacks;

import app.ads.listeners.FilterActionCallback;
import androidx.compose.runtime.MutableState;
import app.actions.ActionDispatcher;
import re.solace.solacesdk.content.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class SearchAction implements Function0 {
    final public Media.Audio audio;
    final public String query;
    final public int flags;
    final public Function2 onResult;
    final public MutableState toSort;
    final public MutableState pres;
    final public ActionDispatcher host;

    /**
     * The sort state is kept in toSort and is passed to FilterActionCallback after pres, matching
     * this parameter order.
     */
    public SearchAction(ActionDispatcher host, int flags,
                        Function2 onResult, String query,
                        MutableState pres, MutableState sort,
                        Media.Audio audio) {
        this.host = host;
        this.flags = flags;
        this.onResult = onResult;
        this.query = query;
        this.pres = pres;
        this.toSort = sort;
        this.audio = audio;
    }

    @Override
    public  Object invoke() {
        String query = this.query;
        MutableState pres =this.pres;
        Media.Audio audio = this.audio;
        Function2 onResult = this.onResult;
        MutableState toSort = this.toSort;
        FilterActionCallback action = new FilterActionCallback
                (onResult, query,pres,(Object) toSort,audio,2);
          this.host.dispatch(this.flags,false,action);

        return Unit.INSTANCE;
    }


}
