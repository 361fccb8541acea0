/*
 * Referee contract for checkers: besides the generic GameReferee role it exposes the board, the
 * variant options, lookup of a plain move's extended form, multi-capture state and the top-level
 * move list.
 */
package app.checkers.game;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board.CellBoard;
import game.checkers.piece.Piece;
import game.checkers.variant.GameOptions;
import app.game.referee.GameReferee;

import java.util.List;

public interface CheckersMoveRules extends GameReferee<Piece, Cell, Dimension, CheckersPieceMove> {

    CellBoard<Piece> getBoard();

    Cell getOnlySourceCell();

    CheckersPieceMoveExtra findMove(CheckersPieceMove move);

    GameOptions getRules();

    boolean isInMultiCapture();

    List<CheckersPieceMoveExtra> getTopLevelMoves();
}
