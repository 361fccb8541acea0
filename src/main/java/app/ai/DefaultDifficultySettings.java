package app.ai;

import game.checkers.config.GameConfig;
import game.checkers.variant.GameOptions;
import game.checkers.variant.GameVariants;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The default game related settings that controls the AI search behaviour.
 *
 */
public class DefaultDifficultySettings implements DifficultySettings {

  public final GameConfig settings;

  public DefaultDifficultySettings(GameConfig settings) {
    this.settings = settings;
  }

  @Override
  public int getMaxFallbacks(AIDifficulty difficulty) {
    // Variants are compared by reference, so only these exact GameVariants constants match; any
    // other variant takes the last branch.
    // The narrow and medium tables are taken to be those of the two variants without flying kings
    // (A has the fewest moves per turn, then E).
    GameOptions variation = settings.variant;
    if (variation == GameVariants.VARIANT_A) {
      // Values follow the argument order of AIDifficulty.get; the narrow and medium variants share
      // this table.
      return AIDifficulty.get(difficulty, 2, 1, 0, 0);
    } else if (variation == GameVariants.VARIANT_E) {
      return AIDifficulty.get(difficulty, 2, 1, 0, 0);
    } else {
      return AIDifficulty.get(difficulty, 3, 2, 1, 0);
    }
  }

  @Override
  public int getSearchDepth(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1, 3, 5, 7);
  }

  @Override
  public int getFallbackChance(AIDifficulty difficulty) {
    GameOptions variation = settings.variant;
    if (variation == GameVariants.VARIANT_A) {
      // SearchEngineFactory passes this to FallbackMoveEngine as the chance given to
      // BoardUtil.rollChance.
      return AIDifficulty.get(difficulty, 14, 10, 6, 0);
    } else if (variation == GameVariants.VARIANT_E) {
      return AIDifficulty.get(difficulty, 18, 12, 6, 0);
    } else {
      return AIDifficulty.get(difficulty, 30, 20, 10, 0);
    }
  }

  @Override
  public int getMoveCountLimit(AIDifficulty difficulty) {
    // Used as the move-count limit for random fallbacks, the same for every difficulty.
    return 14;
  }
}
