/*
 * Passes the board's TileSelectionController for Cell tiles through from its provider; every get()
 * asks the provider again, so whether callers share one controller follows that provider's scope.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import app.tiles.TileSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TileSelectionListenerFactory implements Factory<TileSelectionController<Cell>> {
  public final CheckersBoardModule module;

  public final Provider<TileSelectionController<Cell>> provider;

  public TileSelectionListenerFactory(CheckersBoardModule module,
      Provider<TileSelectionController<Cell>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TileSelectionController<Cell> get() {
    TileSelectionController<Cell> controller = provider.get();
    // Throws NullPointerException if the provider yields null, keeping null out of the board
    // graph.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
