package game.checkers.config;

import com.rensalix.serializable.tile.Dimension;

import game.checkers.variant.GameVariants;

public final class GameConfigs {

    public static final GameConfig CONFIG;

    static {
        // CONFIG is fixed at class initialization to VARIANT_D on 8x8 with swapColors false.
        CONFIG = new GameConfig(GameVariants.VARIANT_D, Dimension.of(8, 8), false);
    }
}
