/*
 * Possible outcomes of a game: a win, a loss or a tie.
 */
package game.player;

public enum GameResult {
  WIN,
  LOSS,
  TIE
}
