/*
 * Gives the session moves built from two cells, a blocked flag and a start cell.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public interface MoveSource<MOVE extends PieceMove> {

  MOVE createMove(Cell src, Cell dest);

  boolean isBlocked();

  Cell getStartCell();
}
