/*
 * Binds the string-provider slot to an EmptyStringProvider from an injected provider; the
 * ActivityModule and provider are fixed at construction, and get() only adds a null guard.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever emptyStringProviderProvider yields as EmptyStringProvider. A null goes to
 * Preconditions.checkNotNull with the non-nullable binding message.
 */
public final class StringProviderFactory implements Factory {
  public final ActivityModule module;

  public final Provider<EmptyStringProvider> emptyStringProviderProvider;

  public StringProviderFactory(
      ActivityModule module,
      Provider<EmptyStringProvider> emptyStringProviderProvider) {
    this.module = module;
    this.emptyStringProviderProvider = emptyStringProviderProvider;
  }

  @Override
  public Object get() {
    // Each call asks the provider again, so whether the same instance comes back depends on that
    // provider's scope.
    EmptyStringProvider stringProvider = emptyStringProviderProvider.get();
    Preconditions.checkNotNull(stringProvider, "Cannot return null from a non-@Nullable @Provides method");
    return stringProvider;
  }
}
