/*
 * Exposes CheckersBoardModule's static defaultScale as an Evaluator of Piece; building it needs no
 * module instance, because the reference is static.
 */
package app.di;

import game.board.view.Evaluator;
import game.checkers.piece.Piece;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns an Evaluator that forwards to the static CheckersBoardModule.defaultScale.
 */
public final class PieceEvaluatorFactory implements Factory {
  public final CheckersBoardModule module;

  public PieceEvaluatorFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A method reference is never null, so the check below cannot fail.
    Evaluator<Piece> evaluator = CheckersBoardModule::defaultScale;
    Preconditions.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    return evaluator;
  }
}
