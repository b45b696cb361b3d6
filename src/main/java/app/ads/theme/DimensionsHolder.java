package app.ads.theme;

import D5.q_2;

import app.ui2.LazyInitAction;

import app.media3.n_2;

/**
 * Lazy access to the shared Dimensions instance.
 */
public abstract class DimensionsHolder {
    /**
     * Built on first access. LazyInitAction with code 12 picks the Dimensions factory.
     */
    public static final q_2 dimensionsLazy =
            n_2.J0(new LazyInitAction(12));

    public static final Dimensions getDimensions() {
        return (Dimensions) dimensionsLazy.getValue();
    }

    /** {@link #getDimensions()} under the name the Kotlin callers use. */
    public static final Dimensions current() {
        return getDimensions();
    }

    /** The shared instance as the static field the Kotlin callers read (DimensionsHolder.dimensions). */
    public static final Dimensions dimensions = getDimensions();
}
