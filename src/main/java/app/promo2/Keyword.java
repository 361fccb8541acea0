package app.promo2;

/**
 * A search keyword and its id.
 */
public final class Keyword {
    public final String word;
    public final String id;

    public Keyword(String word, String id) {
        this.word = word;
        this.id = id;
    }
}
