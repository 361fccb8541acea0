/*
 * Dagger factory that builds a new RewardActions on every get call and resolves each of its eleven
 * dependencies from its own Provider at that moment instead of caching them. Providers are stored
 * in constructor order and passed on in the same order. Because every parameter has a distinct
 * type, the compiler rejects swapped arguments.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdRemovalStore;
import app.locale.LocalizationManager;
import app.promo2.AdFree;
import app.promo2.DelayedAction;
import app.game.util.holder.ValueHolder;
import app.game.control.GameController;
import app.iap.IapCatalog;
import app.platform.Platform;
import game.event.Event;
import game.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class RewardActionsFactory implements Factory<RewardActions> {
  public final Provider<LocalizationManager> localizationManagerProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<Executor> taskExecutorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AdFree> adFreeProvider;

  public final Provider<DelayedAction> delayedActionProvider;

  public final Provider<AdRemovalStore> adRemovalStoreProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<IapCatalog> catalogProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  /**
   * Supplies the holder rather than a GameController, so the factory never reads the controller
   * itself.
   */
  public final Provider<ValueHolder<GameController>> navigatorProvider;

  public RewardActionsFactory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<Platform> platformProvider, Provider<Executor> taskExecutorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AdFree> adFreeProvider,
      Provider<DelayedAction> delayedActionProvider, Provider<AdRemovalStore> adRemovalStoreProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<IapCatalog> catalogProvider, Provider<EventBus<Event>> eventBusProvider,
      Provider<ValueHolder<GameController>> navigatorProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.platformProvider = platformProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.adFreeProvider = adFreeProvider;
    this.delayedActionProvider = delayedActionProvider;
    this.adRemovalStoreProvider = adRemovalStoreProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.catalogProvider = catalogProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RewardActions get() {
    // Providers are called left to right in argument order, so any that build objects on demand do
    // so in this order. A provider that throws stops construction, and no RewardActions is
    // returned.
    return new RewardActions(localizationManagerProvider.get(), platformProvider.get(), taskExecutorProvider.get(), dispatcherProvider.get(), adFreeProvider.get(), delayedActionProvider.get(), adRemovalStoreProvider.get(), purchaseManagerProvider.get(), catalogProvider.get(), eventBusProvider.get(), navigatorProvider.get());
  }
}
