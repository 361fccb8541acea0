package app.di;

import app.promo2.ShareMessenger;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class CheckersNameFactory implements Factory {
  public final CheckersBoardModule module;

  public CheckersNameFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Always the literal "Checkers", built anew per call, so it never varies by state.
    ShareMessenger.Token token = new ShareMessenger.Token("Checkers");
    BoardUtil.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }
}
