package game.player;

/**
 * Player type.
 */
public enum PlayerType {

  /**
   * The kinds of player that can take a side in a game.
   */
  HUMAN,

  COMPUTER,

  NETWORK
}
