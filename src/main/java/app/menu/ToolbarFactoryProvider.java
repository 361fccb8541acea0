package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.platform.Platform;
import app.gameservices.Assets;

import dagger.internal.Factory;

public final class ToolbarFactoryProvider implements Factory
{
  public final javax.inject.Provider<UiBuilder> assets;
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<Platform> scores;
  public final javax.inject.Provider<Assets> settings;

  public ToolbarFactoryProvider(javax.inject.Provider<UiBuilder> assets, javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<Platform> scores, javax.inject.Provider<Assets> settings)
  {
    this.assets = assets;
    this.strings = strings;
    this.scores = scores;
    this.settings = settings;
  }

  /**
   * Builds a new ToolbarFactory on each call. Nulls are not checked here, but ToolbarFactory
   * throws on them and names the argument's position.
   */
  @Override
  public Object get()
  {
    return new ToolbarFactory(this.assets, this.strings, this.scores, this.settings);
  }
}
