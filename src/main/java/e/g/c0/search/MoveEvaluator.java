/*
 * Scores each legal top-level move of a checkers game with a static evaluation for the search to
 * use when ordering and at leaf plies. generateMoves casts the generic position to CheckersGame
 * and collects its top-level moves. It then applies each move, scores the resulting position,
 * undoes the move and stores the score on the move. The game is mutated in place, so every
 * applyMove must be paired with undo before the next move is tried. The GameState passed in is
 * stored but never read here.
 */
package e.g.c0.search;

import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import e.g.c0.move.Move;
import e.g.c0.move.Position;
import e.g.c0.state.GameState;
import app.board.CellStateBoard;
import app.checkers.game.CheckersGame;
import game.checkers.piece.Piece;
import game.checkers.variant.GameOptions;
import app.geometry.Direction;
import app.game.result.GameResult;
import app.game.result.GameStatus;
import app.common.util.BoardUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public class MoveEvaluator implements MoveGenerator {

    private final GameState state;

    public MoveEvaluator(GameState state) {
        this.state = state;
    }

    @Override
    public List<Move> generateMoves(Position positionBase) {
        CheckersGame position = (CheckersGame) positionBase;

        List<Move> moves = new ArrayList<>();
        for (CheckersPieceMoveExtra child : position.getTopLevelMoves()) {
            moves.add(child);
        }

        // A lone move that already carries a winning score (1000000 or more) is returned as is,
        // without applying it or evaluating it again.
        if (moves.size() == 1 && Iterables.getOnlyElement(moves).getValue() >= 1000000) {
            return moves;
        }

        for (Move move : moves) {
            int value = 0;
            // The score is taken after the move is applied, so evaluate sees the position the
            // mover leaves behind, and undo restores the game for the next move.
            position.applyMove((CheckersPieceMove) move);
            value = evaluate(position);
            position.undo();

            move.setValue(value);
        }

        return moves;
    }

    /**
     * Sums a signed value for every piece: pieces of the side to move count negatively and all
     * others positively. Captures available to the side to move are then subtracted. A finished
     * game instead yields 0 for a draw and plus or minus 1000000 for a win or loss.
     */
    private int evaluate(CheckersGame position) {

        GameSide opponent = position.getCurrentSide().opponent();
        GameSide side = position.getCurrentSide();

        int value = 0;

        GameResult result = position.getResult();
        if (!result.isOver()) {

            // Count material with placement
            Dimension dimension = ((CellStateBoard) position.getBoard()).occupancy.dimension;

            // With 8 columns this is 4, so columns 3 and 4 earn the centre bonus below.
            int middleColumn = dimension.getNumberOfColumns() / 2;

            for (Cell cell : dimension) {
                Piece piece = (Piece) ((CellStateBoard) position.getBoard()).getValue(cell);
                if (piece == null) {
                    continue;
                }

                int materialValue = 0;

                // A king is worth 199 with flying kings, 149 with long kings (flying is checked
                // first) and 179 otherwise, while a soldier is worth 100.
                if (CheckersPieceTypeNoColor.from(piece) == CheckersPieceTypeNoColor.KING) {
                    GameOptions rules = position.getRules();
                    if (rules.flyingKings) {
                        materialValue = 199;
                    } else if (rules.longKings) {
                        materialValue = 149;
                    } else {
                        materialValue = 179;
                    }
                } else {
                    materialValue = 100;
                }

                // count placement
                int firstRow = dimension.getFirstRowIndex();
                int lastRow = dimension.getLastRowIndex();
                // Soldiers near their promotion row gain (3 - dist) * 19, which is 57, 38 or 19 for
                // distances 0, 1 and 2.
                int promotionRow = (piece.getSide() == GameSide.FIRST) ? lastRow : firstRow;

                if (CheckersPieceTypeNoColor.from(piece) == CheckersPieceTypeNoColor.SOLDIER) {
                    // Only soldiers get the promotion bonus; kings skip it whatever their row.
                    int dist = Math.abs(promotionRow - cell.getRow());
                    if (dist < 3) {
                        materialValue += (3 - dist) * 19;
                    }
                }

                // The border-row bonus of 22 also covers a soldier that has not left its starting
                // row.
                if (cell.isAtBorderColumn(dimension)) {
                    materialValue += 1;
                }

                if (cell.isAtBorderRow(dimension)) {
                    materialValue += 22;
                }

                // Worked total for a soldier one row from promotion, on a centre column, with one
                // friendly piece ahead: 100 + 38 + 2 + 21 = 161.
                if (cell.getColumn() == middleColumn - 1 || cell.getColumn() == middleColumn) {
                    materialValue += 2;
                }
                // count protection
                Iterable<Direction> forwards;
                // Forward means downward for FIRST and upward for the other side. Steps that leave
                // the board or reach an empty cell add nothing.
                if (piece.getSide() == GameSide.FIRST) {
                    forwards = ImmutableList.of(Direction.DOWN_LEFT, Direction.DOWN_RIGHT);
                } else {
                    forwards = ImmutableList.of(Direction.UP_LEFT, Direction.UP_RIGHT);
                }

                for (Direction direction : forwards) {
                    Cell nextCell = BoardUtil.stepBy(direction.offset, cell);
                    if (!dimension.isValid(nextCell)) {
                        continue;
                    }

                    Piece nextPiece = (Piece) ((CellStateBoard) position.getBoard()).getValue(nextCell);
                    if (nextPiece == null) {
                        continue;
                    }

                    if (nextPiece.getSide() == piece.getSide()) {
                        materialValue += 21;
                    }
                    else if (!position.getRules().forcedCaptures) {
                        // An adjacent enemy soldier adds 13 only when captures are not forced; an
                        // enemy king adds nothing in either case.
                        if (CheckersPieceTypeNoColor.from(nextPiece) == CheckersPieceTypeNoColor.SOLDIER) {
                            materialValue += 13;
                        }
                    }
                }

                // The sign is applied after all bonuses, so a piece of the side to move lowers the
                // total by its full value.
                if (piece.getSide() == side) {
                    materialValue = -materialValue;
                }

                value += materialValue;
            }

            // Only the first listed top-level move is examined. An empty list skips the capture
            // penalty.
            CheckersPieceMoveExtra bestNextMove = Iterables.getFirst(position.getTopLevelMoves(), null);
            if (bestNextMove != null) {
                // subtract the material the side to move can capture
                int numKingCaptures = bestNextMove.getNumKingCaptures();
                // Example with flying kings and a move taking three pieces, one of them a king: 2
                // * 100 + 1 * 199 = 399 is subtracted.
                int numSimpleCaptures = bestNextMove.getNumCaptures() - numKingCaptures;
                int kingValue = 0;
                GameOptions rules = position.getRules();
                if (rules.flyingKings) {
                    kingValue = 199;
                }
                else if (rules.longKings) {
                    kingValue = 149;
                }
                else {
                    kingValue = 179;
                }
                value -= numSimpleCaptures * 100 + numKingCaptures * kingValue ;
            }
        }

        else if (result.status == GameStatus.ENDED_DRAW) {
            value = 0;
        }

        else if (result.winner == opponent) {
            // A winner equal to the opponent of the side to move scores +1000000. Any other
            // non-draw result, including the side to move winning, scores -1000000.
            value = 1000000;
        }

        else {
            value = -1000000;
        }

        return value;
    }
}
