/*
 * Keeps LazyFactory.lazy over ResourceEntryFactory 13 in a static field; static initialization
 * also calls LazyFactory.lazy with factory 14.
 */
package app.resources2;

import D5.q_2;

import app.media3.LazyFactory;

import app.resources.ResourceEntryFactory;

public abstract class StringResourcesPart2 {
    public static final q_2 strings = LazyFactory.lazy(
            new ResourceEntryFactory(13)
    );

    static {
        LazyFactory.lazy(new ResourceEntryFactory(14));
    }
}
