/*
 * Holds four injected providers used to build toolbars and rejects any null one at construction.
 * The providers are stored, not called, so nothing is fetched until a later step calls get on
 * them.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.platform.Platform;
import app.gameservices.GameServicesApi;

public final class ToolbarFactory
{
  public final javax.inject.Provider<UiBuilder> widgets;
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<Platform> platform;
  public final javax.inject.Provider<GameServicesApi> gamesService;

  /**
   * Providers are checked in argument order, and a null one throws with its 1-based index: widgets
   * 1, strings 2, platform 3, gamesService 4.
   */
  public ToolbarFactory(javax.inject.Provider<UiBuilder> widgets, javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<Platform> platform, javax.inject.Provider<GameServicesApi> gamesService)
  {
    checkNotNull(widgets, 1);
    this.widgets = widgets;
    checkNotNull(strings, 2);
    this.strings = strings;
    checkNotNull(platform, 3);
    this.platform = platform;
    checkNotNull(gamesService, 4);
    this.gamesService = gamesService;
  }

  /**
   * Returns its argument as is, so the check can wrap an expression. On null the
   * NullPointerException message ends with the index, for example 3 for a null platform provider.
   */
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
