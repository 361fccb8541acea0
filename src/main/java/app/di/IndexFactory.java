/*
 * Each get() returns a new board Index built from Preference.DEFAULT, so callers never share one
 * instance.
 */
package app.di;

import game.board.view.Index;
import app.prefs.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexFactory implements Factory {
  public final CheckersBoardModule module;

  public IndexFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Index index = new Index(Preference.DEFAULT);
    Preconditions.checkNotNull(index, "Cannot return null from a non-@Nullable @Provides method");
    return index;
  }
}
