package app.promo2;

/** The player's profile (ProfileFactory passes one through); nothing else names it. */
public interface Profile {
}
