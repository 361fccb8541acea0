/*
 * Dagger factory that always returns the shared DefaultFilter.DEFAULT constant; the null check
 * throws only if that constant is null when get runs.
 */
package app.di;

import app.types.DefaultFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultFilterFactory implements Factory<DefaultFilter> {
  public final CheckersBoardModule module;

  public DefaultFilterFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public DefaultFilter get() {
    DefaultFilter filter = DefaultFilter.DEFAULT;
    Preconditions.checkNotNull(filter, "Cannot return null from a non-@Nullable @Provides method");
    return filter;
  }
}
