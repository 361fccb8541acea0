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
  public final PiecePlacement<Piece, Cell> layout;
  public final List<Cell> cells;

  public final List<Integer> fromIndices;
  public final List<Integer> toIndices;

  public final boolean multiJump;
  public final boolean promoted;

  public MoveRenderData(
      PiecePlacement<Piece, Cell> layout,
      List<Cell> cells,
      List<Integer> fromIndices,
      List<Integer> toIndices,
      boolean isMultiMove,
      boolean multiJump,
      boolean promote
  ) {
    this.layout = layout;
    this.cells = cells;
    this.fromIndices = fromIndices;
    this.toIndices = toIndices;
    // No from index may be -1; each element is unboxed for the comparison, so a null element
    // throws.
    for (Integer removal : fromIndices) {
      Preconditions.checkState(removal != -1);
    }
    this.multiJump = multiJump;
    this.promoted = promote;
  }
}
