package app.di;

import app.gameservices.GamesPreferences;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class PreferencesFactory implements c_2 {
  public final ActivityModule module;
  public final a<GamesPreferences> preferencesProvider;

  public PreferencesFactory(ActivityModule module, a<GamesPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Forwards GamesPreferences from preferencesProvider on every call. Nothing is cached, so that
   * provider sets the lifetime.
   */
  @Override
  public Object get() {
    GamesPreferences preferences = preferencesProvider.get();
    BoardUtil.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
