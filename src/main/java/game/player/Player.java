package game.player;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.engine.BoardGame;

/**
 * One side of a game: asked for a move when its turn comes, stopped when its turn is taken away,
 * and released when the game is finished.
 */
public abstract class Player {

  public final GameSide side;

  public final String gameId;

  public Player(GameSide side, String gameId) {
    this.side = side;
    this.gameId = gameId;
  }

  public abstract void stop();

  public abstract void release();

  public abstract void requestMove(String playerId, BoardGame<?, ?, ?> game, TimeProfile profile);
}
