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

/**
 * Builds a new RewardActions on every get(). Nothing is cached here, so any sharing must come from
 * scoping in the component.
 */
public final class RewardActionsFactory implements Factory<RewardActions> {
  public final Provider<LocalizationManager> executorProvider;

  public final Provider<Platform> resourcesProvider;

  public final Provider<Executor> taskExecutorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AdFree> settingsProvider;

  public final Provider<DelayedAction> rewardAdsProvider;

  public final Provider<AdRemovalStore> networkProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<IapCatalog> productStoreProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<ValueHolder<GameController>> analyticsProvider;

  /**
   * Providers are only stored. None is invoked until get(), so constructing this factory resolves
   * no dependencies.
   */
  public RewardActionsFactory(Provider<LocalizationManager> executorProvider,
      Provider<Platform> resourcesProvider, Provider<Executor> taskExecutorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AdFree> settingsProvider,
      Provider<DelayedAction> rewardAdsProvider, Provider<AdRemovalStore> networkProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<IapCatalog> productStoreProvider, Provider<EventBus<Event>> eventBusProvider,
      Provider<ValueHolder<GameController>> analyticsProvider) {
    this.executorProvider = executorProvider;
    this.resourcesProvider = resourcesProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.settingsProvider = settingsProvider;
    this.rewardAdsProvider = rewardAdsProvider;
    this.networkProvider = networkProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.productStoreProvider = productStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RewardActions get() {
    // Argument order mirrors the RewardActions constructor. Every parameter type differs, so a
    // mismatch fails to compile rather than silently swapping values.
    return new RewardActions(executorProvider.get(), resourcesProvider.get(), taskExecutorProvider.get(), dispatcherProvider.get(), settingsProvider.get(), rewardAdsProvider.get(), networkProvider.get(), purchaseManagerProvider.get(), productStoreProvider.get(), eventBusProvider.get(), analyticsProvider.get());
  }
}
