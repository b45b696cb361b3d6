package app.adstate;

/** Value type of the entries that SnapshotMap.putSetting stores. */
public final class AdStateKey {}
