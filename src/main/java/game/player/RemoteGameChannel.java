package game.player;

/**
 * Outbound side of a networked game: state updates and whole game records.
 */
public interface RemoteGameChannel {

  /**
   * Send a game update.
   * @param update Game state update.
   */
  void sendUpdate(GameUpdate update);

  /**
   * Send a game instance.
   * @param game Game instance.
   */
  void sendGame(GameRecord game);
}
