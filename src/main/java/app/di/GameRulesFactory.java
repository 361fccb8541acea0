package app.di;

import app.checkers.game.CheckersGame;
import game.checkers.board.state.BoardState;
import game.checkers.config.GameConfig;
import app.core.side.SideResolver;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new CheckersGame with a new SideResolver, taking the variant and dimension
 * from the same GameConfig. A null config throws NullPointerException when its fields are read.
 */
public final class GameRulesFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<BoardState> boardStateProvider;

  public final Provider<GameConfig> sessionConfigProvider;

  public GameRulesFactory(
      CheckersBoardModule module,
      Provider<BoardState> boardStateProvider,
      Provider<GameConfig> sessionConfigProvider) {
    this.module = module;
    this.boardStateProvider = boardStateProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public Object get() {
    BoardState boardState = boardStateProvider.get();
    GameConfig sessionConfig = sessionConfigProvider.get();
    CheckersGame game = new CheckersGame(sessionConfig.variant, new SideResolver(), boardState, sessionConfig.dimension);
    Preconditions.checkNotNull(game, "Cannot return null from a non-@Nullable @Provides method");
    return game;
  }
}
