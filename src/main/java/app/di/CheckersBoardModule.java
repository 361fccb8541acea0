/*
 * Module binding pieces, moves and render data for checkers through ProvidersBase; it adds only a
 * scale helper.
 */
package app.di;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import app.game.factory.ProvidersBase;

import app.moves.view.MoveRenderData;

import game.checkers.piece.Piece;

public class CheckersBoardModule extends ProvidersBase<Piece, CheckersPieceMove, MoveRenderData> {

  /**
   * Returns 1 for any piece, including null, since the argument is ignored.
   */
  public static float defaultScale(Piece piece) {
    return 1;
  }
}
