package game.player;

/**
 * Player info.
 */
public final class PlayerInfo {

  /**
   * Id of the player.
   */
  public final String id;

  /**
   * Name of the player.
   */
  public final String name;

  /**
   * Constructor.
   * @param id Id of the player.
   * @param name Name of the player.
   */
  public PlayerInfo(final String id, final String name) {
    // Plain holder; id and name are stored as given, null included.
    this.id = id;
    this.name = name;
  }
}
