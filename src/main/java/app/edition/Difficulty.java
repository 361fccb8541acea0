package app.edition;

/**
 * The edition of the build: FREE, or PAID (bought, so premium from the start).
 */
public enum Difficulty {
    FREE, PAID
}
