package app.markers;

/** Kotlin's read-only collection marker, under the name the decompiled Java uses. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {}
