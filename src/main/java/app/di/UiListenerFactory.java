/*
 * Forwards the UiListener binding of the activity graph from its provider on each get(), with no
 * caching of its own.
 */
package app.di;

import app.ui.listeners.UiListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiListenerFactory implements Factory<UiListener> {
  public final ActivityModule module;

  public final Provider<UiListener> provider;

  public UiListenerFactory(ActivityModule module, Provider<UiListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UiListener get() {
    UiListener listener = provider.get();
    // A null listener throws NullPointerException here.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
