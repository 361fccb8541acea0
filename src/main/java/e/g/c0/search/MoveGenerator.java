/*
 * Produces a position's candidate moves, each already scored through setValue.
 */
package e.g.c0.search;

import e.g.c0.move.Move;
import e.g.c0.move.Position;

import java.util.List;

public interface MoveGenerator {
    /**
     * Pre-evaluates the moves.
     */
    List<Move> generateMoves(Position position);
}
