/*
 * Creates MenuScreen instances from one javax.inject Provider per injected dependency, plus a
 * GameController and a Size supplied per call. The constructor rejects any null provider. Each
 * create fetches fresh values from every provider, null-checks each one and passes them in the
 * screen's constructor order. The no-argument create takes the navigator from its provider and
 * uses that navigator's world size. checkNotNullArgument reports a null by its one-based argument
 * index.
 */
package app.menu;

import com.badlogic.gdx.pay.PurchaseManager;

import app.locale.LocalizationManager;
import app.ads.AdRemovalStore;
import app.game.screen.FeatureFlags;
import app.ai.DifficultyList;
import app.promo.UiBuilder;
import app.promo2.AdFree;
import app.game.PlayerMode;
import app.game.control.GameController;
import app.edition.Difficulty;
import app.game.RateAction;
import app.iap.IapCatalog;
import app.platform.Platform;
import app.game.logging.LoggerFactory;
import game.event.Event;
import game.event.EventBus;

import javax.inject.Provider;

import tile.geometry.Size;

import java.util.Locale;

public final class MenuScreenFactory implements ScreenFactory {
  public final Provider<LocalizationManager> stringsProvider;

  public final Provider<UiBuilder> uiFactoryProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<RateAction> rateActionProvider;

  public final Provider<PlayerMode> playerModeProvider;

  public final Provider<Difficulty> editionProvider;

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<MenuScreen.OnlineMode> onlineModeProvider;

  public final Provider<FeatureFlags> featureFlagsProvider;

  public final Provider<MenuScreen.CoinMode> coinModeProvider;

  public final Provider<MenuScreen.ChildrenMode> childrenModeProvider;

  public final Provider<MenuScreen.OptionalAction> shareActionProvider;

  public final Provider<GameEventBinder> settingsProvider;

  public final Provider<CoinAction> coinActionProvider;

  public final Provider<DifficultyList> difficultyListProvider;

  public final Provider<ModeHolder> modeHolderProvider;

  public final Provider<IapCatalog> iapProvider;

  public final Provider<AdRemovalStore> entitlementsProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<AdFree> adFreeProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<GameController> navigatorProvider;

  public final Provider<Locale> localeProvider;

  public MenuScreenFactory(Provider<LocalizationManager> stringsProvider,
      Provider<UiBuilder> uiFactoryProvider, Provider<Platform> platformProvider,
      Provider<RateAction> rateActionProvider, Provider<PlayerMode> playerModeProvider,
      Provider<Difficulty> editionProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<MenuScreen.OnlineMode> onlineModeProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<MenuScreen.CoinMode> coinModeProvider,
      Provider<MenuScreen.ChildrenMode> childrenModeProvider,
      Provider<MenuScreen.OptionalAction> shareActionProvider,
      Provider<GameEventBinder> settingsProvider, Provider<CoinAction> coinActionProvider,
      Provider<DifficultyList> difficultyListProvider, Provider<ModeHolder> modeHolderProvider,
      Provider<IapCatalog> iapProvider, Provider<AdRemovalStore> entitlementsProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<AdFree> adFreeProvider,
      Provider<PurchaseManager> purchaseManagerProvider, Provider<GameController> navigatorProvider,
      Provider<Locale> localeProvider) {
    // The indices here follow this constructor's parameter order, so navigatorProvider is 22 and
    // localeProvider is 23, which differs from the numbering in create.
    this.stringsProvider = checkNotNullArgument(stringsProvider, 1);
    this.uiFactoryProvider = checkNotNullArgument(uiFactoryProvider, 2);
    this.platformProvider = checkNotNullArgument(platformProvider, 3);
    this.rateActionProvider = checkNotNullArgument(rateActionProvider, 4);
    this.playerModeProvider = checkNotNullArgument(playerModeProvider, 5);
    this.editionProvider = checkNotNullArgument(editionProvider, 6);
    this.loggerFactoryProvider = checkNotNullArgument(loggerFactoryProvider, 7);
    this.onlineModeProvider = checkNotNullArgument(onlineModeProvider, 8);
    this.featureFlagsProvider = checkNotNullArgument(featureFlagsProvider, 9);
    this.coinModeProvider = checkNotNullArgument(coinModeProvider, 10);
    this.childrenModeProvider = checkNotNullArgument(childrenModeProvider, 11);
    this.shareActionProvider = checkNotNullArgument(shareActionProvider, 12);
    this.settingsProvider = checkNotNullArgument(settingsProvider, 13);
    this.coinActionProvider = checkNotNullArgument(coinActionProvider, 14);
    this.difficultyListProvider = checkNotNullArgument(difficultyListProvider, 15);
    this.modeHolderProvider = checkNotNullArgument(modeHolderProvider, 16);
    this.iapProvider = checkNotNullArgument(iapProvider, 17);
    this.entitlementsProvider = checkNotNullArgument(entitlementsProvider, 18);
    this.eventBusProvider = checkNotNullArgument(eventBusProvider, 19);
    this.adFreeProvider = checkNotNullArgument(adFreeProvider, 20);
    this.purchaseManagerProvider = checkNotNullArgument(purchaseManagerProvider, 21);
    this.navigatorProvider = checkNotNullArgument(navigatorProvider, 22);
    this.localeProvider = checkNotNullArgument(localeProvider, 23);
  }

  /**
   * Builds the menu for the navigator at the given size. Provided values are fetched on each call.
   */
  @Override
  public MenuScreen create(GameController gameController, Size size) {
    // The numbering follows MenuScreen's constructor: 1 to 21 for the provided values, 22 for
    // locale, 23 for the controller and 24 for size. For example, a null size fails with "Argument
    // index: 24". Because get is called on every provider here, each screen receives whatever
    // those providers return at that moment.
    return new MenuScreen(checkNotNullArgument(stringsProvider.get(), 1),
        checkNotNullArgument(uiFactoryProvider.get(), 2), checkNotNullArgument(platformProvider.get(), 3),
        checkNotNullArgument(rateActionProvider.get(), 4), checkNotNullArgument(playerModeProvider.get(), 5),
        checkNotNullArgument(editionProvider.get(), 6), checkNotNullArgument(loggerFactoryProvider.get(), 7),
        checkNotNullArgument(onlineModeProvider.get(), 8), checkNotNullArgument(featureFlagsProvider.get(), 9),
        checkNotNullArgument(coinModeProvider.get(), 10), checkNotNullArgument(childrenModeProvider.get(), 11),
        checkNotNullArgument(shareActionProvider.get(), 12), checkNotNullArgument(settingsProvider.get(), 13),
        checkNotNullArgument(coinActionProvider.get(), 14), checkNotNullArgument(difficultyListProvider.get(), 15),
        checkNotNullArgument(modeHolderProvider.get(), 16), checkNotNullArgument(iapProvider.get(), 17),
        checkNotNullArgument(entitlementsProvider.get(), 18), checkNotNullArgument(eventBusProvider.get(), 19),
        checkNotNullArgument(adFreeProvider.get(), 20), checkNotNullArgument(purchaseManagerProvider.get(), 21),
        checkNotNullArgument(localeProvider.get(), 22), checkNotNullArgument(gameController, 23),
        checkNotNullArgument(size, 24));
  }

  /**
   * Builds the menu for the provided navigator at its current world size.
   */
  public MenuScreen create() {
    // The same navigator instance is both passed to the screen and asked for the size, so the
    // screen matches that navigator's current world size.
    GameController navigator = navigatorProvider.get();
    return create(navigator, navigator.getWorldSize());
  }

  /**
   * Returns the value unchanged so calls can be nested inline. A null throws NullPointerException,
   * whose message carries the given index.
   */
  public static <T> T checkNotNullArgument(T value, int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return value;
  }
}
