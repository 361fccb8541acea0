/*
 * Dagger factory for the Wallet binding under ActivityModule; each get call defers to
 * walletProvider, so instance sharing follows that provider's scope, not this factory's.
 */
package app.di;

import app.account.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever walletProvider yields. A null goes to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleWalletFactory implements Factory {
  public final ActivityModule module;

  public final Provider<Wallet> walletProvider;

  public ModuleWalletFactory(
      ActivityModule module,
      Provider<Wallet> walletProvider) {
    this.module = module;
    this.walletProvider = walletProvider;
  }

  @Override
  public Object get() {
    Wallet wallet = walletProvider.get();
    Preconditions.checkNotNull(wallet, "Cannot return null from a non-@Nullable @Provides method");
    return wallet;
  }
}
