package app.audio.jobs;

import app.ui2.PendingSubmitter;

/**
 * Singleton holder for values that every player interface shares.
 */
public final class PlayerDefaults {

    public static final PlayerDefaults INSTANCE = new PlayerDefaults();
    /**
     * This is mutable static state, so a reassignment is seen by every PlayerBase implementor.
     * Built with both constructor defaults.
     */
    public static PendingSubmitter cache = new PendingSubmitter();
}
