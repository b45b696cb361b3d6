/*
 * Reads the ViewModelStoreOwner that the current composition provides. It hands
 * LocalViewModelStoreOwner the composer that S.p.unwrap returns for the given one, and 0 as the
 * changed value.
 */
package G1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current as compiled code reads it, with the caller's composer. */
public final class b_2 {
    private b_2() {}

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(S.p.unwrap(composer), 0);
    }
}
