/*
 * Supplies a ShareMessenger.Token carrying the fixed text "Checkers", building a new token on
 * every get call and rejecting null before returning it.
 */
package app.di;

import app.promo2.ShareMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckersNameFactory implements Factory {
  public final CheckersBoardModule module;

  public CheckersNameFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ShareMessenger.Token token = new ShareMessenger.Token("Checkers");
    Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }
}
