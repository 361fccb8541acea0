/*
 * Provides the game configuration for injection, and every caller gets the same shared object
 * rather than a copy.
 */
package app.di;

import game.checkers.config.GameConfig;
import game.checkers.config.GameConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameConfigFactory implements Factory<GameConfig> {
  public final AppModule module;

  public GameConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GameConfig get() {
    // Always returns the shared GameConfigs.CONFIG constant. The module is never consulted.
    GameConfig config = GameConfigs.CONFIG;
    // A null constant would fail here with NullPointerException rather than reach callers.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
