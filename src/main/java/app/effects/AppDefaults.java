/*
 * Keeps one lazily created default value, and creates two more lazy values at class load without
 * keeping either.
 */
package app.effects;

import app.ui2.LazyInitAction;

public abstract class AppDefaults {
    public static final app.lazy.LazyValue lazyDefaults = app.media3.LazyFactory.lazyOf(new LazyInitAction(25));

    static {
        app.media3.LazyFactory.lazyOf(new LazyInitAction(26));
        app.media3.LazyFactory.lazyOf(new LazyInitAction(27));
    }
}
