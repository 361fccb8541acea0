/*
 * Dagger factory that passes a DynamicLinkSharer through from its provider unchanged. If the
 * provider yields null, Dagger's NullPointerException with the @Provides message is thrown. The
 * held module plays no part.
 */
package app.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<DynamicLinkSharer> {
  public final ActivityModule module;

  public final Provider<DynamicLinkSharer> provider;

  public ScreenFactory(ActivityModule module, Provider<DynamicLinkSharer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DynamicLinkSharer get() {
    DynamicLinkSharer sharer = provider.get();
    Preconditions.checkNotNull(sharer, "Cannot return null from a non-@Nullable @Provides method");
    return sharer;
  }
}
