/*
 * Builds a PremiumPurchaseObserver from three providers on each get(). AppComponent wraps this
 * factory in DoubleCheck, so there the observer is built once, and that one instance also serves
 * as the component's PurchaseObserver.
 */
package app.billing;

import app.ads.AdRemovalStore;
import app.iap.IapCatalog;
import game.event.Event;
import game.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPurchaseObserverFactory implements Factory {
  public final Provider<IapCatalog> catalogProvider;
  public final Provider<AdRemovalStore> adRemovalStoreProvider;
  public final Provider<EventBus<Event>> eventBusProvider;

  public PremiumPurchaseObserverFactory(Provider<IapCatalog> catalogProvider,
      Provider<AdRemovalStore> adRemovalStoreProvider, Provider<EventBus<Event>> eventBusProvider) {
    this.catalogProvider = catalogProvider;
    this.adRemovalStoreProvider = adRemovalStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    // The constructor only stores the providers, so the catalog, ad removal store and bus are
    // first requested here, when the observer is built.
    return new PremiumPurchaseObserver(catalogProvider.get(), adRemovalStoreProvider.get(), eventBusProvider.get());
  }
}
