package app.di;

import game.board.view.Evaluator;
import game.checkers.piece.Piece;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

/**
 * Each get() returns an Evaluator that forwards to the static CheckersBoardModule.defaultScale.
 */
public final class ModuleFunctionFactory implements Factory {
  public final CheckersBoardModule module;

  public ModuleFunctionFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Evaluator<Piece> evaluator = CheckersBoardModule::defaultScale;
    BoardUtil.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    return evaluator;
  }
}
