/*
 * Builds a new IapCatalog from the string "premium" on every get call; the stored ProvidersModule
 * is kept but not read.
 */
package app.di;

import app.iap.IapCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePremiumFactory implements Factory {
  public final ProvidersModule module;

  public ModulePremiumFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    IapCatalog catalog = new IapCatalog("premium");
    Preconditions.checkNotNull(catalog, "Cannot return null from a non-@Nullable @Provides method");
    return catalog;
  }
}
