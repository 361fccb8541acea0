/*
 * Holds one game controller in a public final field, so it can be injected or passed around as a
 * single object.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;

public class GameControllerHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /**
     * Set only by the constructor; the holder adds no behaviour around the controller.
     */
    public final GameController<TYPE, COORD, DIM, MOVE> controller;

    public GameControllerHolder(GameController<TYPE, COORD, DIM, MOVE> gameController) {
        this.controller = gameController;
    }
}
