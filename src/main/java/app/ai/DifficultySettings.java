package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * This interface defines the game related settings that controls the AI search behaviour. Each
 * method accepts the {@link AIDifficulty} as argument to allow different setting when AI is in
 * different difficulty levels.
 */
public interface DifficultySettings {

  /**
   * SearchEngineFactory passes this, the fallback chance and the move-count limit to
   * FallbackMoveEngine, not to the search.
   */
  int getMaxFallbacks(AIDifficulty difficulty);

  /**
   * SearchEngineFactory uses this as the maximum depth of the iterative search.
   */
  int getSearchDepth(AIDifficulty difficulty);

  int getFallbackChance(AIDifficulty difficulty);

  int getMoveCountLimit(AIDifficulty difficulty);
}
