package app.ai;

import app.game.engine.BoardGame;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * An AI move engine used by the game logic to request a move in {@link #chooseMove(BoardGame,
 * GameSide, TimeProfile)}.
 *
 */
public interface MoveEngine<MOVE extends PieceMove> {

  /**
   * Implementations may throw RuntimeException; FallbackMoveEngine catches it and asks its
   * fallback engine instead.
   */
  MOVE chooseMove(BoardGame<?, ?, ?> game, GameSide side, TimeProfile timeProfile);
}
