package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;

/**
 * The score keeping of a game of the given board types, as ScoreTrackerFactory hands it on. No
 * member of it is read anywhere; the scoring itself is ScoreTracker's and GameFinisher's.
 */
public class ScoreTracker2<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
}
