/*
 * Builds a RemoteConfig around a LoggerFactory taken from the injected provider, rejecting null
 * before returning it.
 */
package app.di;

import game.remote.RemoteConfig;
import app.game.logging.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory {
  public final ProvidersModule module;
  public final Provider<LoggerFactory> loggerProvider;

  public RemoteConfigFactory(ProvidersModule module, Provider<LoggerFactory> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new RemoteConfig.
    RemoteConfig config = new RemoteConfig(loggerProvider.get());
    // The check cannot fail, since config comes directly from a constructor; a null LoggerFactory
    // is not checked here and goes on into RemoteConfig.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
