package game.player;

import java.util.List;

/**
 * A game as sent over the game channel.
 */
public final class GameRecord {

  /**
   * The id of this game.
   */
  public final String id;

  /**
   * The player whose turn it is.
   */
  public final PlayerInfo turn;

  /**
   * Players.
   */
  public final List<PlayerInfo> players;

  /**
   * State of the game.
   */
  public final byte[] state;

  /**
   * Game version.
   */
  public final int version;

  /**
   * Whether the game is finished.
   */
  public final boolean finished;

  /**
   * Whether a win in this game counts on the online leaderboard; false for a friendly game.
   */
  public boolean ranked;

  /**
   * Constructor.
   *
   * @param id Game record id.
   * @param turn Game turn info.
   * @param players Game players info.
   * @param state Game state.
   * @param version Game version.
   * @param finished is game finished
   */
  public GameRecord(
      String id,
      PlayerInfo turn,
      List<PlayerInfo> players,
      byte[] state,
      int version,
      boolean finished
  ) {
    super();
    this.id = id;
    this.turn = turn;
    this.players = players;
    // The array is kept as given, not copied, so later changes to it show in this record.
    this.state = state;
    this.version = version;
    this.finished = finished;
  }
}
