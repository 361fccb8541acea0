package app.menu;

import app.promo.UiBuilder;
import app.gameservices.Assets;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.rating.RatingSystem;

import javax.inject.Provider;

public final class ProfileScreenFactory implements ScreenFactory {
  public final Provider<UiBuilder> uiFactoryProvider;

  public final Provider<Assets> assetsProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<RatingSystem> gameConfigProvider;

  public final Provider<CoinAction> profileActionsProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<MenuScreen.OptionalAction> profileListenerProvider;

  public ProfileScreenFactory(
      Provider<UiBuilder> uiFactoryProvider,
      Provider<Assets> assetsProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<RatingSystem> gameConfigProvider,
      Provider<CoinAction> profileActionsProvider,
      Provider<Platform> platformProvider,
      Provider<MenuScreen.OptionalAction> profileListenerProvider) {
    this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 1);
    this.assetsProvider = checkNotNull(assetsProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
    this.gameConfigProvider = checkNotNull(gameConfigProvider, 4);
    this.profileActionsProvider = checkNotNull(profileActionsProvider, 5);
    this.platformProvider = checkNotNull(platformProvider, 6);
    this.profileListenerProvider = checkNotNull(profileListenerProvider, 7);
  }

  /**
   * Builds the profile screen for the navigator at the given size. The event bus is not one of
   * ProfileScreen's arguments.
   */
  @Override
  public ProfileScreen create(app.game.control.GameController controller, tile.geometry.Size worldSize) {
    return new ProfileScreen(checkNotNull(uiFactoryProvider.get(), 1), checkNotNull(assetsProvider.get(), 2),
        checkNotNull(gameConfigProvider.get(), 4), checkNotNull(profileActionsProvider.get(), 5),
        checkNotNull(platformProvider.get(), 6), checkNotNull(profileListenerProvider.get(), 7),
        checkNotNull(controller, 8), checkNotNull(worldSize, 9));
  }

  /**
   * Returns the argument unchanged. A null throws a NullPointerException naming its 1-based index.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
