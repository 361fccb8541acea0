package font.glyph;

import game.piece.PieceType;
import app.util.collect.map.KeyMap;

/**
 * Stores the given map itself, not a copy, so caller changes show through.
 */
public class GlyphMap<TYPE extends PieceType> {

    public final KeyMap<Character, TYPE> glyphs;

    public GlyphMap(KeyMap<Character, TYPE> glyphs) {
        this.glyphs = glyphs;
    }
}
