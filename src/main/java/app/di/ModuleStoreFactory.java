/*
 * Dagger factory for the Store binding under SessionModule; it delegates each request to
 * storeProvider and never reads the module, so instance reuse follows that provider's scope.
 */
package app.di;

import app.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever storeProvider yields. A null goes to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleStoreFactory implements Factory {
  public final SessionModule module;

  public final Provider<Store> storeProvider;

  public ModuleStoreFactory(
      SessionModule module,
      Provider<Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    Store store = storeProvider.get();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
