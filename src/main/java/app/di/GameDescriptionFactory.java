package app.di;

import com.rensalix.serializable.tile.Cell;

import app.game.session.GameDescriptionRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever gameDescriptionRendererProvider yields, typed to Cell, so sharing depends on
 * that provider's scope. A null goes to Preconditions.checkNotNull with the non-nullable binding
 * message.
 */
public final class GameDescriptionFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<GameDescriptionRenderer<Cell>> gameDescriptionRendererProvider;

  public GameDescriptionFactory(
      CheckersBoardModule module,
      Provider<GameDescriptionRenderer<Cell>> gameDescriptionRendererProvider) {
    this.module = module;
    this.gameDescriptionRendererProvider = gameDescriptionRendererProvider;
  }

  @Override
  public Object get() {
    GameDescriptionRenderer<Cell> renderer = gameDescriptionRendererProvider.get();
    Preconditions.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return renderer;
  }
}
