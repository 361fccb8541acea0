/*
 * Captures the full generic type TwoPlayerBoardGameState of Cell, Dimension and CheckersPieceMove
 * as a Guava TypeToken, so its type arguments stay available at runtime.
 */
package app.di;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import com.google.common.reflect.TypeToken;

public class CheckersStateHolder extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove>> {
  /**
   * The module argument is accepted but neither stored nor used.
   */
  public CheckersStateHolder(CheckersRequestModule module) {
  }
}
