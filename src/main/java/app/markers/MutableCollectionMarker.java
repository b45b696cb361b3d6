package app.markers;

/** Kotlin's mutable-collection marker, under the name the decompiled Java uses. */
public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {}
