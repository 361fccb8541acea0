package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * This interface defines the game related settings that controls the AI search behaviour. Each
 * method accepts the {@link AIDifficulty} as argument to allow different setting when AI is in
 * different difficulty levels.
 */
public interface DifficultySettings {

  /**
   * SearchEngineFactory passes this, the breadth and the max ply to FallbackMoveEngine, not to the
   * search.
   */
  int getDepth(AIDifficulty difficulty);

  /**
   * SearchEngineFactory uses this as the maximum depth of the iterative search.
   */
  int getSampleDepth(AIDifficulty difficulty);

  int getBreadth(AIDifficulty difficulty);

  int getMaxPly(AIDifficulty difficulty);
}
