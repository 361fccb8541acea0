package game.catalog;

/**
 * The games of the catalogue; shortName builds store ids and keywords, imageName the promo image.
 */
public enum GameType {
    CHECKERS("Checkers"),
    MINESWEEPER("Minesweeper"),
    GAME_2048("2048"),
    GOMOKU("Gomoku"),
    COLOR_LINES("ColorLines"),
    FREECELL("FreeCell"),
    SUDOKU("Sudoku"),
    SUDOKU_4X4("Sudoku4x4"),
    CONNECT_FOUR("ConnectFour"),
    CHESS("Chess"),
    REVERSI("Reversi"),
    CHINESE_CHESS("ChineseChess"),
    TIC_TAC_TOE("TicTacToe"),
    SOLITAIRE("Solitaire"),
    ULTIMATE_TIC_TAC_TOE("UltimateTicTacToe"),
    FRUIT("Fruit");

    public final String shortName;
    public final String imageName;

    GameType(String shortName) {
        this.shortName = shortName;
        this.imageName = shortName.toLowerCase(java.util.Locale.ENGLISH);
    }
}
