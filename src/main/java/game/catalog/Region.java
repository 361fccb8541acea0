package game.catalog;

/**
 * The market an edition of a game is made for; code is its part of the store id.
 */
public enum Region {
    WORLDWIDE(""),
    ITALIAN("it"),
    BRAZILIAN("br"),
    RUSSIAN("ru"),
    FRENCH("fr"),
    GERMAN("de"),
    SPANISH("es"),
    THAI("th"),
    DUTCH("nl"),
    AMERICAN("us"),
    VIETNAMESE("vi");

    public final String code;

    Region(String code) {
        this.code = code;
    }
}
