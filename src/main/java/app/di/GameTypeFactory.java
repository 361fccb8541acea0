/*
 * Dagger factory that fixes the game type: every get returns GameType.CHECKERS_RUSSIAN without
 * reading the held AppModule.
 */
package app.di;

import app.types.GameType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeFactory implements Factory<GameType> {
  public final AppModule module;

  public GameTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GameType get() {
    GameType gameType = GameType.CHECKERS_RUSSIAN;
    Preconditions.checkNotNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
    return gameType;
  }
}
