/*
 * Dagger factory that reads the current Difficulty on every get and turns it into a new
 * Purchases.Status flag.
 */
package app.menu;

import app.edition.Difficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseStateProvider implements Factory
{
  public final PurchaseModule module;
  public final javax.inject.Provider<Difficulty> stateProvider;

  public PurchaseStateProvider(PurchaseModule module, javax.inject.Provider<Difficulty> stateProvider)
  {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get()
  {
    Difficulty state = this.stateProvider.get();
    // The flag is true only when the state is PAID; any other value, or null, gives false.
    Purchases.Status proxyResult = new Purchases.Status(state == Difficulty.PAID);
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
