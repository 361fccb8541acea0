/*
 * Supplies the position tracker for boards of Cell positions and Dimension sizes, typed by the
 * piece, move and render parameters shared with ProvidersBase. Each get asks the injected provider
 * again and returns its tracker unchanged after a null check. Whether trackers are shared or
 * rebuilt is therefore decided by whatever supplies the provider.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.piece.PieceType;
import app.game.session.PositionTracker;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardMoveFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<PositionTracker<TYPE, Cell, Dimension, MOVE>> positionTrackerProvider;

  public BoardMoveFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<PositionTracker<TYPE, Cell, Dimension, MOVE>> positionTrackerProvider) {
    this.module = module;
    this.positionTrackerProvider = positionTrackerProvider;
  }

  @Override
  public Object get() {
    PositionTracker<TYPE, Cell, Dimension, MOVE> tracker = positionTrackerProvider.get();
    // A null tracker makes Preconditions throw with this message, so null never reaches code that
    // depends on a tracker.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
