package app.settings;

import com.badlogic.gdx.Gdx;

import dagger.internal.Factory;

/** Provides the libGDX application's preference files as the PreferenceStore. */
public final class PreferenceStoreFactory implements Factory {

  @Override
  public Object get() {
    PreferenceStore store = name -> Gdx.app.getPreferences(name);
    return store;
  }
}
