/*
 * Pairs a game record with the list of results sent with it.
 */
package game.player;

import java.util.List;

public final class GameUpdate {

  public final GameRecord game;

  public final List<GameResult> results;

  public GameUpdate(final GameRecord game, final List<GameResult> results) {
    this.game = game;
    this.results = results;
  }
}
