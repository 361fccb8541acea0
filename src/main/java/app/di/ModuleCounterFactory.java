package app.di;

import app.game.state.GameState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever checkersGameStateProvider yields as GameState, so sharing depends on that
 * provider's scope. A null goes to Preconditions.checkNotNull.
 */
public final class ModuleCounterFactory implements Factory {
  public final ActivityModule module;

  public final Provider<GameState> checkersGameStateProvider;

  public ModuleCounterFactory(
      ActivityModule module,
      Provider<GameState> checkersGameStateProvider) {
    this.module = module;
    this.checkersGameStateProvider = checkersGameStateProvider;
  }

  @Override
  public Object get() {
    GameState gameState = checkersGameStateProvider.get();
    Preconditions.checkNotNull(gameState, "Cannot return null from a non-@Nullable @Provides method");
    return gameState;
  }
}
