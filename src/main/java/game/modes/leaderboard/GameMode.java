package game.modes.leaderboard;


import java.util.Arrays;
import com.google.common.base.Objects;

/**
 * Value type to specify the name and ranking status of a game mode. Equality and hashing use the
 * label only.
 */
public final class GameMode {

  /** Single-player game mode. */
  public static final GameMode SINGLE = new GameMode("Single", true);

  /** Multiplayer game mode. */
  public static final GameMode MULTIPLAYER = new GameMode("Multiplayer", false);

  /** Daily challenge game mode. */
  public static final GameMode DAILY_CHALLENGE = new GameMode("dailychallenge", true);

  /** Name of the game mode. */
  public final String label;

  /** Is this a ranked game mode? */
  public final boolean ranked;

  public GameMode(String label, boolean ranked) {
    this.label = label;
    this.ranked = ranked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check keeps equality symmetric. ranked is ignored, so two modes with the
    // same label but different ranking are equal.
    if (o != null && GameMode.class == o.getClass()) {
      GameMode other = (GameMode) o;
      return Objects.equal(label, other.label);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the label alone so it stays consistent with equals.
    return Arrays.hashCode(new Object[] {label});
  }

  @Override
  public String toString() {
    return label;
  }
}
