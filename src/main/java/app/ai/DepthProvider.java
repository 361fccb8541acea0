package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Supplies a search depth for each {@link AIDifficulty}.
 */
public interface DepthProvider {

  /**
   * DefaultDepthProvider returns the same table as DefaultDifficultySettings.getSearchDepth.
   */
  int getScore(AIDifficulty difficulty);
}
