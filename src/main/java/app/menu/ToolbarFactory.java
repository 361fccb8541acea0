package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.platform.Platform;
import app.gameservices.Assets;

public final class ToolbarFactory
{
  public final javax.inject.Provider<UiBuilder> assets;
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<Platform> scores;
  public final javax.inject.Provider<Assets> settings;

  /**
   * Providers are checked in argument order, and a null one throws with its 1-based index: assets
   * 1, strings 2, scores 3, settings 4.
   */
  public ToolbarFactory(javax.inject.Provider<UiBuilder> assets, javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<Platform> scores, javax.inject.Provider<Assets> settings)
  {
    checkNotNull(assets, 1);
    this.assets = assets;
    checkNotNull(strings, 2);
    this.strings = strings;
    checkNotNull(scores, 3);
    this.scores = scores;
    checkNotNull(settings, 4);
    this.settings = settings;
  }

  public static <T> T checkNotNull(T provided, int index)
  {
    if (provided == null)
    {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    else
    {
      return provided;
    }
  }
}
