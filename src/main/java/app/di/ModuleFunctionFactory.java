package app.di;

import game.board.view.Evaluator;
import game.checkers.piece.Piece;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    Preconditions.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    return evaluator;
  }
}
