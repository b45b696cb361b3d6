/*
 * Marks a raw List as mutable by combining it with the mutable collection and list marker
 * interfaces, adding no methods.
 */
package app.snapshot;

import app.markers.MutableCollectionMarker;
import app.markers.MutableListMarker;

import java.util.Collection;
import java.util.List;

public interface MutableSnapshotList
    extends List, Collection, MutableCollectionMarker, MutableListMarker {}
