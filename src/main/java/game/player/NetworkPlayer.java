/*
 * Stands in for a remote opponent. Instead of choosing moves, it sends the local game over the
 * channel and lets the other side answer. A move request sends the session's game record with its
 * state replaced by the current game bytes. Release sends the board state as an update. Stop does
 * nothing, since no local search runs.
 */
package game.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.engine.BoardGame;
import app.game.session.SessionStore;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.model.ByteSource;
import game.model.HasBoardState;

/**
 * Network game has no move generation here, the local game state is sent over the game channel.
 */
@AutoFactory
public final class NetworkPlayer extends Player {

  public final Logger log;

  public final SessionStore sessionHolder;
  public final RemoteGameChannel channel;
  public final HasBoardState boardState;
  public final ByteSource gameBytes;

  public NetworkPlayer(
      @Provided LoggerFactory loggerFactory,
      @Provided RemoteGameChannel channel,
      @Provided ByteSource gameBytes,
      @Provided SessionStore sessionHolder,
      @Provided HasBoardState boardState,
      GameSide gameSide,
      String gameId
  ) {
    super(gameSide, gameId);
    log = loggerFactory.getLogger(NetworkPlayer.class);

    this.gameBytes = gameBytes;
    this.channel = channel;
    this.sessionHolder = sessionHolder;
    this.boardState = boardState;
  }

  @Override
  public void stop() {

  }

  @Override
  public void release() {
    log.debug("Network player update game finished status.");

    // Runs when the player is released, sending the current board state as a GameUpdate.
    channel.sendUpdate(boardState.getState());
  }

  @Override
  public void requestMove(String playerId, BoardGame<?, ?, ?> game, TimeProfile profile) {
    log.debug("Network player to move.");

    // requireSession supplies the current session; its game record may be null, and then nothing
    // is sent.
    GameRecord record = sessionHolder.requireSession().gameRecord;

    if (record != null) {
      // Copies every field of the stored record except state, which is replaced with freshly
      // serialized game bytes so the remote side sees the latest position.
      channel.sendGame(new GameRecord(
          record.id,
          record.turn,
          record.players,
          gameBytes.getBytes(),
          record.version,
          record.finished));
    }
  }
}
