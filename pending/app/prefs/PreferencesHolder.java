package app.prefs;

import D5.q_2;

import app.media3.LazyFactory;
import app.monetize.AppValueSupplier;

/**
 * Gives lazy, shared access to the PreferenceStore.
 */
public abstract class PreferencesHolder {
  public static final q_2 preferencesLazy = LazyFactory.lazy(new AppValueSupplier(27));

  public static final PreferenceStore getPreferences() {
    // The store is built on first call, and later calls return that same instance.
    return (PreferenceStore)preferencesLazy.getValue();
  }
}
