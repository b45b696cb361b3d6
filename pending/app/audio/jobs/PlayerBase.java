package app.audio.jobs;

/**
 * Base interface shared by all player interfaces.
 */
public interface PlayerBase {

    H1.a_2 getSession();

    S.W0_2 getVolume();

    /**
     * This interface constant points at the PlayerDefaults singleton.
     */
    PlayerDefaults defaults = PlayerDefaults.INSTANCE;
}
