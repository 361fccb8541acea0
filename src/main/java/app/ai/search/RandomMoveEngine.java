/*
 * Picks one of the referee's available checkers moves through BoardUtil.pickRandom, after a fixed
 * 200 ms pause; it runs no search.
 */
package app.ai.search;

import app.ai.MoveEngine;
import game.checkers.engine.CheckersGame;
import app.game.engine.BoardGame;
import app.common.util.BoardUtil;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.google.common.base.Throwables;

import java.util.List;

public class RandomMoveEngine implements MoveEngine {

  @Override
  public PieceMove chooseMove(BoardGame game, GameSide side, TimeProfile timeProfile) {
    try {
      // The pause keeps the answer from arriving at once, matching the 200 ms minimum move time
      // that SearchEngineFactory gives the search.
      Thread.sleep(200L);
    } catch (InterruptedException ex) {
      // InterruptedException is checked, so throwIfUnchecked passes it through and it is rethrown
      // wrapped in a RuntimeException.
      Throwables.throwIfUnchecked(ex);
      throw new RuntimeException(ex);
    }
    List<CheckersPieceMove> moves = ((CheckersGame) game).rules.getAvailableMoves();
    // With an empty list it throws instead of returning null, so this engine never hands back a
    // missing move.
    if (moves.isEmpty()) {
      throw new RuntimeException("There is no legal move. Something is wrong.");
    } else {
      return BoardUtil.pickRandom(moves);
    }
  }
}
