package app.game.engine;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;

/**
 * Declares the basic game contract: finished state, move count, copy, board dimension and setup,
 * generic over piece type, coordinate and dimension.
 */
public interface BoardGame<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>> {
    boolean isFinished();

    int getMoveCount();

    BoardGame<TYPE, COORD, DIM> copy();

    DIM getDimension();

    void setup(TwoPlayerBoardGameSettings settings, boolean randomized);
}
