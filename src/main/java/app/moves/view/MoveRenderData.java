package app.moves.view;

import com.rensalix.serializable.tile.Cell;

import game.checkers.piece.Piece;
import game.piece.PiecePlacement;


import java.util.List;
import com.google.common.base.Preconditions;

/**
 * Data needed to animate one move.
 */
public final class MoveRenderData implements RenderData {

  /**
   * Gives the moving piece's id, its target cell for an ordinary move, and its type after
   * promotion.
   */
  public final PiecePlacement<Piece, Cell> movedPiece;
  public final List<Cell> cells;

  public final List<Integer> capturedIds;
  public final List<Integer> removedIds;

  public final boolean concludesTurn;
  public final boolean promoted;

  public MoveRenderData(
      PiecePlacement<Piece, Cell> movedPiece,
      List<Cell> cells,
      List<Integer> capturedIds,
      List<Integer> removedIds,
      boolean intermediate,
      boolean concludesTurn,
      boolean promoted
  ) {
    this.movedPiece = movedPiece;
    this.cells = cells;
    this.capturedIds = capturedIds;
    this.removedIds = removedIds;
    // No captured id may be -1; each element is unboxed for the comparison, so a null element
    // throws.
    for (Integer capturedId : capturedIds) {
      Preconditions.checkState(capturedId != -1);
    }
    this.concludesTurn = concludesTurn;
    this.promoted = promoted;
  }
}
