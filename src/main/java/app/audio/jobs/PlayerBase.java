/*
 * Base contract that provides a coroutine scope, a volume State and the shared PlayerDefaults.
 */
package app.audio.jobs;

import androidx.compose.runtime.State;

public interface PlayerBase {

    kotlinx.coroutines.CoroutineScope getSession();

    State getVolume();

    PlayerDefaults defaults = PlayerDefaults.INSTANCE;
}
