package app.gameservices;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;

import app.game.control.GameController;
import app.game.session.GameModule;
import app.game.session.GameSetup;
import app.game.util.holder.ValueHolder;
import game.player.GameListener;
import game.player.GameRecord;
import game.player.MoveRules;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the records of online matches, each on this player's turn. A match that is not the game
 * being played starts its game on the game screen. For the game being played, the moves the record
 * holds beyond those on the board are the other player's; they go to the move processor for the
 * turn now running. A finished record with no new move means the other player gave up. A record
 * whose state cannot be read is dropped.
 */
public final class OnlineGameListener<MOVE extends PieceMove> implements GameListener {

  public final GameModule<MOVE> games;
  public final MoveRules<MOVE> moves;
  public final ValueHolder<GameController> navigator;

  public OnlineGameListener(GameModule<MOVE> games, MoveRules<MOVE> moves,
      ValueHolder<GameController> navigator) {
    this.games = games;
    this.moves = moves;
    this.navigator = navigator;
  }

  @Override
  public void onGameChanged(GameRecord update, boolean forcedChange) {
    List<MOVE> played = new ArrayList<>();
    if (update.state != null && update.state.length > 0) {
      TwoPlayerBoardGameState<?, ?, MOVE> state = games.persistence.deserializeGameState(update.state);
      if (state == null) {
        return;
      }
      played = games.persistence.moveCodec.decodeMoves(state.moves, state.extra);
    }
    GameSetup setup = games.sessionStore.session;
    if (setup == null || setup.gameRecord == null || !setup.gameRecord.id.equals(update.id)) {
      navigator.ifPresent(GameController::buildGameScreen);
      games.startOnline(update, played);
      navigator.ifPresent(GameController::showOnlineGame);
      return;
    }
    setup.gameRecord = update;
    int known = games.engine.getMoves().size();
    if (played.size() > known) {
      moves.applyMoves(setup.playerName, setup.playerId, played.subList(known, played.size()));
    } else if (update.finished) {
      games.resign(setup.settings.isNetworkPlayer(GameSide.FIRST) ? GameSide.FIRST : GameSide.SECOND);
    }
  }
}
