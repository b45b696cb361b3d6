/*
 * Gives a screen its provider, playback adapter holder, settings and storage, on top of owning
 * components and a context.
 */
package app.screen;

import app.adapter.AdapterHolder;
import app.adapter.SettingsComponent;
import app.component.ComponentOwner;
import app.component.ContextOwner;
import app.storage.StorageComponent;

public interface ScreenComponents extends ComponentOwner, ContextOwner {

  Provider2 getProvider();

  AdapterHolder getPlayback();

  SettingsComponent getSettings();

  StorageComponent getStorage();
}
