package app.di;

import e.g.c0.search.MoveEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveGeneratorFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<MoveEvaluator> settingsProvider;

  public MoveGeneratorFactory(CheckersBoardModule module,
      Provider<MoveEvaluator> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Despite the field name, this returns a MoveEvaluator, taken unchanged from settingsProvider on
   * each call.
   */
  @Override
  public Object get() {
    MoveEvaluator settings = settingsProvider.get();
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
