/*
 * Dagger factory that keeps four providers and builds a new ToolbarFactory from them on each get,
 * passing them in the same order.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.platform.Platform;
import app.gameservices.GameServicesApi;

import dagger.internal.Factory;

public final class ToolbarFactoryProvider implements Factory
{
  public final javax.inject.Provider<UiBuilder> widgets;
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<Platform> platform;
  public final javax.inject.Provider<GameServicesApi> gamesService;

  public ToolbarFactoryProvider(javax.inject.Provider<UiBuilder> widgets, javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<Platform> platform, javax.inject.Provider<GameServicesApi> gamesService)
  {
    // Stored without checks; a null provider surfaces only at get, when ToolbarFactory throws with
    // its index from 1 to 4.
    this.widgets = widgets;
    this.strings = strings;
    this.platform = platform;
    this.gamesService = gamesService;
  }

  @Override
  public Object get()
  {
    return new ToolbarFactory(this.widgets, this.strings, this.platform, this.gamesService);
  }
}
