/*
 * Coroutine body that reads the map held in $cameraButton and publishes into
 * $layeredEntries$delegate the entry whose key has the smallest int value, or null when the map is
 * empty. create builds a fresh instance bound to a new continuation with the same two states, and
 * invoke runs that copy's invokeSuspend at once. The body has no suspension point and finishes in
 * one pass.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendable.ContinuationImpl;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MinKeyEntryCollector extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final MutableState $cameraButton;
    public final MutableState $layeredEntries$delegate;

    public MinKeyEntryCollector(MutableState cameraButton, MutableState layeredEntries, Continuation continuation) {
        super(2, continuation);
        this.$cameraButton = cameraButton;
        this.$layeredEntries$delegate = layeredEntries;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MinKeyEntryCollector(this.$cameraButton, this.$layeredEntries$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((MinKeyEntryCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is read.
        ResultKt.throwOnFailure(result);
        IntroItemsHolder introItemsHolder = IntroItemsHolder.INSTANCE;
        Map.Entry entry = null;
        // pick the entry with the smallest key
        Iterator it = ((Iterable) ((Map) this.$cameraButton.getValue()).entrySet()).iterator();
        if (!it.hasNext()) {
            this.$layeredEntries$delegate.setValue(null);
        } else {
            Object next = it.next();
            if (it.hasNext()) {
                // Keys are read through Number.intValue, so a non-Number key throws
                // ClassCastException; a map with one entry skips the loop and that entry is
                // stored.
                int minKey = ((Number) ((Map.Entry) next).getKey()).intValue();
                do {
                    Object candidate = it.next();
                    int key = ((Number) ((Map.Entry) candidate).getKey()).intValue();
                    // Strict > keeps the earlier entry when two keys have the same int value; for
                    // keys 5, 2, 9 in iteration order the entry for 2 is stored.
                    if (minKey > key) {
                        next = candidate;
                        minKey = key;
                    }
                } while (it.hasNext());
            }
            entry = (Map.Entry) next;
            this.$layeredEntries$delegate.setValue(entry);
        }
        return Unit.INSTANCE;
    }
}
