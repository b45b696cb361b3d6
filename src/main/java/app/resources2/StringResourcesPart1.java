/*
 * Keeps the result of LazyFactory.lazy over ResourceEntryFactory 12 in one shared static field.
 */
package app.resources2;

import D5.q_2;

import app.media3.LazyFactory;

import app.resources.ResourceEntryFactory;

public abstract class StringResourcesPart1 {
    public static final q_2 strings = LazyFactory.lazy(
            new ResourceEntryFactory(12)
    );
}
