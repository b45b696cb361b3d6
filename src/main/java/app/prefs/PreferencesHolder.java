package app.prefs;

import kotlin.Lazy;

import app.media3.LazyFactory;
import app.monetize.AppValueSupplier;

/**
 * Gives lazy, shared access to the PreferenceStore.
 */
public abstract class PreferencesHolder {
  public static final Lazy preferencesLazy = LazyFactory.lazy(new AppValueSupplier(27));

  public static final PreferenceStore getPreferences() {
    // The store is built on first call, and later calls return that same instance.
    return (PreferenceStore)preferencesLazy.getValue();
  }

  // The same store under the other names its callers use. The field is set when this class is
  // first used, which is the first read of the store in any case.
  public static final PreferenceStore preferences = getPreferences();

  public static final PreferenceStore get() {
    return getPreferences();
  }

  public static final PreferenceStore getInstance() {
    return getPreferences();
  }
}
