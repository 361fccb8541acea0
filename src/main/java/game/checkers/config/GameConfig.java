package game.checkers.config;

import com.rensalix.serializable.tile.Dimension;

import game.checkers.variant.GameOptions;

/**
 * Holds final references to the variant options, board dimension and swapColors flag (the
 * pieces of the two sides drawn in each other's colours).
 */
public final class GameConfig {

    public final GameOptions variant;
    public final Dimension dimension;
    public final boolean swapColors;

    public GameConfig(GameOptions variant, Dimension dimension, boolean swapColors) {
        this.variant = variant;
        this.dimension = dimension;
        this.swapColors = swapColors;
    }
}
