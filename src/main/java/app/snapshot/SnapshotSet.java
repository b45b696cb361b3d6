/*
 * Combines a raw Set with ReadOnlyMarker and declares no methods of its own.
 */
package app.snapshot;

import app.markers.ReadOnlyMarker;

import java.util.Collection;
import java.util.Set;

public interface SnapshotSet
    extends Set, Collection, ReadOnlyMarker {}
