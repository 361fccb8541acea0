/*
 * Supplies a MoveEvaluator by delegating to an injected provider and adding only a null check;
 * get() is typed Object, so callers cast the result back to MoveEvaluator.
 */
package app.di;

import e.g.c0.search.MoveEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveGeneratorFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<MoveEvaluator> evaluatorProvider;

  public MoveGeneratorFactory(CheckersBoardModule module,
      Provider<MoveEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  /**
   * Returns a MoveEvaluator, taken unchanged from evaluatorProvider on each call.
   */
  @Override
  public Object get() {
    MoveEvaluator evaluator = evaluatorProvider.get();
    // A null from the provider throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
    return evaluator;
  }
}
