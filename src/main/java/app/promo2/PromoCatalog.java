/*
 * Holds the promo settings for one locale, a static table of game promos and the localized text
 * for a later button. The static block builds all promos through the GamePromo factories when the
 * class is first loaded. Only the Russian Google Play checkers promo is stored, in
 * russianCheckers; the other results are discarded, so those calls matter only for the lookups the
 * factories run, such as GameApps.find for the HTML and Google Play entries. Session groups a
 * locale, PromoSettings and a logger.
 */
package app.promo2;

import game.catalog.GameType;
import game.catalog.Region;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

import java.util.Locale;

final public class PromoCatalog {
    public final Locale locale;
    public final boolean enabled;
    public final GamePromo promo;

    /**
     * Final and static, so it is assigned exactly once, in the static block below, and is ready
     * before any other code can read it.
     */
    final static public GamePromo russianCheckers;

    static {
        // If any factory call here throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of PromoCatalog in the same class
        // loader fails with NoClassDefFoundError, including getLaterLabel.
        GamePromo.ofGooglePlay("Dama Italiana", GameType.CHECKERS, Region.ITALIAN, 8);
        GamePromo.ofGooglePlay("Minesweeper", GameType.MINESWEEPER, Region.WORLDWIDE, 20);
        GamePromo.ofGooglePlay("2048", GameType.GAME_2048, Region.WORLDWIDE, 8);
        GamePromo.ofGooglePlay("Gomoku", GameType.GOMOKU, Region.WORLDWIDE, 8);
        GamePromo.ofGooglePlay("Damas", GameType.CHECKERS, Region.BRAZILIAN, 10);
        russianCheckers = GamePromo.ofGooglePlay("шашки", GameType.CHECKERS, Region.RUSSIAN, 6);
        // iOS entries take the store id as given and the image from the game type; the last
        // argument is the rank.
        GamePromo.ofIos("шашки", GameType.CHECKERS, "<app-store-id>", 6);
        GamePromo.ofIos("Dames", GameType.CHECKERS, "<app-store-id>", 6);
        GamePromo.ofIos("Dammen", GameType.CHECKERS, "<app-store-id>", 6);
        // The title is written as Java Unicode escapes, the same sequence as the Thai Google Play
        // entry below.
        GamePromo.ofIos("\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", GameType.CHECKERS, "<app-store-id>", 6);
        GamePromo.ofGooglePlay("Dames", GameType.CHECKERS, Region.FRENCH, 6);
        GamePromo.ofGooglePlay("Dame", GameType.CHECKERS, Region.GERMAN, 6);
        GamePromo.ofGooglePlay("Damas", GameType.CHECKERS, Region.SPANISH, 6);
        GamePromo.ofGooglePlay("\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", GameType.CHECKERS, Region.THAI, 8);
        GamePromo.ofGooglePlay("Dammen", GameType.CHECKERS, Region.DUTCH, 8);
        GamePromo.ofIos("Color Lines", GameType.COLOR_LINES, "<app-store-id>", 10);
        GamePromo.ofIos("2048", GameType.GAME_2048, "<app-store-id>", 8);
        GamePromo.ofIos("FreeCell", GameType.FREECELL, "<app-store-id>", 8);
        GamePromo.ofIos("Sudoku", GameType.SUDOKU, "<app-store-id>", 8);
        GamePromo.ofIos("Five in a Row", GameType.GOMOKU, "<app-store-id>", 8);
        GamePromo.ofIos("Caro", GameType.GOMOKU, "<app-store-id>", 4);
        GamePromo.ofIos("Four", GameType.SUDOKU_4X4, "<app-store-id>", 2);
        GamePromo.ofIos("Minesweeper", GameType.MINESWEEPER, "<app-store-id>", 8);
        GamePromo.ofIos("Connect 4", GameType.CONNECT_FOUR, "<app-store-id>", 6);
        GamePromo.ofIos("Chess", GameType.CHESS, "<app-store-id>", 8);
        GamePromo.ofIos("Easy Chess", GameType.CHESS, "<app-store-id>", 2);
        GamePromo.ofIos("Reversi", GameType.REVERSI, "<app-store-id>", 4);
        GamePromo.ofIos("Gomoku", GameType.GOMOKU, "<app-store-id>", 8);
        GamePromo.ofIos("Easy Gomoku", GameType.GOMOKU, "<app-store-id>", 4);
        GamePromo.ofIos("Chinese Chess", GameType.CHINESE_CHESS, "<app-store-id>", 2);
        GamePromo.ofIos("Tic-tac-toe", GameType.TIC_TAC_TOE, "<app-store-id>", 8);
        GamePromo.ofIos("Solitaire", GameType.SOLITAIRE, "<app-store-id>", 8);
        GamePromo.ofIos("UXO", GameType.ULTIMATE_TIC_TAC_TOE, "<app-store-id>", 2);
        GamePromo.ofIos("Fruit", GameType.FRUIT, "<app-store-id>", 10);
        // ofWorldwide is ofHtml with Region.WORLDWIDE, so each of these needs an HTML GameApps
        // entry for that type.
        GamePromo.ofWorldwide("Color Lines", GameType.COLOR_LINES, 10);
        GamePromo.ofWorldwide("2048", GameType.GAME_2048, 7);
        GamePromo.ofWorldwide("FreeCell", GameType.FREECELL, 3);
        GamePromo.ofWorldwide("Sudoku", GameType.SUDOKU, 5);
        GamePromo.ofWorldwide("Minesweeper", GameType.MINESWEEPER, 5);
        GamePromo.ofWorldwide("Solitaire", GameType.SOLITAIRE, 9);
        GamePromo.ofWorldwide("Chess", GameType.CHESS, 9);
        GamePromo.ofWorldwide("Four in a Row", GameType.CONNECT_FOUR, 8);
        GamePromo.ofWorldwide("Reversi (Othello)", GameType.REVERSI, 6);
        // These two HTML entries name a region directly instead of using the worldwide one.
        GamePromo.ofHtml("Checkers", GameType.CHECKERS, Region.AMERICAN, 7);
        GamePromo.ofHtml("Caro (Gomoku)", GameType.GOMOKU, Region.VIETNAMESE, 5);
        GamePromo.ofWorldwide("Gomoku", GameType.GOMOKU, 6);
        GamePromo.ofWorldwide("Tic Tac Toe", GameType.TIC_TAC_TOE, 10);
        GamePromo.ofWorldwide("Tic Tac Toe 4 Ultimate", GameType.ULTIMATE_TIC_TAC_TOE, 10);
        GamePromo.ofWorldwide("Sudoku Mini 4x4", GameType.SUDOKU_4X4, 8);
        // OSX entries pass no rank; GamePromo gives every one of them rank 1 and no image.
        GamePromo.ofOsx("Chess", GameType.CHESS, "<app-store-id>");
        GamePromo.ofOsx("Connect 4", GameType.CONNECT_FOUR, "<app-store-id>");
        GamePromo.ofOsx("Reversi (Othello)", GameType.REVERSI, "<app-store-id>");
        GamePromo.ofOsx("Gomoku", GameType.GOMOKU, "<app-store-id>");
        GamePromo.ofOsx("Minesweeper", GameType.MINESWEEPER, "<app-store-id>");
        GamePromo.ofOsx("Lines", GameType.COLOR_LINES, "<app-store-id>");
        GamePromo.ofOsx("Chinese Chess", GameType.CHINESE_CHESS, "<app-store-id>");
        GamePromo.ofOsx("FreeCell", GameType.FREECELL, "<app-store-id>");
        GamePromo.ofOsx("Solitaire", GameType.SOLITAIRE, "<app-store-id>");
        GamePromo.ofOsx("Sudoku Premium", GameType.SUDOKU, "<app-store-id>");
        GamePromo.ofOsx("Sudoku", GameType.SUDOKU, "<app-store-id>");
        GamePromo.ofOsx("Sudoku 4x4", GameType.SUDOKU_4X4, "<app-store-id>");
        GamePromo.ofOsx("2048", GameType.GAME_2048, "<app-store-id>");
        GamePromo.ofOsx("Tic-Tac-Toe", GameType.TIC_TAC_TOE, "<app-store-id>");
        GamePromo.ofOsx("UXO", GameType.ULTIMATE_TIC_TAC_TOE, "<app-store-id>");
        GamePromo.ofOsx("Fruit", GameType.FRUIT, "<app-store-id>");
        GamePromo.ofOsx("Checkers", GameType.CHECKERS, "<app-store-id>");
        GamePromo.ofOsx("Dame", GameType.CHECKERS, "<app-store-id>");
        GamePromo.ofOsx("Шашки", GameType.CHECKERS, "<app-store-id>");
    }

    /**
     * Stores the three values as given, with no check that the promo suits the locale or that
     * enabled agrees with it.
     */
    public PromoCatalog(Locale locale, boolean enabled, GamePromo promo) {
        this.enabled = enabled;
        this.locale = locale;
        this.promo = promo;
    }

    /**
     * Bundles the inputs for one promo session so they can be passed around together.
     */
    final static public class Session {
        public final Locale locale;
        public final PromoSettings settings;
        public final Logger logger;

        public Session(Locale locale, PromoSettings settings, LoggerFactory loggerFactory) {
            this.locale = locale;
            this.settings = settings;
            // The logger is fetched once here, named after Session; a null loggerFactory throws
            // NullPointerException at construction.
            this.logger = loggerFactory.getLogger(Session.class);
        }
    }

    /**
     * Matches only the language part of the locale, so pt_BR and pt_PT get the same text. A null
     * locale throws NullPointerException, because a switch on a null String throws.
     */
    static public String getLaterLabel(Locale locale) {
        switch (locale.getLanguage()) {
            case "ru":
                return "Может быть позже";
            case "it":
                return "Forse più tardi";
            case "de":
                return "Vielleicht später";
            case "fr":
                return "Peut-être plus tard";
            case "zh":
                return "后来";
            case "ja":
                return "後で";
            case "ko":
                return "나중에";
            case "pt":
                return "Mais tarde";
            case "es":
                return "Quizas mas tarde";
            case "th":
                return "ไว้ก่อน";
            case "nl":
                return "Misschien later";
            // Locale.getLanguage reports Indonesian as the old code in, not id, on many Java
            // runtimes including Android; this case depends on that mapping.
            case "in":
                return "Mungkin nanti";
            case "cs":
                return "Později";
            case "hu":
                return "A későbbiekben";
            case "sk":
                return "Neskôr";
            case "tr":
                return "Sonra";
            case "vi":
                return "Lúc khác";
            // English, any unlisted language and an empty language code all fall through to this
            // English text.
            default:
                return "Maybe later";
        }
    }
}
