/*
 * ScreenFactory for the profile page: it keeps one provider per injected argument and, on each
 * create, fetches a value from each, checks it and the controller and world size for null, and
 * builds a new ProfileScreen. The constructor also rejects null providers.
 */
package app.menu;

import app.promo.UiBuilder;
import app.gameservices.GameServicesApi;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.rating.RatingSystem;

import javax.inject.Provider;

public final class ProfileScreenFactory implements ScreenFactory {
  public final Provider<UiBuilder> uiFactoryProvider;

  public final Provider<GameServicesApi> gamesServiceProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<RatingSystem> ratingSystemProvider;

  public final Provider<CoinAction> coinActionProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<MenuScreen.OptionalAction> shareActionProvider;

  public ProfileScreenFactory(
      Provider<UiBuilder> uiFactoryProvider,
      Provider<GameServicesApi> gamesServiceProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<RatingSystem> ratingSystemProvider,
      Provider<CoinAction> coinActionProvider,
      Provider<Platform> platformProvider,
      Provider<MenuScreen.OptionalAction> shareActionProvider) {
    // Indices 1 to 7 follow the parameter order.
    this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 1);
    this.gamesServiceProvider = checkNotNull(gamesServiceProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
    this.ratingSystemProvider = checkNotNull(ratingSystemProvider, 4);
    this.coinActionProvider = checkNotNull(coinActionProvider, 5);
    this.platformProvider = checkNotNull(platformProvider, 6);
    this.shareActionProvider = checkNotNull(shareActionProvider, 7);
  }

  /**
   * Builds the profile screen for the navigator at the given size. The event bus is not one of
   * ProfileScreen's arguments.
   */
  @Override
  public ProfileScreen create(app.game.control.GameController controller, tile.geometry.Size worldSize) {
    // Indices keep this factory's numbering, so 3 is skipped and a null controller reports 8, a
    // null worldSize 9.
    return new ProfileScreen(checkNotNull(uiFactoryProvider.get(), 1), checkNotNull(gamesServiceProvider.get(), 2),
        checkNotNull(ratingSystemProvider.get(), 4), checkNotNull(coinActionProvider.get(), 5),
        checkNotNull(platformProvider.get(), 6), checkNotNull(shareActionProvider.get(), 7),
        checkNotNull(controller, 8), checkNotNull(worldSize, 9));
  }

  /**
   * Returns the value unchanged for inline use; a null throws NullPointerException naming the
   * index.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
