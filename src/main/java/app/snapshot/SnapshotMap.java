/*
 * A Map marked read-only whose changes come back as a SnapshotMap from putSetting, removeEntry or
 * clearAll.
 */
package app.snapshot;

import app.adstate.AdStateKey;
import app.markers.ReadOnlyMarker;

import java.util.Map;

public interface SnapshotMap
    extends Map, ReadOnlyMarker {
  SnapshotMap putSetting(String key, AdStateKey newValue);

  SnapshotMap removeEntry(Object key);

  SnapshotMap clearAll();

}
