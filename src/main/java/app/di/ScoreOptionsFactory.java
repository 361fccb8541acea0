/*
 * Each get() returns a new ScoreOptions constructed with true, giving every requester its own
 * options object.
 */
package app.di;

import app.game.session.ScoreTracker.ScoreOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreOptionsFactory implements Factory {
  public final CheckersBoardModule module;

  public ScoreOptionsFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScoreOptions options = new ScoreOptions(true);
    Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
