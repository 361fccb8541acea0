package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public class DefaultDepthProvider implements DepthProvider {

  @Override
  public int getScore(AIDifficulty difficulty) {
    // Same values as DefaultDifficultySettings.getSearchDepth; changing one does not change the
    // other.
    return AIDifficulty.get(difficulty, 1, 3, 5, 7);
  }
}
