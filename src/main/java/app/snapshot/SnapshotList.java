/*
 * Combines a raw List with ReadOnlyMarker and declares no methods of its own.
 */
package app.snapshot;

import app.markers.ReadOnlyMarker;

import java.util.Collection;
import java.util.List;

public interface SnapshotList
    extends List, Collection, ReadOnlyMarker {}
