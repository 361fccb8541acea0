package game.player;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Applies moves for a player in a game; a false result means rejection, which AiPlayer raises as
 * EngineException.
 */
public interface MoveRules<MOVE extends PieceMove> {

  /**
   * Play a sequence of moves.
   * @param playerId the player id
   * @param gameId the game id
   * @param moves the moves to play.
   * @return whether the moves were accepted.
   */
  boolean applyMoves(String playerId, String gameId, List<MOVE> moves);

  /**
   * Play a move.
   * @param playerId the player id
   * @param gameId the game id
   * @param move the move to play.
   * @return whether the move was accepted.
   */
  boolean applyMove(String playerId, String gameId, MOVE move);
}
