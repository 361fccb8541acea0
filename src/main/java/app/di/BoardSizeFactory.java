/*
 * Dagger factory that exposes the board Dimension held in the current GameConfig: each get asks
 * the provider for a config and returns its dimension field. If that field is null, Dagger's
 * checkNotNull throws a NullPointerException with the @Provides message instead of returning null.
 */
package app.di;

import com.rensalix.serializable.tile.Dimension;

import game.checkers.config.GameConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardSizeFactory implements Factory<Dimension> {
  public final CheckersBoardModule module;

  public final Provider<GameConfig> provider;

  public BoardSizeFactory(CheckersBoardModule module, Provider<GameConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Dimension get() {
    GameConfig config = provider.get();
    Dimension dimension = config.dimension;
    Preconditions.checkNotNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
    return dimension;
  }
}
