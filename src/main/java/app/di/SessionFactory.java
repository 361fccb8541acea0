/*
 * Supplies the GameSession from its injected provider, adding only a null check.
 */
package app.di;

import game.checkers.session.GameSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory {
  public final ActivityModule module;
  public final Provider<GameSession> sessionProvider;

  public SessionFactory(ActivityModule module,
      Provider<GameSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    GameSession session = sessionProvider.get();
    // Rejects a null session with NullPointerException here, so callers never see null from this
    // factory.
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
