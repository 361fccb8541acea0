/*
 * Empty abstract base that carries the piece, move and render type parameters shared by the
 * generic factories.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import game.piece.PieceType;
import app.moves.view.RenderData;

public abstract class ProvidersBase<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> {
}
