/*
 * Adds or removes one item key in the reorderable-keys collection of a ReorderableLazyListState,
 * depending on a flag captured at construction, and returns Unit without suspending.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ToggleItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final sh.calvin.reorderable.ReorderableLazyListState $file;
    public final Object $flag;
    /**
     * This holds the value passed as selected: true adds $flag to the keys and false removes it.
     */
    public final boolean $flag2;

    public ToggleItemAction(boolean selected, sh.calvin.reorderable.ReorderableLazyListState holder, Object item, Continuation continuation) {
        super(2, continuation);
        this.$file = holder;
        this.$flag = item;
        this.$flag2 = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope is not used; each copy shares the same list state and item.
        return new ToggleItemAction(this.$flag2, this.$file, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleItemAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Only one of add or remove runs per invocation, and each path returns Unit at once.
        if (this.$flag2) {
            this.$file.getReorderableKeys$reorderable().add(this.$flag);
            return Unit.INSTANCE;
        }
        this.$file.getReorderableKeys$reorderable().remove(this.$flag);
        return Unit.INSTANCE;
    }
}
