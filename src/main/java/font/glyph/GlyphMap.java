/*
 * Wraps a map from characters to piece types; the map is kept by reference.
 */
package font.glyph;

import game.piece.PieceType;
import java.util.Map;

public class GlyphMap<TYPE extends PieceType> {

    public final Map<Character, TYPE> glyphs;

    public GlyphMap(Map<Character, TYPE> glyphs) {
        this.glyphs = glyphs;
    }
}
