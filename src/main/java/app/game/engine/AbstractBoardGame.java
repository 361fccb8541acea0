/*
 * Provides a board-game engine that takes its side to move, finished flag, move history, result
 * and board from a GameReferee, and turns one move into render data for the view. loadGame accepts
 * a saved game only if its dimension matches the referee's board; it then resets the referee and
 * replays the moves in order. createMoveResult needs this object to be a CheckersGame and the move
 * to be a CheckersPieceMove. It copies the board, applies the move through the checkers rules, and
 * compares piece ids before and after to find the moved, removed and promoted pieces.
 */
package app.game.engine;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import app.board.CellBoard;
import app.board.GenericBoard;
import app.board.CellStateBoard;
import game.checkers.engine.CheckersGame;
import game.checkers.piece.Piece;
import app.checkers.game.CheckersMoveRules;
import app.common.util.BoardUtil;
import app.core.grid.CellArray;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.moves.view.MoveRenderData;
import app.moves.view.PlaceholderState;
import app.moves.view.RenderData;
import game.piece.PiecePlacement;
import game.piece.PieceType;
import app.game.referee.GameReferee;
import app.game.result.GameResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class AbstractBoardGame<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements GameEngine<TYPE, COORD, DIM, MOVE> {

    public final LoggerFactory loggerFactory;
    public final Logger logger;
    /**
     * The referee holds all game state; besides the logger, this class keeps no other fields.
     */
    public final GameReferee<TYPE, COORD, DIM, MOVE> referee;

    public AbstractBoardGame(LoggerFactory loggerFactory,
                             GameReferee<TYPE, COORD, DIM, MOVE> referee) {
        this.loggerFactory = loggerFactory;
        // getClass() gives the runtime subclass, so log lines carry the concrete engine's name.
        this.logger = loggerFactory.getLogger(getClass());
        this.referee = referee;
    }

    @Override
    public GameSide getCurrentSide() {
        return referee.getCurrentSide();
    }

    @Override
    public boolean isFinished() {
        return referee.isFinished();
    }

    @Override
    public List<MOVE> getMoves() {
        return referee.getAppliedMoves();
    }

    @Override
    public int getMoveCount() {
        return getMoves().size();
    }

    @Override
    public GameResult getResult() {
        return referee.getResult();
    }

    @Override
    public boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dim, List<MOVE> moves) {
        logger.info("Loading game with dimension %s num moves %d", dim.toString(), moves.size());
        // The referee's board must be a CellStateBoard. Guava's Objects.equal compares the two
        // dimensions, and on a mismatch the method returns false before the referee is reset.
        if (!Objects.equal(dim, ((CellStateBoard) referee.getBoard()).occupancy.dimension)) {
            logger.error("Failed to load game due to dimension mismatch: other: %s vs current: %s", dim.toString(), ((CellStateBoard) referee.getBoard()).occupancy.dimension.toString());
            return false;
        }

        // The reset comes first so the replay starts from the initial position rather than being
        // stacked on the moves already played.
        referee.reset();

        for (final MOVE move : moves) {
            referee.applyMove(move);
        }
        return true;
    }

    @Override
    public GenericBoard<TYPE, COORD, DIM> getBoard() {
        return referee.getBoard();
    }

    @Override
    public DIM getDimension() {
        return (DIM) ((CellStateBoard) referee.getBoard()).occupancy.dimension;
    }

    @Override
    public final void setup(TwoPlayerBoardGameSettings settings, boolean randomized) {
        ImmutableList.of();
        // The settings and randomized arguments are ignored; setup only resets the referee, and
        // being final it cannot be changed by subclasses.
        referee.reset();
    }

    @Override
    public BoardGame copy() {
        return BoardGames.asBoardGame(this);
    }

    /**
     * @return - The {@link RenderData} that represents what the board must perform in order to adhere
     * to the move received.
     */
    @Override
    public RenderData createMoveResult(MOVE move) {
        // Returns null once the result is over or when the referee rejects the move, so callers
        // must check for null.
        if (getResult().isOver() || !referee.isValidMove(move)) {
            return null;
        }

        final CheckersGame engine = (CheckersGame) this;

        final CheckersPieceMove checkersMove = (CheckersPieceMove) move;

        final CheckersMoveRules rules = engine.rules;
        final PlaceholderState placeholder = engine.ai;

        final CheckersPieceMoveExtra moveExtra = rules.findMove(checkersMove);

        // The copy is taken before rules.applyMove changes the rules board, so the comparison
        // below has a separate pre-move snapshot.
        final CellStateBoard startingBoard = ((CellStateBoard) rules.getBoard()).copy();
        Dimension dim = startingBoard.occupancy.dimension;

        rules.applyMove(checkersMove);

        final CellBoard<Piece> endBoard = rules.getBoard();

        // This is read after the move is applied; it stays false while a multi-capture still has
        // jumps left, so the turn does not end.
        boolean concludesTurn = !rules.isInMultiCapture();

        if (placeholder == null) {
            throw null;
        }
        Preconditions.checkNotNull(moveExtra, "moveExtra");
        final CellStateBoard endState = (CellStateBoard) endBoard;
        Preconditions.checkState(Objects.equal(dim, endState.occupancy.dimension));

        // Record where each piece stood, and its cell value, before the move.
        HashMap<Integer, Coordinate> startCoordinates = new HashMap<>();
        HashMap<Integer, Integer> startValues = new HashMap<>();
        // The auxiliary layer holds a piece id for each cell, with -1 for an empty cell. Each id's
        // start cell and raw occupancy value are recorded here.
        for (Coordinate coordinate : dim) {
            int pieceId = startingBoard.getAuxiliary(coordinate);
            if (pieceId != -1) {
                startCoordinates.put(pieceId, coordinate);
                Cell cell = (Cell) coordinate;
                CellArray occupancy = startingBoard.occupancy;
                startValues.put(pieceId, occupancy.values[BoardUtil.toIndex(cell, occupancy.dimension)]);
            }
        }

        // Compare with the board after the move to find added, moved, removed and promoted pieces.
        ImmutableList.Builder<PiecePlacement> added = ImmutableList.builder();
        ImmutableList.Builder<PiecePlacement> moved = new ImmutableList.Builder<>();
        ImmutableList.Builder<Integer> removed = new ImmutableList.Builder<>();
        ImmutableList.Builder<PiecePlacement> promoted = new ImmutableList.Builder<>();
        HashSet<Integer> remainingIds = new HashSet<>();
        // For each piece id on the end board: an id absent before is added, a changed cell means
        // moved, and a changed occupancy value means promoted. One piece can be both moved and
        // promoted.
        for (Coordinate coordinate : dim) {
            int pieceId = endState.getAuxiliary(coordinate);
            if (pieceId != -1) {
                PieceType pieceType = endState.getValue(coordinate);
                PiecePlacement placement = new PiecePlacement<>(coordinate, pieceType, pieceId);
                remainingIds.add(pieceId);
                Coordinate startCoordinate = startCoordinates.get(pieceId);
                if (startCoordinate == null) {
                    added.add(placement);
                } else {
                    if (!Objects.equal(startCoordinate, coordinate)) {
                        moved.add(placement);
                    }
                    // Unboxing is safe because startValues and startCoordinates are filled with
                    // the same ids.
                    int startValue = startValues.get(pieceId);
                    Cell cell = (Cell) coordinate;
                    CellArray endOccupancy = endState.occupancy;
                    if (startValue != endOccupancy.values[BoardUtil.toIndex(cell, endOccupancy.dimension)]) {
                        promoted.add(placement);
                    }
                }
            }
        }
        // An id present before but missing after left the board. For example, piece 3 jumping over
        // piece 9 leaves moved = [3] and removed = [9].
        for (Integer id : startCoordinates.keySet()) {
            int startId = id;
            if (!remainingIds.contains(startId)) {
                removed.add(startId);
            }
        }
        added.build();
        List<PiecePlacement> movedPieces = moved.build();
        ImmutableList<Integer> removedIds = removed.build();
        List<PiecePlacement> promotedPieces = promoted.build();
        // Exactly one piece must change cell, otherwise an IllegalStateException is thrown; at
        // most one piece may be promoted, and it must be the moved one.
        Preconditions.checkState(movedPieces.size() == 1, "There should be exactly one moved piece");
        PiecePlacement movedPiece = movedPieces.get(0);
        Preconditions.checkState(promotedPieces.size() <= 1);
        boolean promotion = promotedPieces.size() == 1;
        if (promotion) {
            Preconditions.checkState(promotedPieces.get(0).equals(movedPiece), "Promoted piece and moved piece should be the same.");
        }

        // Captured ids are read from the starting board because those cells are already empty
        // after the move.
        List<Cell> capturedCells = moveExtra.getCapturedCells();
        ImmutableList.Builder<Integer> capturedIds = new ImmutableList.Builder<>();
        for (Cell cell : capturedCells) {
            CellArray startIds = startingBoard.auxiliary;
            capturedIds.add(startIds.values[BoardUtil.toIndex(cell, startIds.dimension)]);
        }
        ImmutableList<Integer> captured = capturedIds.build();

        return new MoveRenderData(movedPiece, moveExtra.getEndingCells(), captured, removedIds,
                moveExtra.isIntermediate(), concludesTurn, promotion);
    }
}
