package app.promo2;

import java.util.List;

/**
 * The search keywords the game is found under.
 */
public interface GameSource {
    List<Keyword> getGames();
}
