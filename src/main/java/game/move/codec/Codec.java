package game.move.codec;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Turns a list of moves into a saved form and back: encodeMoves gives the moves kept as they are
 * and a code for the rest; decodeMoves appends the moves of a code to the kept ones.
 */
public interface Codec<MOVE extends PieceMove> {

  Result<MOVE> encodeMoves(List<MOVE> moves);

  List<MOVE> decodeMoves(List<MOVE> moves, String code);

  final class Result<MOVE extends PieceMove> {
    public final List<MOVE> moves;
    public final String extra;

    public Result(List<MOVE> moves, String extra) {
      this.moves = moves;
      this.extra = extra;
    }
  }
}
