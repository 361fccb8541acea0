/*
 * Dagger factory that passes the RemoteConfig from its provider straight through, with only
 * Dagger's null check between them: a null from the provider throws NullPointerException here. The
 * held ActivityModule is not consulted.
 */
package app.di;

import game.remote.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsFactory implements Factory<RemoteConfig> {
  public final ActivityModule module;

  public final Provider<RemoteConfig> provider;

  public StatsFactory(ActivityModule module, Provider<RemoteConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RemoteConfig get() {
    RemoteConfig config = provider.get();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
