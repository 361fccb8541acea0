package game.checkers.board.state;

import font.glyph.GlyphMap;
import game.checkers.piece.Piece;
import e.f.c.b.f_2;

public final class PieceMap extends GlyphMap<Piece> {

  public PieceMap() {
    super(createPieces());
  }

  /**
   * Uppercase letters map to first-side pieces and lowercase to second; P and p are soldiers, K
   * and k are kings.
   */
  private static f_2<Character, Piece> createPieces() {
    f_2<Character, Piece> m = new f_2<>(16);
    m.put('P', Piece.FIRST_SOLDIER);
    m.put('K', Piece.FIRST_KING);
    m.put('p', Piece.SECOND_SOLDIER);
    m.put('k', Piece.SECOND_KING);
    return m;
  }

}
