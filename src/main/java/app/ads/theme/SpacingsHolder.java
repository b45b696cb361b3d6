package app.ads.theme;

import D5.q_2;

import app.ui2.LazyInitAction;

import app.media3.n_2;

/**
 * Lazy access to the shared Spacings instance.
 */
public abstract class SpacingsHolder {
    /**
     * LazyInitAction with code 14 picks the Spacings factory.
     */
    public static final q_2 spacingsLazy = n_2.J0(new LazyInitAction(14));

    public static final Spacings getSpacings() {
        return (Spacings) spacingsLazy.getValue();
    }

    /** {@link #getSpacings()} under the name the Kotlin callers use. */
    public static final Spacings current() {
        return getSpacings();
    }

    /** The shared instance as the static field the Kotlin callers read (SpacingsHolder.spacings). */
    public static final Spacings spacings = getSpacings();
}
