package game.checkers.config;

import com.rensalix.serializable.tile.Dimension;

import game.checkers.variant.GameOptions;

/**
 * Holds final references to the variant options, board dimension and mandatoryCapture flag.
 */
public final class GameConfig {

    public final GameOptions variant;
    public final Dimension dimension;
    public final boolean mandatoryCapture;

    public GameConfig(GameOptions g, Dimension d, boolean m) {
        variant = g;
        dimension = d;
        mandatoryCapture = m;
    }
}
