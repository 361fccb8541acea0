/*
 * Maps a piece type to a float; BoardActor.Params accepts one as pieceScale.
 */
package game.board.view;

import game.piece.PieceType;

public interface Evaluator<TYPE extends PieceType> {
    float evaluate(TYPE value);
}
