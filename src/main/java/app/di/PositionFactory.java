package app.di;

import app.checkers.game.CheckersGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever checkersGameProvider yields, so whether the game is shared depends on that
 * provider's scope. A null goes to Preconditions.checkNotNull.
 */
public final class PositionFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<CheckersGame> checkersGameProvider;

  public PositionFactory(
      CheckersBoardModule module,
      Provider<CheckersGame> checkersGameProvider) {
    this.module = module;
    this.checkersGameProvider = checkersGameProvider;
  }

  @Override
  public Object get() {
    CheckersGame game = checkersGameProvider.get();
    Preconditions.checkNotNull(game, "Cannot return null from a non-@Nullable @Provides method");
    return game;
  }
}
