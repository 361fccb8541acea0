package app.gameservices;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;

import app.game.session.GamePersistence;
import game.move.codec.MoveCodec;
import game.player.GameListener;
import game.player.GameRecord;
import game.player.MoveRules;

/**
 * Applies the moves of an online game record that arrives (the other player's turn): its state
 * bytes are read back into the game's moves, which go to the move processor for the player whose
 * turn it now is. A record without state (a match just started) carries no moves.
 */
public final class OnlineGameListener<MOVE extends PieceMove> implements GameListener {

  public final GamePersistence<?, ?, ?, MOVE> persistence;
  public final MoveCodec<MOVE> codec;
  public final MoveRules<MOVE> moves;

  public OnlineGameListener(GamePersistence<?, ?, ?, MOVE> persistence, MoveCodec<MOVE> codec,
      MoveRules<MOVE> moves) {
    this.persistence = persistence;
    this.codec = codec;
    this.moves = moves;
  }

  @Override
  public void onGameChanged(GameRecord update, boolean forcedChange) {
    if (update.state == null || update.state.length == 0) {
      return;
    }
    TwoPlayerBoardGameState<?, ?, MOVE> state = persistence.deserializeGameState(update.state);
    if (state != null) {
      moves.applyMoves(update.turn.name, update.id, codec.decodeMoves(state.moves, state.extra));
    }
  }
}
