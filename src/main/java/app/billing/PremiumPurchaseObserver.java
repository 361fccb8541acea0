package app.billing;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.ads.AdRemovalStore;
import app.event.DonationEvent;
import app.iap.IapCatalog;
import game.event.AdRewardEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.RemoveAdsRestored;

/**
 * Makes a bought or restored "premium" take effect: ads are removed, the purchase reward is
 * granted (AdRewardEvent, which RewardActions waits for) and the donate button is disabled
 * (DonationEvent, which MenuScreen waits for). Errors and cancels change nothing.
 */
public final class PremiumPurchaseObserver implements PurchaseObserver {
  public final IapCatalog catalog;
  public final AdRemovalStore adRemovalStore;
  public final EventBus<Event> eventBus;

  public PremiumPurchaseObserver(IapCatalog catalog, AdRemovalStore adRemovalStore, EventBus<Event> eventBus) {
    this.catalog = catalog;
    this.adRemovalStore = adRemovalStore;
    this.eventBus = eventBus;
  }

  @Override
  public void handleInstall() {
  }

  @Override
  public void handleInstallError(Throwable e) {
  }

  @Override
  public void handleRestore(Transaction[] transactions) {
    for (Transaction transaction : transactions) {
      if (isPremium(transaction)) {
        grant();
        eventBus.dispatch(new RemoveAdsRestored());
        return;
      }
    }
  }

  @Override
  public void handleRestoreError(Throwable e) {
  }

  @Override
  public void handlePurchase(Transaction transaction) {
    if (isPremium(transaction)) {
      grant();
    }
  }

  @Override
  public void handlePurchaseError(Throwable e) {
  }

  @Override
  public void handlePurchaseCanceled() {
  }

  private boolean isPremium(Transaction transaction) {
    return catalog.productId.equals(transaction.getIdentifier()) && transaction.isPurchased();
  }

  private void grant() {
    adRemovalStore.removeAds();
    eventBus.dispatch(new AdRewardEvent());
    eventBus.dispatch(new DonationEvent());
  }
}
