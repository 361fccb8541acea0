/*
 * Builds a new PurchaseConfig from the provided IapCatalog on each get(). AppComponent memoises it
 * with DoubleCheck and hands it to PurchaseManagerFactory.
 */
package app.billing;

import app.iap.IapCatalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConfigFactory implements Factory {
  public final Provider<IapCatalog> catalogProvider;

  public PurchaseConfigFactory(Provider<IapCatalog> catalogProvider) {
    this.catalogProvider = catalogProvider;
  }

  @Override
  public Object get() {
    return new PurchaseConfig(catalogProvider.get());
  }
}
