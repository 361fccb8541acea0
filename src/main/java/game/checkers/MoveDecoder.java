package game.checkers;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.move.codec.MoveCodec;
import app.common.util.BoardUtil;
import app.game.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import common.util.Helpers;

public class MoveDecoder extends MoveCodec {

  public final Dimension dimension;

  public MoveDecoder(LoggerFactory loggerFactory, Dimension dimension) {
    super(loggerFactory);
    this.dimension = dimension;
  }

  /**
   * Reads one move as bytes: source cell, destination cell, then a flag where only 1 means a UI
   * move. Any other flag value is followed by a count byte and that many intermediate cells.
   */
  @Override
  public PieceMove readMove(ByteArrayInputStream buffer) {
    Cell src = BoardUtil.toCell(buffer.read(), dimension);
    Cell dest = BoardUtil.toCell(buffer.read(), dimension);
    boolean isUiMove = buffer.read() == 1;
    if (isUiMove) {
      return CheckersPieceMove.createUI(src, dest);
    } else {
      // The count is one byte, so 0 to 255 intermediate cells. For example, bytes 4,2,0,2,9,18
      // give an AI move from 4 to 2 through 9 and 18.
      int len = buffer.read();
      Helpers.checkNonNegative(len, "initialArraySize");
      List<Cell> intermediateCells = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        intermediateCells.add(BoardUtil.toCell(buffer.read(), dimension));
      }
      return CheckersPieceMove.createAI(src, dest, intermediateCells);
    }
  }
}
