package app.di;

import app.remote.RemoteConfig;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class RemoteConfigFactory implements Factory {
  public final ProvidersModule module;

  public RemoteConfigFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The project id is a fixed literal. Every call builds a new RemoteConfig with it.
    RemoteConfig config = new RemoteConfig("example-project-id");
    BoardUtil.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
