package game.move.codec;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.common.util.BoardUtil;
import game.checkers.MoveDecoder;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes checkers moves as Base64 and decodes them back; subclasses supply readMove and must also
 * be MoveDecoder.
 */
public abstract class MoveCodec<MOVE extends PieceMove> implements Codec<MOVE> {

  public final Logger log;

  public MoveCodec(LoggerFactory loggerFactory) {
    log = loggerFactory.getLogger(getClass());
  }

  @Override
  public final Result<MOVE> encodeMoves(List<MOVE> moves) {
    final boolean sequenceValid;
    // An empty list is returned as is with an empty code string and a warning.
    if (moves.isEmpty()) {
      sequenceValid = false;
    } else {
      // every move has to be a checkers move
      // Any move that is not a CheckersPieceMove throws ClassCastException here, before any byte
      // is written.
      for (int i = 0; i < moves.size(); i++) {
        CheckersPieceMove move = (CheckersPieceMove) moves.get(i);
      }
      sequenceValid = true;
    }
    if (!sequenceValid) {
      log.warn("When loading games, sequence of moves unverified.");

      return new Result<>(moves, "");
    }

    List<MOVE> toPlay = new ArrayList<>();

    log.debug("First move index is: %d, Number of moves is: %d", 0, moves.size());
    ByteArrayOutputStream cacheBuffer = new ByteArrayOutputStream();
    String code;
    // each move: from cell, to cell, then 1 for a UI move, or 0 followed by the intermediate cells
    for (int i = 0; i < moves.size(); i++) {
      PieceMove move = moves.get(i);
      MoveDecoder decoder = (MoveDecoder) this;
      CheckersPieceMove checkersMove = (CheckersPieceMove) move;
      // Each write(int) keeps only the low 8 bits, so cell indexes and intermediate counts above
      // 255 wrap. Example: a UI move from 5 to 9 is 5, 9, 1; a non-UI move with intermediates 12
      // and 19 is 5, 9, 0, 2, 12, 19.
      cacheBuffer.write(BoardUtil.toIndex(checkersMove.getFromCell(), decoder.dimension));
      cacheBuffer.write(BoardUtil.toIndex(checkersMove.getToCell(), decoder.dimension));
      if (checkersMove.isUiMove()) {
        cacheBuffer.write(1);
      } else {
        cacheBuffer.write(0);
        cacheBuffer.write(checkersMove.getIntermediateCells().size());
        for (Cell cell : checkersMove.getIntermediateCells()) {
          cacheBuffer.write(BoardUtil.toIndex(cell, decoder.dimension));
        }
      }
    }

    code = new String(Base64Coder.encode(cacheBuffer.toByteArray()));

    return new Result<>(toPlay, code);
  }

  @Override
  public List<MOVE> decodeMoves(List<MOVE> moves, String code) {
    // Decoded moves are appended after a copy of moves; a null or empty code returns just
    // that copy.
    final List<MOVE> results = new ArrayList<>(moves);
    if (code == null || code.isEmpty()) return results;

    try {
      byte[] decodedBytes = Base64Coder.decode(code);

      ByteArrayInputStream buffer = new ByteArrayInputStream(decodedBytes);
      // readMove must use up at least one byte per call, or this loop never ends.
      while (buffer.available() > 0) {
        results.add(readMove(buffer));
      }
    } catch (Exception ise) {
      log.error("Failed to decode moves: %s", ise.getMessage());
    }

    return results;
  }

  public abstract MOVE readMove(ByteArrayInputStream buffer);
}
