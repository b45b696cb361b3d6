package app.markers;

/** Kotlin's mutable-list marker, under the name the decompiled Java uses. */
public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {}
