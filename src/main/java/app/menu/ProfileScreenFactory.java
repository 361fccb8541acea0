package app.menu;

import app.promo.UiBuilder;
import app.gameservices.Assets;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.rating.RatingSystem;

import javax.inject.Provider;

public final class ProfileScreenFactory {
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
   * Returns the argument unchanged. A null throws a NullPointerException naming its 1-based index.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
