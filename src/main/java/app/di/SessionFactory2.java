/*
 * Dagger factory that hands out whatever GameSession its provider gives, so whether sessions are
 * shared or new depends on that provider. A null session makes checkNotNull throw instead of
 * returning.
 */
package app.di;

import game.checkers.session.GameSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory2 implements Factory<GameSession> {
  public final CheckersBoardModule module;

  public final Provider<GameSession> provider;

  public SessionFactory2(CheckersBoardModule module, Provider<GameSession> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GameSession get() {
    GameSession session = provider.get();
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
