/*
 * Exposes three string-array resources as static Lazy fields, each resolving on first read through
 * ResourceFactory indexes 2, 3 and 4.
 */
package app.resources;

import kotlin.Lazy;

import app.audio.ui3.ResourceFactory;

import app.media3.LazyFactory;

public abstract class StringArrayResources {
    public static final Lazy stringArrayMp3Format = LazyFactory.lazy(new ResourceFactory(2));
    public static final Lazy stringArrayMp3FormatDesc = LazyFactory.lazy(new ResourceFactory(3));
    public static final Lazy stringArrayPremiumPrivilege = LazyFactory.lazy(new ResourceFactory(4));
}
