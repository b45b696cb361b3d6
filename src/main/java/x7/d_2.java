package x7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under the invented name that the decompiled code reads: n is Dispatchers.IO. */
public final class d_2 {
    public static final CoroutineDispatcher n = Dispatchers.getIO();

    private d_2() {}
}
