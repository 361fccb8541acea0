/*
 * Builds the main menu screen: a top bar of buttons, a list of menu items and a footer of buttons.
 * Each of these is gated by platform, player mode, edition, feature and purchase flags. The
 * constructor stores the injected collaborators and creates the optional share, children, coin and
 * theme buttons, leaving each null when its flag is off. It then calls validate and
 * BoardUtil.initScreen, and resize repeats that with the new width. Game actions go to
 * GameController, while the purchase paths show a translated prompt and then call PurchaseManager.
 */
package app.menu;

import app.promo.MenuModel.MenuItem;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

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
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.text.key.ButtonAction;
import app.common.util.BoardUtil;
import game.modes.leaderboard.GameMode;
import app.event.DonationEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.KidModeChanged;
import ui.widgets.DimmableButton;
import tile.geometry.Size;
import com.google.common.base.Predicate;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import common.events.EventHooks;
import common.util.Helpers;

@AutoFactory
public class MenuScreen extends Screen implements MenuView {
  public final UiBuilder uiFactory;
  public final GameController gameController;
  public final MenuScreen.OptionalAction shareAction;
  public final Logger logger;
  public final FeatureFlags featureFlags;
  public final RateAction rateAction;
  public final EventBus<Event> eventBus;
  public final LocalizationManager strings;
  public final DimmableButton shareButton;
  public final DimmableButton childrenButton;
  public final DimmableButton coinButton;
  public final Difficulty edition;
  public final Platform platform;
  public final OnlineMode onlineMode;
  public final Locale locale;
  public final GameEventBinder settings;
  public final DimmableButton themeButton;
  public final ChildrenMode childrenMode;
  public final CoinMode coinMode;
  public final PurchaseManager purchaseManager;
  public final AdRemovalStore entitlements;
  public final DifficultyList difficultyList;
  public final PlayerMode playerMode;
  public final TextButton volumeButton;
  /**
   * Holds the current screen width, taken from Size at construction and again on every resize;
   * both button tables are laid out with this value.
   */
  public float width;
  public final AdFree adFree;
  public final IapCatalog iapCatalog;

  public MenuScreen(@Provided LocalizationManager strings, @Provided UiBuilder uiFactory,
                    @Provided Platform platform, @Provided RateAction rateAction,
                    @Provided PlayerMode playerMode, @Provided Difficulty edition,
                    @Provided LoggerFactory loggerFactory, @Provided OnlineMode onlineMode,
                    @Provided FeatureFlags featureFlags, @Provided CoinMode coinMode,
                    @Provided ChildrenMode childrenMode, @Provided OptionalAction shareAction,
                    @Provided GameEventBinder settings, @Provided CoinAction coinAction,
                    @Provided DifficultyList difficultyList, @Provided ModeHolder modeHolder,
                    @Provided IapCatalog iapCatalog, @Provided AdRemovalStore entitlements,
                    @Provided EventBus eventBus, @Provided AdFree adFree,
                    @Provided PurchaseManager purchaseManager, @Provided Locale locale,
                    GameController gameController, Size size) {
    this.edition = edition;
    this.childrenMode = childrenMode;
    this.coinMode = coinMode;
    this.settings = settings;
    this.difficultyList = difficultyList;
    this.shareAction = shareAction;
    this.uiFactory = uiFactory;
    this.logger = loggerFactory.getLogger(MenuScreen.class);
    this.featureFlags = featureFlags;
    this.gameController = gameController;
    this.strings = strings;
    this.playerMode = playerMode;
    this.onlineMode = onlineMode;
    this.platform = platform;
    this.rateAction = rateAction;
    this.entitlements = entitlements;
    this.eventBus = eventBus;
    this.purchaseManager = purchaseManager;
    // Unlike the other optional buttons, the volume button is always created, and buildTopBar
    // always adds it last.
    volumeButton = uiFactory.createPrimaryButton(
        ButtonAction.VOLUME_OFF.toString(),
        gameController::toggleVolume);
    this.adFree = adFree;
    this.iapCatalog = iapCatalog;
    this.width = size.width;
    this.locale = locale;
    // Null whenever shareAction is disabled. Mobile gets the secondary style and other
    // platforms the primary one.
    shareButton = shareAction.enabled ?
        (platform.isMobile() ?
            uiFactory.createSecondaryButton(ButtonAction.SHARE.toString(), this::runShareAction) :
            uiFactory.createPrimaryButton(ButtonAction.SHARE.toString(), this::runShareAction)) :
        null;
    // The children button is null when children mode is off; buildFooter adds it only under the
    // same flag, so the null never reaches the footer table.
    childrenButton = childrenMode.enabled ? uiFactory.createPrimaryButton(
        ButtonAction.CHILDREN.toString(),
        this::toggleKidMode) : null;
    coinButton = coinMode.enabled ? uiFactory.createPrimaryButton(ButtonAction.COIN.toString(), coinAction::run) : null;
    // The theme button exists only when the held mode is MENU and ad-free is off; buildTopBar adds
    // it only when it is non-null.
    themeButton = modeHolder.mode == ModeHolder.Mode.MENU && !adFree.isEnabled() ?
        uiFactory.createPrimaryButton(ButtonAction.THEME_CHOOSER.toString(), new MenuThemeChooserAction(this)) : null;
    // Runs only after every field is assigned, because initScreen is handed this screen as both
    // arguments.
    validate();
    BoardUtil.initScreen(this, this, size.width, uiFactory);
  }

  /**
   * Restores earlier purchases first, then buys the catalog product. If the restore throws, the
   * purchase is not attempted. Any RuntimeException is logged with its stack trace and not
   * rethrown.
   */
  public void restoreThenBuy() {
    try {
      purchaseManager.purchaseRestore();
      purchaseManager.purchase(iapCatalog.productId);
    } catch (RuntimeException ex) {
      logger.error("Error handling iap %s %s", ex.getMessage(), Throwables.getStackTraceAsString(ex));
    }
  }

  /**
   * Takes the web path only on the HTML platform and the native path on every other platform.
   */
  public final void playOnline() {
    if (platform == Platform.HTML) {
      gameController.playOnlineWeb();
    } else {
      gameController.playOnlineNative();
    }
  }

  /**
   * Asks the restore question through GameController; confirming runs purchaseRestore. A
   * RuntimeException from showing the prompt is caught and not rethrown.
   */
  public final void promptRestorePurchases() {
    try {
      gameController
          .showPrompt(strings.translate("board_common",
              restorePurchasesLabel(locale)), purchaseManager::purchaseRestore);
    } catch (RuntimeException ex) {
      ex.getMessage();
    }
  }

  /**
   * Picks the question text by language code: two codes have their own literal, and every other
   * language gets the English text. Callers then pass the result to translate as the key.
   */
  private static String restorePurchasesLabel(Locale locale) {
    switch (locale.getLanguage()) {
      case "vi": return "Bạn có muốn khôi phục lại gói dịch vụ đã mua trước đây không?";
      case "ko": return "이전에 구매하신 인앱결제를 복원하시겠습니까?";
      default: return "Would you like to restore previously bought in-app purchases?";
    }
  }

  /**
   * Builds the buttons in this fixed order: close, share, gamepad, theme, volume. Share, gamepad
   * and theme are each skipped when their condition fails.
   */
  @Override
  public Table buildTopBar() {
    final DimmableButton closeButton = uiFactory
        .createPrimaryButton(ButtonAction.CLOSE.toString(), gameController::close);
    closeButton.isBackButton = true;
    final List<TextButton> buttons = new ArrayList<>();
    buttons.add(closeButton);

    if (shareAction.enabled) {
      //noinspection ConstantConditions
      buttons.add(shareButton);
    }

    // Adds the gamepad button only on platforms that are not touch-only.
    if (!platform.isTouchOnly()) {
      buttons.add(uiFactory.createPrimaryButton(ButtonAction.GAMEPAD.toString(),
          gameController::openGamepad));
    }

    if (themeButton != null) {
      buttons.add(themeButton);
    }

    buttons.add(volumeButton);

    final Table top = BoardUtil.createButtonTable(width, 150, buttons);
    // Visibility is switched on after the table is built, for every button in the list.
    Helpers.setAllVisible(buttons, true);
    return top;
  }

  @Override
  public String getScreenTitle() {
    return "Menu";
  }

  @Override
  public List<MenuItem> buildMenuItems() {
    final List<MenuItem> menuItems = new ArrayList<>();

    // Hidden only for one player with exactly one difficulty. For example, one player with two
    // difficulties still shows it, and other modes always show it.
    if (playerMode != PlayerMode.ONE_PLAYER || difficultyList.difficulties.size() != 1) {
      menuItems.add(new MenuItem(strings.translate("board_common",
          "New Game"), () -> {
        if (playerMode == PlayerMode.ONE_PLAYER) {
          gameController.startNewSingle();
        } else {
          gameController.startNewMultiplayer();
        }
      }));
    }

    menuItems.add(new MenuItem(strings.translate("board_common",
        "Save Game"), gameController::saveGame));

    menuItems.add(new MenuItem(strings.translate("board_common",
        "Load Game"), gameController::loadGame));

    // Play Online needs a non-single-player mode on HTML, so playOnline, when reached from here,
    // always takes the web branch.
    if (playerMode != PlayerMode.ONE_PLAYER && platform == Platform.HTML) {
      menuItems.add(new MenuItem(strings.translate("board_common",
          "Play Online"), this::playOnline));
    }

    // Restore IAPs appears only on iOS, when the catalog is available and ads have not been
    // removed.
    if (platform == Platform.IOS && iapCatalog.isAvailable() && !entitlements.isAdsRemoved()) {
      menuItems.add(new MenuItem(strings.translate("board_common",
          "Restore IAPs"), this::promptRestorePurchases));
    }

    // The store item's label comes from the feature flags' action and is translated like the other
    // labels.
    if (featureFlags.enabled) {
      menuItems.add(new MenuItem(strings.translate("board_common",
          featureFlags.action.label), gameController::openStore));
    }

    // Account is hidden only for non-PAID editions on OSX. For example, PAID on OSX shows it, and
    // any edition on another platform shows it.
    if (edition == Difficulty.PAID || platform != Platform.OSX) {
      menuItems.add(new MenuItem(strings.translate("board_common",
          ButtonAction.ACCOUNT.toString()), gameController::openAccount, true));
    }

    return menuItems;
  }

  @Override
  public Table buildFooter() {
    final List<DimmableButton> buttons = new ArrayList<>();

    // The crown button opens the online leaderboard when online mode is on; otherwise it shows the
    // SINGLE game mode leaderboard with false.
    buttons.add(uiFactory.createSecondaryButton(ButtonAction.CROWN.toString(), () -> {
      if (onlineMode.enabled) {
        gameController.openOnlineLeaderboard();
      } else {
        gameController.showLeaderboard(GameMode.SINGLE, false);
      }
    }));

    buttons.add(uiFactory
        .createSecondaryButton(ButtonAction.TROPHY.toString(), gameController::openLeaderboard));

    // Same flag that decided in the constructor whether coinButton exists, so the button added
    // here is never null.
    if (coinMode.enabled) {
      buttons.add(coinButton);
    }

    if (childrenMode.enabled) {
      buttons.add(childrenButton);
    }

    // The donate button shows only when the catalog is available, ads are not removed and ad-free
    // is off. Each call to buildFooter registers one more event bus subscriber for the button it
    // creates.
    if (iapCatalog.isAvailable() && !entitlements.isAdsRemoved() && !adFree.isEnabled()) {
      final DimmableButton purchaseButton = uiFactory
          .createSecondaryButton(ButtonAction.DONATE.toString(), this::showPurchasePrompt);
      final Predicate<Event> isDonation = event -> event instanceof DonationEvent;
      final Runnable disablePurchase = () -> purchaseButton.setEnabled(false);
      // disables the purchase button once a donation event arrives
      eventBus.subscribe(event -> EventHooks.runIfMatches(isDonation, disablePurchase, event));
      buttons.add(purchaseButton);
    }

    buttons.add(uiFactory
        .createSecondaryButton(ButtonAction.RATE.toString(), rateAction::showRatePrompt));

    final Table top = BoardUtil.createButtonTable(width, 150, buttons);
    Helpers.setAllVisible(buttons, true);
    return top;
  }

  @Override
  public void onEnter() {
  }

  @Override
  public String getTitle() {
    return null;
  }

  @Override
  public boolean isOverlay() {
    return false;
  }

  @Override
  public void resize(Size size) {
    // Validates and then re-initialises the screen, storing the new width first so initScreen lays
    // out with it.
    validate();
    this.width = size.width;
    BoardUtil.initScreen(this, this, width, uiFactory);
  }

  /**
   * Flips the "GameKidMode" setting by setting or removing the key, then dispatches KidModeChanged
   * on the settings' own event bus so listeners see the change.
   */
  public final void toggleKidMode() {
    final boolean newValue = !settings.settings.get("GameKidMode");
    if (newValue != settings.settings.get("GameKidMode")) {
      if (newValue) {
        settings.settings.set("GameKidMode");
      } else {
        settings.settings.remove("GameKidMode");
      }

      settings.eventBus.dispatch(new KidModeChanged());
    }
  }

  /**
   * Does nothing when no action is supplied, even if sharing is enabled and the button is shown.
   */
  public final void runShareAction() {
    if (shareAction.action != null) {
      shareAction.action.run();
    }
  }

  /**
   * Does nothing once ads are removed. Otherwise it logs the product id and shows the restore
   * question, whose confirmation runs restoreThenBuy; failures to show the prompt are logged.
   */
  public void showPurchasePrompt() {
    if (!entitlements.isAdsRemoved()) {
      logger.info("Restoring purchase and then purchase %s", iapCatalog.productId);
      try {
        gameController.showPrompt(strings.translate("board_common",
            restorePurchasesLabel(locale)), this::restoreThenBuy);
      } catch (RuntimeException ex) {
        logger.error("Error showing iap prompt %s %s", ex.getMessage(),
            Throwables.getStackTraceAsString(ex));
      }
    }
  }

  /**
   * The enabled flag decides whether the share button is created and placed; the action may still
   * be null, in which case runShareAction skips it.
   */
  public static final class OptionalAction {
    public final boolean enabled;
    public final Runnable action;

    public OptionalAction(boolean enabled,  Runnable action) {
      this.enabled = enabled;
      this.action = action;
    }
  }

  /**
   * Carries one flag, which buildFooter reads to choose between the online and the local
   * leaderboard.
   */
  public static class OnlineMode {
    public final boolean enabled;

    public OnlineMode(boolean enabled) {
      this.enabled = enabled;
    }
  }

  public static final class ChildrenMode {
    public final boolean enabled;

    public ChildrenMode(boolean enabled) {
      this.enabled = enabled;
    }
  }

  public static final class CoinMode {
    public final boolean enabled;

    public CoinMode(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
