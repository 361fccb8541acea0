/*
 * Holds a list of AI difficulty levels, stored as the reference passed in.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyList {
  public final List<AIDifficulty> difficulties;

  public DifficultyList(List<AIDifficulty> difficulties) {
    this.difficulties = difficulties;
  }
}
