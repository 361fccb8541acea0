package app.gameservices;

import dagger.internal.Factory;

/** The Android edition's sign-in settings. */
public final class GamesPreferencesFactory implements Factory {

  @Override
  public Object get() {
    return new GamesPreferences();
  }
}
