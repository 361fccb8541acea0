/*
 * Holds one piece's cell, type and id as an immutable value. Equality and hashing both use all
 * three fields, so placements can be compared or used as map or set keys.
 */
package game.piece;

import com.rensalix.serializable.tile.Coordinate;


import java.util.Arrays;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Value object for one piece on one cell; equals compares the class, the pieceId, and cell and
 * type via Objects.equal.
 */
public final class PiecePlacement<TYPE extends PieceType, COORD extends Coordinate> {

  public final COORD cell;

  public final TYPE type;

  public final int pieceId;

  public PiecePlacement(COORD cell, TYPE type, int pieceId) {
    this.cell = cell;
    this.type = type;
    this.pieceId = pieceId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // The class is final, so comparing getClass here matches only other PiecePlacement objects,
    // just as an instanceof check would.
    if (object == null || PiecePlacement.this.getClass() != object.getClass()) {
      return false;
    }

    // Generic arguments aren't checked at runtime, so placements with different type parameters
    // still compare by their field values.
    @SuppressWarnings("unchecked")
    final PiecePlacement<TYPE, COORD> that = (PiecePlacement<TYPE, COORD>) object;
    return this.pieceId == that.pieceId && Objects.equal(this.cell, that.cell) && Objects.equal(this.type, that.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal placements share a hash;
    // Arrays.hashCode treats a null cell or type as 0.
    return Arrays.hashCode(new Object[] {cell, type, pieceId});
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("cell", cell);
    helper.add("type", type);
    helper.add("pieceId", pieceId);
    return helper.toString();
  }
}
