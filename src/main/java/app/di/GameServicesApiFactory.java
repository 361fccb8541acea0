/*
 * Chooses the games service for the activity: the controller from playGamesProvider on the GOOGLE
 * and GOOGLE_INSTANT platforms, otherwise the GamesService from localProvider.
 */
package app.di;

import app.gameservices.GameServicesController;
import app.gameservices.GamesService;
import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameServicesApiFactory implements Factory {
  public final ActivityModule module;
  public final Provider<Platform> platformProvider;
  public final Provider<GameServicesController> playGamesProvider;
  public final Provider<GamesService> localProvider;

  public GameServicesApiFactory(
      ActivityModule module,
      Provider<Platform> platformProvider,
      Provider<GameServicesController> playGamesProvider,
      Provider<GamesService> localProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.playGamesProvider = playGamesProvider;
    this.localProvider = localProvider;
  }

  @Override
  public Object get() {
    Platform platform = platformProvider.get();
    // All three providers are queried on every get(), even though only one of the two services is
    // returned.
    Object service = playGamesProvider.get();
    GamesService localService = localProvider.get();
    // Only Google builds use the Google game services controller.
    if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
      // Any platform other than the two Google values, including a null platform, makes both
      // inequality tests true and falls through to the local service.
      service = localService;
    }
    // Only the returned service is null-checked; a null from the provider not chosen is ignored.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
