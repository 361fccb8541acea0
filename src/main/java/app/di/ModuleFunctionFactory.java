package app.di;

import game.board.view.Evaluator;
import game.checkers.piece.Piece;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

/**
 * Each get() returns an Evaluator that forwards to the static GameModule.evaluate.
 */
public final class ModuleFunctionFactory implements Factory {
  public final GameModule module;

  public ModuleFunctionFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Evaluator<Piece> evaluator = GameModule::evaluate;
    BoardUtil.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    return evaluator;
  }
}
