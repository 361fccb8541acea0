package game.checkers.config;

import com.rensalix.serializable.tile.Dimension;

import game.checkers.variant.GameOptions;
import game.checkers.variant.GameVariants;

public final class GameConfigs {

    public static final GameConfig CONFIG;

    // Only the VARIANT_D configuration is kept; the other variant and size pairs are evaluated and discarded.
    static {
        GameOptions variantC = GameVariants.VARIANT_C;
        Dimension.of(8, 8);
        // CONFIG is fixed at class initialization to VARIANT_D on 8x8 with swapColors false.
        // Every other pairing here is 8x8 except VARIANT_B at 10x10.
        CONFIG = new GameConfig(GameVariants.VARIANT_D, Dimension.of(8, 8), false);
        GameOptions variantH = GameVariants.VARIANT_H;
        Dimension.of(8, 8);
        GameOptions variantG = GameVariants.VARIANT_G;
        Dimension.of(8, 8);
        GameOptions variantE = GameVariants.VARIANT_E;
        Dimension.of(8, 8);
        GameOptions variantF = GameVariants.VARIANT_F;
        Dimension.of(8, 8);
        GameOptions variantB = GameVariants.VARIANT_B;
        Dimension.of(10, 10);
        GameOptions variantA = GameVariants.VARIANT_A;
        Dimension.of(8, 8);
    }
}
