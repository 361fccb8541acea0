package game.modes.leaderboard;

/**
 * A value object to hold the identifier for a game mode and how the leaderboard for that game mode
 * should be sorted.
 */
public class ModeSpec {
  public final String name;

  public final SortOrder sortOrder;

  public final ValueType valueType;

  public ModeSpec(String name, SortOrder sortOrder, ValueType valueType) {
    this.name = name;
    this.sortOrder = sortOrder;
    this.valueType = valueType;
  }

  /**
   * Shorthand for a MAX_FIRST, INTEGER spec; use the constructor for any other ordering or value
   * type.
   */
  public static ModeSpec create(String name) {
    return new ModeSpec(name, SortOrder.MAX_FIRST, ValueType.INTEGER);
  }
}
