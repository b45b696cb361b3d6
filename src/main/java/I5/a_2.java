package I5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** CoroutineSingletons: the marker a suspending call returns when it suspended. */
public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
