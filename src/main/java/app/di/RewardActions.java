/*
 * Turns the reward option a user picks into published events and the matching follow-up work.
 * perform always publishes RewardActionYesConfirmed first, then an event naming the chosen kind.
 * It then hands the caller's action to the dispatcher, to buyOrRun, or to DelayedAction with zero
 * delay. buyOrRun runs the action at once when ads are already removed or the catalog is
 * unavailable; otherwise it starts a purchase and leaves the action to a handler that waits for an
 * ad reward event.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import app.locale.LocalizationManager;
import app.ads.AdRemovalStore;
import app.promo2.AdFree;
import app.promo2.DelayedAction;
import app.game.util.holder.ValueHolder;
import app.game.control.GameController;
import app.iap.IapCatalog;
import app.platform.Platform;
import common.events.EventHooks;
import game.event.Event;
import game.event.EventBus;
import game.event.RewardActionBuyPremium;
import game.event.RewardActionShare;
import game.event.RewardActionWatchAd;
import game.event.RewardActionYes;
import game.event.RewardActionYesConfirmed;

import java.util.concurrent.Executor;

/**
 * Carries out the action a user picks to earn a reward.
 */
public final class RewardActions {

  public final LocalizationManager localizationManager;
  public final Platform platform;
  public final Dispatcher dispatcher;
  public final AdFree adFree;
  public final DelayedAction delayedAction;
  public final AdRemovalStore adRemovalStore;
  public final PurchaseManager purchaseManager;
  public final IapCatalog catalog;
  public final EventBus<Event> eventBus;
  public final ValueHolder<GameController> navigator;

  public RewardActions(LocalizationManager localizationManager,
                       Platform platform,
                       Executor taskExecutor,
                       Dispatcher dispatcher,
                       AdFree adFree,
                       DelayedAction delayedAction,
                       AdRemovalStore adRemovalStore,
                       PurchaseManager purchaseManager,
                       IapCatalog catalog,
                       EventBus<Event> eventBus,
                       ValueHolder<GameController> navigator) {
    this.localizationManager = localizationManager;
    this.platform = platform;
    this.dispatcher = dispatcher;
    this.adFree = adFree;
    this.delayedAction = delayedAction;
    this.adRemovalStore = adRemovalStore;
    this.purchaseManager = purchaseManager;
    this.catalog = catalog;
    this.eventBus = eventBus;
    this.navigator = navigator;
  }

  /**
   * Only publishes RewardActionYes asynchronously; no action runs here.
   */
  public void notifyAdReady() {
    eventBus.publishAsync(new RewardActionYes());
  }

  /**
   * An actionKind that is null still publishes RewardActionYesConfirmed but matches no branch, so
   * the action never runs.
   */
  public void perform(ActionKind actionKind, Runnable    action) {
    eventBus.publishAsync(new RewardActionYesConfirmed());
    if (actionKind == ActionKind.WATCH_AD) {
      eventBus.publishAsync(new RewardActionWatchAd());
      dispatcher.dispatch(new AfterRunRunnable(this, action));
    } else if (actionKind == ActionKind.BUY_PREMIUM) {
      eventBus.publishAsync(new RewardActionBuyPremium());
      buyOrRun(action);
    } else if (actionKind == ActionKind.SHARE) {
      eventBus.publishAsync(new RewardActionShare());
      // The share path schedules the action through DelayedAction with a zero delay instead of
      // running it inline.
      delayedAction.runAfter(0L,
          null,
          null,
          action);
    }
  }

  /**
   * Ads already removed: the action runs straight away on the caller's thread. Catalog available:
   * the action is left to the subscribed handler and a restore and a purchase of catalog.productId
   * start. Otherwise the action also runs at once. Each purchase attempt adds one more
   * subscription.
   */
  public final void buyOrRun(Runnable action) {
    if (adRemovalStore.isAdsRemoved()) {
      action.run();
    } else if (catalog.isAvailable()) {
      // Runs the action once an ad reward event arrives
      eventBus.subscribe(event -> EventHooks.runIfMatches(AdRewardFilter.INSTANCE, action, event));
      // Subscribing before these two calls lets an ad reward event published while they run still
      // reach the handler.
      purchaseManager.purchaseRestore();
      purchaseManager.purchase(catalog.productId);
    } else {
      action.run();
    }
  }

  /**
   * The three kinds that perform branches on; each publishes its own event type before the action
   * is handed on.
   */
  public enum ActionKind {
    WATCH_AD, SHARE, BUY_PREMIUM
  }

}
