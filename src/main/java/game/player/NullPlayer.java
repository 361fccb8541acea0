/*
 * A player that does nothing: stop, release and move requests are all ignored, so this side never
 * acts by itself.
 */
package game.player;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.engine.BoardGame;

public final class NullPlayer extends Player {

  public NullPlayer(GameSide gameSide, String gameId) {
    super(gameSide, gameId);
  }

  @Override
  public void stop() {

  }

  @Override
  public void release() {

  }

  @Override
  public void requestMove(String playerId, BoardGame<?, ?, ?> game, TimeProfile profile) {

  }
}
