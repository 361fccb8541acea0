package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import e.g.m1.Platform;
import app.gameservices.Assets;

import f.b.Factory;

public final class ToolbarFactoryProvider implements Factory
{
  public final j.a.Provider<UiBuilder> assets;
  public final j.a.Provider<LocalizationManager> strings;
  public final j.a.Provider<Platform> scores;
  public final j.a.Provider<Assets> settings;

  public ToolbarFactoryProvider(j.a.Provider<UiBuilder> assets, j.a.Provider<LocalizationManager> strings, j.a.Provider<Platform> scores, j.a.Provider<Assets> settings)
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
