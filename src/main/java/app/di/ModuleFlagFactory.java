package app.di;

import app.game.session.ScoreTracker.ScoreOptions;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

/**
 * Each get() builds a new ScoreOptions whose only argument is fixed at true.
 */
public final class ModuleFlagFactory implements Factory {
  public final CheckersBoardModule module;

  public ModuleFlagFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScoreOptions options = new ScoreOptions(true);
    BoardUtil.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
