package game.player;

import com.rensalix.serializable.side.GameSide;

import app.ai.MoveEngine;

/**
 * Builds the Player for one side of a given game.
 */
public interface PlayerFactory {

  /**
   * Create a player for the given side and game.
   */
  Player create(
      GameSide side,
      String gameId,
      MoveEngine<?> engine
  );
}
