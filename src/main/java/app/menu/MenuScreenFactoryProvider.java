/*
 * Supplies MenuScreenFactory through Dagger's Factory interface. It holds the same 23 providers as
 * the menu factory and stores them without null checks. Each get builds a new MenuScreenFactory
 * from them in the same order, so the null checks happen in that factory's constructor.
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

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Locale;

public final class MenuScreenFactoryProvider implements Factory {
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

  /**
   * Stores each provider as given; a null one is rejected only later, when get constructs the
   * MenuScreenFactory.
   */
  public MenuScreenFactoryProvider(Provider<LocalizationManager> stringsProvider, Provider<UiBuilder> uiFactoryProvider,
      Provider<Platform> platformProvider, Provider<RateAction> rateActionProvider, Provider<PlayerMode> playerModeProvider,
      Provider<Difficulty> editionProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<MenuScreen.OnlineMode> onlineModeProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<MenuScreen.CoinMode> coinModeProvider, Provider<MenuScreen.ChildrenMode> childrenModeProvider,
      Provider<MenuScreen.OptionalAction> shareActionProvider, Provider<GameEventBinder> settingsProvider,
      Provider<CoinAction> coinActionProvider, Provider<DifficultyList> difficultyListProvider,
      Provider<ModeHolder> modeHolderProvider, Provider<IapCatalog> iapProvider,
      Provider<AdRemovalStore> entitlementsProvider, Provider<EventBus<Event>> eventBusProvider,
      Provider<AdFree> adFreeProvider, Provider<PurchaseManager> purchaseManagerProvider,
      Provider<GameController> navigatorProvider, Provider<Locale> localeProvider) {
    this.stringsProvider = stringsProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.platformProvider = platformProvider;
    this.rateActionProvider = rateActionProvider;
    this.playerModeProvider = playerModeProvider;
    this.editionProvider = editionProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.onlineModeProvider = onlineModeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.coinModeProvider = coinModeProvider;
    this.childrenModeProvider = childrenModeProvider;
    this.shareActionProvider = shareActionProvider;
    this.settingsProvider = settingsProvider;
    this.coinActionProvider = coinActionProvider;
    this.difficultyListProvider = difficultyListProvider;
    this.modeHolderProvider = modeHolderProvider;
    this.iapProvider = iapProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.eventBusProvider = eventBusProvider;
    this.adFreeProvider = adFreeProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Returns a fresh MenuScreenFactory on every call, typed as Object because the Factory
    // interface is used without a type argument.
    return new MenuScreenFactory(stringsProvider, uiFactoryProvider, platformProvider, rateActionProvider,
        playerModeProvider, editionProvider, loggerFactoryProvider, onlineModeProvider, featureFlagsProvider,
        coinModeProvider, childrenModeProvider, shareActionProvider, settingsProvider, coinActionProvider,
        difficultyListProvider, modeHolderProvider, iapProvider, entitlementsProvider, eventBusProvider, adFreeProvider,
        purchaseManagerProvider, navigatorProvider, localeProvider);
  }
}
