/*
 * Fixed-after-construction holder pairing a CellIndexer style with a board name, display label and
 * enabled flag; the constructor takes the style first.
 */
package app.board;

import game.board.view.CellIndexer;

public final class BoardConfig {
    public final String name;
    public final String label;
    public final boolean enabled;
    public final CellIndexer style;


    public BoardConfig(CellIndexer style, String name, String label, boolean enabled) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;

        this.style = style;
    }
}
