/*
 * Dagger factory that returns the PurchaseManager already held by ActivityModule and, as a side
 * effect, ties installing its observer to the game event bus. Each get takes the purchase config,
 * observer and bus from their providers, then subscribes a handler that calls installObserver when
 * an event passes the DailyEventFilter predicate. Each call to get adds another subscription. The
 * manager is not created here, so the module must hold a non-null one or checkNotNull throws.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.google.common.base.Predicate;

import app.billing.PurchaseConfig;
import common.events.EventHooks;
import game.event.EventBus;
import game.event.GameEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseManagerFactory implements Factory<PurchaseManager> {
  public final ActivityModule module;

  public final Provider<PurchaseConfig> configProvider;

  public final Provider<PurchaseObserver> observerProvider;

  public final Provider<EventBus<GameEvent>> busProvider;

  public PurchaseManagerFactory(ActivityModule module,
      Provider<PurchaseConfig> configProvider, Provider<PurchaseObserver> observerProvider,
      Provider<EventBus<GameEvent>> busProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.observerProvider = observerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public PurchaseManager get() {
    ActivityModule module = this.module;
    PurchaseConfig config = configProvider.get();
    PurchaseObserver observer = observerProvider.get();
    EventBus<GameEvent> bus = busProvider.get();
    Predicate filter = DailyEventFilter.INSTANCE;
    // Config and observer are resolved now, at get time, so the later install uses these same
    // instances.
    Runnable install = () -> module.installObserver(observer, config);
    // Installs the purchase observer once a matching event arrives
    bus.subscribe(event -> EventHooks.runIfMatches(filter, install, event));
    PurchaseManager purchaseManager = module.purchaseManager;
    Preconditions.checkNotNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
    return purchaseManager;
  }
}
