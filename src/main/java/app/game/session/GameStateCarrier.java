/*
 * Bundles three dependencies as one object: the persistence helper, a source of two-player board
 * game state and the game description. Code that needs all three can receive them together. The
 * class has no logic, and its final fields are set only by the constructor.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;

import storage.Source;

public class GameStateCarrier<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final GameDescription description;
    public final GamePersistence<TYPE, COORD, DIM, MOVE> persistence;
    public final Source<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSource;

    public GameStateCarrier(GamePersistence<TYPE, COORD, DIM, MOVE> persistence, Source<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSource, GameDescription description) {
        this.description = description;
        this.persistence = persistence;
        this.stateSource = stateSource;
    }
}
