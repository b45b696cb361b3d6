package app.audio.jobs;

import androidx.compose.runtime.State;

/**
 * Base interface shared by all player interfaces.
 */
public interface PlayerBase {

    H1.a_2 getSession();

    State getVolume();

    /**
     * This interface constant points at the PlayerDefaults singleton.
     */
    PlayerDefaults defaults = PlayerDefaults.INSTANCE;
}
