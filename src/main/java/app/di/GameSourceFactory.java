package app.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new CheckersGameSource bound to the CheckersBoardModule this factory was constructed
 * with.
 */
public final class GameSourceFactory implements Factory {
  public final CheckersBoardModule module;

  public GameSourceFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CheckersGameSource navigation = new CheckersGameSource(module);
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
