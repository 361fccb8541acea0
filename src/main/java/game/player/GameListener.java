package game.player;

/**
 * Callback for game record changes; forcedChange marks changes that are forced.
 */
public interface GameListener {

  /**
   * Game changed.
   * @param update Game update as {@link GameRecord}.
   * @param forcedChange Whether the change is forced.
   */
  void onGameChanged(GameRecord update, boolean forcedChange);
}
