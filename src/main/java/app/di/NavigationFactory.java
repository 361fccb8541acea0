/*
 * Dagger factory that passes a DepthProvider straight through from its provider and adds only the
 * @Provides null check. A null from the provider becomes a NullPointerException here and does not
 * reach consumers. The held module is not read.
 */
package app.di;

import app.ai.DepthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationFactory implements Factory<DepthProvider> {
  public final CheckersBoardModule module;

  public final Provider<DepthProvider> provider;

  public NavigationFactory(CheckersBoardModule module, Provider<DepthProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DepthProvider get() {
    DepthProvider depthProvider = provider.get();
    Preconditions.checkNotNull(depthProvider, "Cannot return null from a non-@Nullable @Provides method");
    return depthProvider;
  }
}
