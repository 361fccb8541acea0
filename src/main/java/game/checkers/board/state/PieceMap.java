/*
 * Glyph map for board text: uppercase P and K give the first side's soldier and king, lowercase p
 * and k give the second side's.
 */
package game.checkers.board.state;

import font.glyph.GlyphMap;
import game.checkers.piece.Piece;
import java.util.HashMap;

public final class PieceMap extends GlyphMap<Piece> {

  public PieceMap() {
    super(createPieces());
  }

  private static HashMap<Character, Piece> createPieces() {
    HashMap<Character, Piece> m = new HashMap<>(16);
    m.put('P', Piece.FIRST_SOLDIER);
    m.put('K', Piece.FIRST_KING);
    m.put('p', Piece.SECOND_SOLDIER);
    m.put('k', Piece.SECOND_KING);
    return m;
  }

}
