/*
 * Holds a checkers position and its rule options, applies and undoes moves, and rebuilds the list
 * of legal moves after each change. applyMove looks up the matching legal move, pushes a full copy
 * of the game onto savedStates, and updates the board and captureMask. It then calls
 * refreshLegalMoves, which decides whether a capture is forced, generates simple moves or
 * recursive capture sequences, filters them by the variant options, and adds each prefix of a
 * multi-capture as an intermediate move. An intermediate move keeps the same side to move and
 * limits play to multiCaptureCell, so a long capture can be played one jump at a time. reset must
 * run before other calls, because the constructor leaves currentSide unset and legalMoves empty.
 */
package app.checkers.game;

import static game.checkers.piece.Piece.FIRST_KING;
import static game.checkers.piece.Piece.FIRST_SOLDIER;
import static game.checkers.piece.Piece.SECOND_KING;
import static game.checkers.piece.Piece.SECOND_SOLDIER;
import static app.common.util.BoardUtil.isOnBoard;
import static app.common.util.BoardUtil.neighbor;
import static app.common.util.BoardUtil.stepBy;
import static com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor.KING;
import static com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor.SOLDIER;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.board.CellBoard;
import app.board.CellStateBoard;
import app.board.MutableBoard;
import game.checkers.board.state.BoardState;
import game.checkers.piece.Piece;
import game.checkers.variant.GameOptions;
import e.g.c0.move.Position;
import app.geometry.Direction;
import app.core.grid.CaptureMask;
import app.core.grid.CellArray;
import app.core.grid.CellMap;
import app.core.model.GameModel;
import app.game.result.GameResult;
import app.core.side.SideResolver;
import app.common.util.BoardUtil;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A checkers game.
 */
@AutoFactory
public final class CheckersGame implements CheckersMoveRules, Position, GameModel {

	/**
	 * Kings scan all four diagonals; soldiers use UP_DIRECTIONS for FIRST and DOWN_DIRECTIONS for
	 * SECOND, or all four for captures when soldiersCaptureBackwards is set.
	 */
	public static final Direction[] ALL_DIRECTIONS = { Direction.UP_LEFT, Direction.UP_RIGHT, Direction.DOWN_LEFT, Direction.DOWN_RIGHT };
	public static final Direction[] UP_DIRECTIONS = { Direction.UP_LEFT, Direction.UP_RIGHT };
	public static final Direction[] DOWN_DIRECTIONS = { Direction.DOWN_LEFT, Direction.DOWN_RIGHT };


	//////////////////// Non-static stuff


	public final Dimension dimension;
	/**
	 * Variant switches read throughout move generation and move application, e.g. flyingKings,
	 * removeCapturedImmediately and the maximum-capture filters.
	 */
	public final GameOptions rules;
	/**
	 * Used only by reset to write the computed starting layout into board.
	 */
	public final BoardState boardSetup;
	/**
	 * Maps a Piece to its owning side; every ownership test in move generation goes through it.
	 */
	public final SideResolver sideResolver;

	/**
	 * One snapshot per applied move, pushed by applyMove and popped by undo, so its size follows
	 * appliedMoves. Snapshots are built with the copy constructor, which starts its own
	 * savedStates empty, so snapshots do not nest.
	 */
	public final List<CheckersGame> savedStates = new ArrayList<>();

	/**
	 * Replaced by a fresh copy in undo, so other objects should not keep a reference to it across
	 * an undo.
	 */
	public MutableBoard<Piece> board;

	/** Marks opposing pieces that have been captured but not yet removed from the board. */
	public CaptureMask captureMask;

	/**
	 * The side whose moves legalMoves holds; it flips only when a non-intermediate move is
	 * applied.
	 */
	public GameSide currentSide;

	/** List of all previously applied moves. */
	public final List<CheckersPieceMoveExtra> appliedMoves;

	/** List of all legal moves. */
	public List<CheckersPieceMoveExtra> legalMoves;

	/** Whether we are forced to do a capture on the next move (if one exists). */
	public boolean forcedCapture;

	/** Whether the previously applied move was a capture and a capture with the next move is possible. */
	public boolean inMultiCapture;

	/** The cell after the previously applied move if it could be continued with another capture. */
	public Cell multiCaptureCell;


	////////////////////


	public CheckersGame(
			@Provided GameOptions options,
			@Provided SideResolver sideResolver,
			@Provided BoardState boardSetup,
			Dimension dimension) {
		// Mutable state such as currentSide stays unset here; reset fills the board, picks the
		// first side and computes legalMoves.
		this.boardSetup = boardSetup;
		this.dimension = dimension;
		this.rules = options;
		this.sideResolver = sideResolver;

		board = new CellStateBoard<>(new Piece.PieceFactory(), dimension);

		captureMask = new CaptureMask(dimension);
		appliedMoves = new ArrayList<>();
		legalMoves = new ArrayList<>();
	}

	/**
	 * Plain upcast: every CheckersPieceMoveExtra is a CheckersPieceMove.
	 */
	public static CheckersPieceMove asMove(CheckersPieceMoveExtra moveExtra) {
		return moveExtra;
	}

	/**
	 * Used by canMoveFrom to test whether a legal move begins on a given cell.
	 */
	public static boolean startsFrom(final Cell cell, CheckersPieceMoveExtra moveExtra) {
		return moveExtra.getFromCell().equals(cell);
	}

	/**
	 * A jump is allowed when the target is an opponent piece on the board with an empty landing
	 * cell beyond it, the target has not already been taken in this sequence, and it is not a king
	 * unless kingsCapturable is set.
	 */
	public final boolean canCapture(final Cell capturedCell, final Cell landingCell, final GameSide side) {
		return isValidCapture(capturedCell, landingCell, side)
				&& isNotCaptured(capturedCell)
				&& (rules.kingsCapturable || CheckersPieceTypeNoColor.from(board.getValue(capturedCell)) != KING);
	}

	/**
	 * Callers should pass a move that isValidMove accepts; findMove returns null otherwise and the
	 * result is used directly. The snapshot is taken after the move is recorded but before the
	 * board changes, so undo restores the board as it was before this move.
	 */
	public void applyMove(final CheckersPieceMove move) {
		final CheckersPieceMoveExtra moveExtra = findMove(move);
		appliedMoves.add(moveExtra);
		savedStates.add(new CheckersGame(this));

		// Move piece
		if (!moveExtra.getToCell().equals(moveExtra.getFromCell())) {
			board.move(moveExtra.getFromCell(), moveExtra.getToCell());
		}

		// Remove captured pieces
		for (final Cell cell : moveExtra.getCapturedCells()) {
			// Three removal policies: removeCapturedImmediately clears each piece at once; an
			// intermediate jump only marks it in captureMask, so it stays on the board and blocks
			// landings; the last step of a sequence clears the pieces it lists itself.
			if (rules.removeCapturedImmediately) {
				removePiece(cell);
			} else if (moveExtra.isIntermediate()) {
				markCaptured(cell);
			} else {
				removePiece(cell);
				unmarkCaptured(cell);
			}
		}

		// Finish the move
		if (moveExtra.isIntermediate()) {
			// Pins the next refreshLegalMoves to continuations from the landing cell, with the
			// same side still to move.
			inMultiCapture = true;
			multiCaptureCell = moveExtra.getToCell();
			// For an intermediate step isPromotingMove is only true under promoteOnAnyEndingCell,
			// so a soldier crowned mid-sequence continues with king moves.
			if (isPromotingMove(moveExtra)) {
				promote(moveExtra.getToCell(), currentSide);
			}
		} else {
			// Earlier intermediate steps left their captured pieces on the board and marked in
			// captureMask; when the sequence ends, every marked cell is cleared and unmarked at
			// once.
			if (moveExtra.isCaptureMove() && !rules.removeCapturedImmediately) {
				for (final Cell cellToClear : dimension) {
					if (captureMask.captured[BoardUtil.toIndex(cellToClear, captureMask.dimension)]) {
						board.clear(cellToClear);
						unmarkCaptured(cellToClear);
					}
				}
			}
			inMultiCapture = false;
			multiCaptureCell = null;
			// Promotion is checked before currentSide flips, because isPromotingMove and
			// getPromotionRow read currentSide to choose the mover's promotion row.
			if (isPromotingMove(moveExtra)) {
				promote(moveExtra.getToCell(), currentSide);
			}
			currentSide = currentSide.opponent();
		}

		refreshLegalMoves();
	}

	/**
	 * True when the cell is not marked as taken earlier in the current capture sequence; with
	 * removeCapturedImmediately no cell is ever marked, so this is always true then.
	 */
	public final boolean isNotCaptured(final Cell cell) {
		return !captureMask.captured[BoardUtil.toIndex(cell, captureMask.dimension)];
	}

	/**
	 * Only a soldier is replaced, by the king of the given side; a king or an empty cell is left
	 * as is and false is returned. generateCaptureSequences uses this return value to know whether
	 * it must demote again.
	 */
	public final boolean promote(final Cell cell, final GameSide side) {
		if (CheckersPieceTypeNoColor.from(board.getValue(cell)) == SOLDIER) {
			final Piece king = (side == GameSide.FIRST) ? FIRST_KING : SECOND_KING;
			board.set(cell, king);
			return true;
		} else {
			return false;
		}
	}

	public final void removePiece(final Cell cell) {
		board.clear(cell);
	}

	/**
	 * With removeCapturedImmediately the mask is never written, because captured pieces leave the
	 * board at once.
	 */
	public final void markCaptured(final Cell cell) {
		if (!rules.removeCapturedImmediately) {
			captureMask.captured[BoardUtil.toIndex(cell, captureMask.dimension)] = true;
		}
	}

	public final void unmarkCaptured(final Cell cell) {
		if (!rules.removeCapturedImmediately) {
			captureMask.captured[BoardUtil.toIndex(cell, captureMask.dimension)] = false;
		}
	}

	/**
	 * Works in four phases: decide whether any capture exists, generate either all capture
	 * sequences or all simple moves, apply the maximum-capture filters, then append each
	 * intermediate prefix of every capture sequence.
	 */
	public void refreshLegalMoves() {
		// First, check for forced captures
		if (!inMultiCapture) {
			// Stops at the first capture found for the side to move; while a multi-capture is in
			// progress, captures are assumed without searching.
			boolean found = false;
			for (final Cell cell : dimension) {
				final Piece pieceValue = board.getValue(cell);
				if (pieceValue != null && sideResolver.getSide(pieceValue) == currentSide) {
					Piece pieceNotNull = board.getValue(cell);
					Preconditions.checkNotNull(pieceNotNull);
					Preconditions.checkState(sideResolver.getSide(pieceNotNull) == currentSide);
					final GameSide opponent = currentSide.opponent();
					final CheckersPieceTypeNoColor type = CheckersPieceTypeNoColor.from(pieceNotNull);
					if (type == SOLDIER) {
						// A soldier capture needs an opponent piece on the neighbouring cell and
						// an empty cell right after it, e.g. a piece one step up-right and an
						// empty cell two steps up-right.
						for (final Direction dir : getDirections(currentSide)) {
							final Cell capturedCell = neighbor(dir, cell);
							final Cell landingCell = neighbor(dir, capturedCell);
							if (canCapture(capturedCell, landingCell, opponent)) {
								found = true;
								break;
							}
						}
					} else if (type == KING) {
						for (final Direction dir : ALL_DIRECTIONS) {
							if (rules.flyingKings) {
								// With flying kings the target is the first piece along the
								// diagonal, which must be an uncaptured opponent; only the cell
								// right after it is tested as a landing, which is enough to show a
								// capture exists.
								final Cell capturedCell = findFirstPieceInDirection(opponent, cell, dir);
								if (capturedCell != null) {
									final Cell landingCell = neighbor(dir, capturedCell);
									if (isValidCapture(capturedCell, landingCell, opponent)) {
										found = true;
										break;
									}
								}
							} else {
								final Cell capturedCell = neighbor(dir, cell);
								final Cell landingCell = neighbor(dir, capturedCell);
								if (isValidCapture(capturedCell, landingCell, opponent) && isNotCaptured(capturedCell)) {
									found = true;
									break;
								}
							}
						}
					}
					if (found) {
						break;
					}
				}
			}
			// When any capture exists, only capture sequences are generated below, so a piece that
			// cannot capture gets no moves at all.
			forcedCapture = found;
		} else {
			forcedCapture = true;
		}
		// Search for valid moves
		legalMoves.clear();
		for (final Cell cell : dimension) {
			if (inMultiCapture && cell != multiCaptureCell) {
				continue;
			}
			final Piece pieceAtCell = board.getValue(cell);
			if (pieceAtCell != null && sideResolver.getSide(pieceAtCell) == currentSide) {
				// A piece with no capture adds an empty list here, so its simple moves are not
				// offered.
				if (forcedCapture) {
					legalMoves.addAll(generateCaptureSequences(cell));
				} else {
					/** When captures are not forced, kings may only move one (flying case: any positive number of) squares at a time. */
					CheckersPieceTypeNoColor type;
					Preconditions.checkNotNull(board.getValue(cell));
					Piece pieceNotNull = board.getValue(cell);
					Preconditions.checkState(sideResolver.getSide(pieceNotNull) == currentSide);
					List<CheckersPieceMoveExtra> legalMovesForPiece = new ArrayList<>();
					type = CheckersPieceTypeNoColor.from(pieceNotNull);
					if (type == SOLDIER) {
						// Soldiers never make simple moves backwards, whatever
						// soldiersCaptureBackwards says.
						Direction[] allowedDirections = (currentSide == GameSide.FIRST) ? UP_DIRECTIONS : DOWN_DIRECTIONS;
						for (Direction direction : allowedDirections) {
							Cell toCell = neighbor(direction, cell);
							if (isOnBoard(toCell, dimension) && board.isEmpty(toCell)) {
								// Non-capture move
								legalMovesForPiece.add(createSimpleMove(cell, toCell));
							}
						}
					} else if (type == KING) {
						for (Direction direction : ALL_DIRECTIONS) {
							Cell toCell = cell;
							// Walks along the diagonal until a cell is off the board or occupied;
							// without flyingKings the loop stops after the first empty cell.
							while (true) {
								toCell = neighbor(direction, toCell);
								if (isOnBoard(toCell, dimension) && board.isEmpty(toCell)) {
									// Non-capture move
									legalMovesForPiece.add(createSimpleMove(cell, toCell));
									if (rules.flyingKings) {
										continue;
									}
								}
								break;
							}
						}
					}
					legalMoves.addAll(legalMovesForPiece);
				}
			}
		}
		// MAXIMUM NUMBER OF TOTAL CAPTURES
		if (rules.maximumCaptureRule) {
			// All the filters below sit inside this block, so kingsCaptureFirst,
			// maximumKingCaptureRule and earliestKingCaptureRule only take effect when
			// maximumCaptureRule is set. Example: moves with 1, 3 and 3 captures keep only the two
			// 3-capture moves; if nothing captures, the maximum is 0 and all simple moves stay.
			int numMaxCaptures = 0;
			for (final CheckersPieceMoveExtra move : legalMoves) {
				numMaxCaptures = Math.max(numMaxCaptures, move.getNumCaptures());
			}
			final int numMaxCapturesFinal = numMaxCaptures;
			legalMoves = FluentIterable.from(legalMoves)
					.filter(move -> move.getNumCaptures() == numMaxCapturesFinal)
					.toList();
			if (rules.kingsCaptureFirst) {
				// If there are legal capture moves involving a king, then only those moves are legal
				List<CheckersPieceMoveExtra> legalKingFirstMoves = new ArrayList<>();
				for (final CheckersPieceMoveExtra legalMove : legalMoves) {
					// The mover's type is read from the current board, so this picks sequences
					// begun by a king; if none exists the list is left as it was.
					if (legalMove.isCaptureMove() && CheckersPieceTypeNoColor.from(board.getValue(legalMove.getFromCell())) == KING) {
						legalKingFirstMoves.add(legalMove);
					}
				}
				if (!legalKingFirstMoves.isEmpty()) {
					legalMoves = legalKingFirstMoves;
				}
			}
			// MAXIMUM NUMBER OF KING CAPTURES
			if (rules.maximumKingCaptureRule) {
				// Keeps only the moves that capture the most kings; when none captures a king, the
				// maximum is 0 and every move stays.
				int numMaxKingCaptures = 0;
				for (final CheckersPieceMoveExtra legalMove : legalMoves) {
					numMaxKingCaptures = Math.max(numMaxKingCaptures, legalMove.getNumKingCaptures());
				}
				final int numMaxKingCapturesFinal = numMaxKingCaptures;
				legalMoves = FluentIterable.from(legalMoves).filter(
						move -> move.getNumKingCaptures() == numMaxKingCapturesFinal
				).toList();
			}
			// EARLIEST KING CAPTURE
			if (rules.earliestKingCaptureRule) {
				// The position of the first KING in each move's captured types is compared; the
				// sentinel only marks that no move captures a king, in which case the list is left
				// as it was.
				int minIndexKingIsCaptured = 10000; // some big "infinite"
				for (final CheckersPieceMoveExtra legalMove : legalMoves) {
					if (legalMove.isCaptureMove()) {
						final int currentIndex = legalMove.getCapturedTypes().indexOf(KING);
						if (currentIndex != -1) {
							minIndexKingIsCaptured = Math.min(minIndexKingIsCaptured, currentIndex);
						}
					}
				}
				List<CheckersPieceMoveExtra> earliestKingCaptureMoves = new ArrayList<>();
				// Example: captured types [SOLDIER, KING] give index 1 and [KING, SOLDIER] give
				// index 0, so only the second move is kept; moves with no captured king are
				// dropped as well.
				if (minIndexKingIsCaptured < 10000) {
					for (final CheckersPieceMoveExtra legalMove : legalMoves) {
						if (legalMove.isCaptureMove() &&
								legalMove.getCapturedTypes().indexOf(KING) == minIndexKingIsCaptured) {
							earliestKingCaptureMoves.add(legalMove);
						}
					}
					legalMoves = earliestKingCaptureMoves;
				}
			}
		}
		// Add all subsequences of moves
		final List<CheckersPieceMoveExtra> subMoves = new ArrayList<>();
		// For a sequence from A through B and C to D with captures x, y, z, this adds A to B
		// capturing [x] with no intermediates, and A to C capturing [x, y] via [B], both marked
		// intermediate. The check requires each jump to have its own landing cell, so
		// intermediates are always one fewer than captures.
		for (final CheckersPieceMoveExtra move : legalMoves) {
			if (move.isCaptureMove()) {
				final int numSubsequentMoves = move.getIntermediateCells().size();
				Preconditions.checkState(numSubsequentMoves + 1 == move.getNumCaptures());
				final List<Cell> accumCaptured = new ArrayList<>();
				final List<CheckersPieceTypeNoColor> accumCapturedTypes = new ArrayList<>();
				final List<Cell> accumIntermediate = new ArrayList<>();
				for (int i = 0; i < numSubsequentMoves; i++) {
					accumCaptured.add(move.getCapturedCells().get(i));
					accumCapturedTypes.add(move.getCapturedTypes().get(i));
					final Cell cell = move.getIntermediateCells().get(i);
					// Copies are passed because the accumulators keep growing in later passes of
					// the loop.
					subMoves.add(createMove(move.getFromCell(), cell, Lists.newArrayList(accumCaptured), true, Lists.newArrayList(accumIntermediate), Lists.newArrayList(accumCapturedTypes)));
					accumIntermediate.add(cell);
				}
			}
		}
		// Full sequences come first, then the intermediate prefixes; findMove and the move
		// listings rely on the isIntermediate flag to tell them apart.
		legalMoves = BoardUtil.concat(legalMoves, subMoves);
	}

	@Override
	public boolean isValidMove(final PieceMove m) {
		// The cast assumes callers only pass checkers moves; any other PieceMove fails with a
		// ClassCastException.
		return findMove((CheckersPieceMove)m) != null;
	}


	@Override public GameSide getCurrentSide() {
		return currentSide;
	}

	@Override
	public boolean undo() {
		// With no applied moves there is nothing to undo and the state is left untouched.
		if (appliedMoves.isEmpty()) {
			return false;
		}

		appliedMoves.remove(appliedMoves.size() - 1);
		if (savedStates.isEmpty()) {
			throw new NoSuchElementException();
		}
		// The snapshot holds the state from just before the undone move was applied, so its board,
		// mask, side, multi-capture flags and legal moves are copied back rather than recomputed.
		final CheckersGame previousBoard = savedStates.get(savedStates.size() - 1);
		savedStates.remove(savedStates.size() - 1);

		this.board = ((CellStateBoard)previousBoard.board).copy();
		this.captureMask = new CaptureMask(previousBoard.captureMask);
		this.currentSide = previousBoard.currentSide;
		this.forcedCapture = previousBoard.forcedCapture;
		this.inMultiCapture = previousBoard.inMultiCapture;
		this.legalMoves = new ArrayList<>(previousBoard.legalMoves);
		this.multiCaptureCell = previousBoard.multiCaptureCell;

		return true;
	}

	@Override public List<CheckersPieceMove> getAppliedMoves() {
		// Copies into a new list, so callers cannot change appliedMoves through the result.
		final List<CheckersPieceMove> moves = new ArrayList<>();
		for (final CheckersPieceMoveExtra moveEx : appliedMoves) {
			moves.add(moveEx);
		}
		return moves;
	}

	@Override public int getSize() {
		return appliedMoves.size();
	}

	@Override public GameResult getResult() {
		// A sequence still running is never scored, even if no other pieces remain.
		if (inMultiCapture) {
			return GameResult.ONGOING;
		} else if (!legalMoves.isEmpty()) {
			// The side to move loses when it has no legal move or no pieces, and the result then
			// names the opponent as winner; e.g. FIRST to move with an empty legalMoves gives a
			// win for SECOND.
			final GameSide sideToMove = currentSide;
			int pieceCount = 0;
			for (final Cell cell : dimension) {
				final Piece piece = board.getValue(cell);
				if (piece != null && sideResolver.getSide(piece) == sideToMove) {
					pieceCount++;
				}
			}
			if (pieceCount != 0) {
				return GameResult.ONGOING;
			}
		}
		return GameResult.winnerOf(currentSide.opponent());
	}

	@Override public Cell getOnlySourceCell() {
		// Collects the distinct start cells of all legal moves, intermediate prefixes included;
		// during a multi-capture every move starts at the pinned cell, so that cell is returned.
		final AbstractCollection<Cell> fromCells = ImmutableSet.copyOf(
				FluentIterable.from(legalMoves).transform(
						move -> move.getFromCell()
				).toSet()
		);
		if (fromCells.size() == 1) {
			return Iterables.getOnlyElement(fromCells);
		} else {
			return null;
		}
	}

	@Override
	public CheckersPieceMoveExtra findMove(CheckersPieceMove uiMove) {
		// A UI move gives only its start and end cells, so several legal sequences can match it.
		if (uiMove.isUiMove()) {
			// Moves with the UI move's source and destination
			final List<CheckersPieceMoveExtra> uiMoves =
					FluentIterable.from(legalMoves).filter(
							move -> move.getFromCell().equals(uiMove.getFromCell()) && move.getToCell().equals(uiMove.getToCell())
					).toList();
			if (uiMoves.isEmpty()) {
				return null;
			}
			// If a 1-step move exists, return it
			final List<CheckersPieceMoveExtra> only1StepMoves = FluentIterable.from(uiMoves).filter(
					move -> move.getNumMoves() == 1
			).toList();
			if (!only1StepMoves.isEmpty()) {
				return only1StepMoves.get(0);
			}
			// Otherwise, check that all UI moves have the same intermediate cells
			final CheckersPieceMoveExtra representative = uiMoves.get(0);
			for (final CheckersPieceMoveExtra move : uiMoves) {
				if (!move.getIntermediateCells().equals(representative.getIntermediateCells())) {
					return null;
				}
			}
			// All candidates agree, so return the first one
			return representative;
		} else {
			// A fully specified move must match start, end and intermediate cells exactly; the
			// first match is returned, or null when none matches.
			return Iterables.getFirst(
					FluentIterable.from(legalMoves).filter(
							move -> move.getFromCell().equals(uiMove.getFromCell())
									&& move.getToCell().equals(uiMove.getToCell())
									&& move.getIntermediateCells().equals(uiMove.getIntermediateCells())
					).toList(),
					null
			);
		}
	}

	@Override public GameOptions getRules() {
		return rules;
	}

	@Override public void reset() {
		// The dimension is taken from the board's occupancy array rather than the field, so the
		// layout is computed for the board as it was built.
		final Dimension boardDimension = ((CellStateBoard<Piece>) board).occupancy.dimension;
		final CellMap<Piece> initialPieces = new CellMap<>(boardDimension);
		for (final Cell cell : boardDimension) {
			// mirroredCell flips the row, so with 8 rows and soldierRows 3, cell rows 5–7 get
			// SECOND_SOLDIER and cell rows 0–2 get FIRST_SOLDIER. This matches FIRST promoting at
			// the last row.
			final Cell mirroredCell = Cell.of(boardDimension.getNumberOfRows() - 1 - cell.getRow(), cell.getColumn());
			final int numRows = boardDimension.getNumberOfRows();
			final Piece piece;
			if (mirroredCell.getRow() < rules.soldierRows) {
				// Parity picks alternate columns. For mirroredCell row 0, it is column parity 1 when
				// mirroredSetup is set, and parity 0 otherwise.
				int parityOfBottomRow = 1 - mirroredCell.getRow() % 2;
				if (!rules.mirroredSetup) {
					parityOfBottomRow = 1 - parityOfBottomRow;
				}
				// Rows outside both soldier bands stay empty; with soldierRows of 3 on 8 rows,
				// rows 3 and 4 of the mirrored layout get no pieces.
				piece = (mirroredCell.getColumn() % 2 == parityOfBottomRow) ? SECOND_SOLDIER : null;
			} else if (mirroredCell.getRow() >= numRows - rules.soldierRows) {
				int parityOfBottomRow = (numRows - 1 - mirroredCell.getRow()) % 2;
				if (!rules.mirroredSetup) {
					parityOfBottomRow = 1 - parityOfBottomRow;
				}
				piece = (mirroredCell.getColumn() % 2 == parityOfBottomRow) ? FIRST_SOLDIER : null;
			} else {
				piece = null;
			}
			initialPieces.items.set(BoardUtil.toIndex(cell, initialPieces.dimension), piece);
		}
		// The computed layout is handed to boardSetup, which writes it into board.
		boardSetup.fillBoard(board, initialPieces);

		currentSide = GameSide.FIRST;

		// Clearing every mark drops any capture left over from an unfinished sequence.
		for (final Cell cell : dimension) {
			unmarkCaptured(cell);
		}
		inMultiCapture = false;
		multiCaptureCell = null;

		appliedMoves.clear();
		savedStates.clear();

		refreshLegalMoves();
	}

	@Override
	public boolean isInMultiCapture() {
		return inMultiCapture;
	}

	@Override
	public List<CheckersPieceMove> getAvailableMoves() {
		// Lists only complete moves, leaving out the intermediate prefixes that refreshLegalMoves
		// adds.
		return FluentIterable.from(legalMoves).filter(
				move -> !move.isIntermediate()
		).transform(MoveExtraValidator.instance).toList();
	}

	@Override
	public boolean isFull() {
		// True once any move has been applied, and false again after reset or after undoing every
		// move.
		return !appliedMoves.isEmpty();
	}

	@Override
	public boolean canMoveFrom(Coordinate coordinate) {
		// I know, dirty casting...
		Cell cell = (Cell)coordinate;
		final List<CheckersPieceMoveExtra> list = legalMoves;
		// Linear scan that returns true as soon as a legal move starts on the cell, intermediate
		// prefixes included; an empty legalMoves gives false.
		int size = list.size();
		int i = 0;
		while (true) {
			if (i >= size) {
				i = -1;
				break;
			}
			CheckersPieceMoveExtra element = list.get(i);
			if (startsFrom(cell, element)) {
				break;
			}
			i++;
		}
		return i != -1;
	}

	@Override
	public List<CheckersPieceMoveExtra> getTopLevelMoves() {
		return FluentIterable.from(legalMoves).filter(
				move -> !move.isIntermediate()
		).toList();
	}

	/**
	 * Builds a single jump that captures one piece, with no intermediate cells and not marked
	 * intermediate.
	 */
	public final CheckersPieceMoveExtra createCaptureMove(
			final Cell pieceCell,
			final Cell moveCell,
			final Cell capturedCell,
			final CheckersPieceTypeNoColor capturedType) {
		return createMove(
				pieceCell,
				moveCell,
				ImmutableList.of(capturedCell),
				false,
				ImmutableList.of(),
				ImmutableList.of(capturedType)
				);
	}

	/**
	 * The argument order differs from createAI: intermediate cells come before the captured cells
	 * and the flag comes last.
	 */
	public final CheckersPieceMoveExtra createMove(
			final Cell fromCell, final Cell toCell,
			final List<Cell> newCapturedCells, boolean intermediate,
			final List<Cell> intermediateCells,
			final List<CheckersPieceTypeNoColor> newCapturedTypes) {
		return CheckersPieceMoveExtra.createAI(fromCell, toCell, intermediateCells, newCapturedCells, newCapturedTypes, intermediate);
	}

	/**
	 * A move with no captures and no intermediate cells, so it counts 0 captures in the
	 * maximum-capture filters.
	 */
	public final CheckersPieceMoveExtra createSimpleMove(final Cell fromCell, final Cell toCell) {
		return createMove(fromCell, toCell, ImmutableList.of(), false, ImmutableList.of(), ImmutableList.of());
	}

	/**
	 * With promoteOnAnyEndingCell, a sequence promotes if any cell it ends on touches the
	 * promotion row, even one passed mid-sequence; otherwise only a finished move whose last cell
	 * is on that row promotes.
	 */
	public final boolean isPromotingMove(final CheckersPieceMoveExtra move) {
		final int promotionRow = getPromotionRow(currentSide);
		if (rules.promoteOnAnyEndingCell) {
			for (final Cell cell : move.getEndingCells()) {
				if (cell.getRow() == promotionRow) {
					return true;
				}
			}
			return false;
		} else {
			return !move.isIntermediate() && move.getToCell().getRow() == promotionRow;
		}
	}

	/**
	 * Steps along the diagonal past empty cells; the first piece found decides the result, so an
	 * own piece, or an opponent piece already taken in this sequence, blocks the line and gives
	 * null.
	 */
	public final Cell findFirstPieceInDirection(final GameSide side, final Cell startCell, final Direction dir) {
		Cell cell = startCell;
		while (true) {
			cell = stepBy(dir.offset, cell);
			if (!isOnBoard(cell, dimension)) {
				return null;
			}
			final Piece pieceAtCell = board.getValue(cell);
			if (pieceAtCell != null) {
				if (sideResolver.getSide(pieceAtCell) == side && isNotCaptured(cell)) {
					return cell;
				} else {
					return null;
				}
			}
		}
	}

	/**
	 * Returns every maximal capture sequence for the piece on the cell, found by temporarily
	 * playing each single jump on the real board, recursing from the landing cell and then undoing
	 * the jump. The board must hold a piece of currentSide at the cell; the checks throw
	 * otherwise.
	 */
	public final List<CheckersPieceMoveExtra> generateCaptureSequences(
			final Cell cell) {
		Preconditions.checkNotNull(board.getValue(cell));
		final Piece pieceNotNull = board.getValue(cell);
		Preconditions.checkState(sideResolver.getSide(pieceNotNull) == currentSide);
		final List<CheckersPieceMoveExtra> resultCaptures = new ArrayList<>();

		// Algorithm
		/*
		for each capture move
		  do this capture move
		  if no capture moves available then
		    add move sequence so far to the result
		  else
		    for each sequence in generateCaptureSequences (recursively)
		      prepend current move to the sequence and add to the result
		  fi
		done
		 */

		// Definitions
		Preconditions.checkNotNull(board.getValue(cell));
		final Piece movingPiece = board.getValue(cell);
		Preconditions.checkState(sideResolver.getSide(movingPiece) == currentSide);
		final GameSide opponent = currentSide.opponent();
		final List<CheckersPieceMoveExtra> legalCaptureMoves = new ArrayList<>();
		final CheckersPieceTypeNoColor type = CheckersPieceTypeNoColor.from(movingPiece);

		if (type == SOLDIER) {
			// Soldiers make short captures
			for (final Direction dir : getDirections(currentSide)) {
				final Cell capturedCell = neighbor(dir, cell);
				final Cell landingCell = neighbor(dir, capturedCell);
				// Check if capture possible
				if (canCapture(capturedCell, landingCell, opponent)) {
					// The captured type is read before the simulation changes the board, so the
					// move records whether a soldier or a king was taken.
					legalCaptureMoves.add(createCaptureMove(cell, landingCell, capturedCell, CheckersPieceTypeNoColor.from(board.getValue(capturedCell))));
				}
			}
		} else if (type == KING) {
			// Kings capture in all directions
			for (final Direction dir : ALL_DIRECTIONS) {
				if (rules.flyingKings) {
					final Cell capturedCell = findFirstPieceInDirection(opponent, cell, dir);
					if (capturedCell != null) {
						// Each empty cell beyond the target is a separate landing, e.g. two empty
						// cells behind the target give two capture moves, unless
						// kingLandsOnFirstSquare keeps only the first.
						Cell landingCell = capturedCell;
						while (true) {
							landingCell = neighbor(dir, landingCell);
							if (isOnBoard(landingCell, dimension) && board.isEmpty(landingCell)) {
								// Can capture on the next cell and check if capture possible
								legalCaptureMoves.add(createCaptureMove(cell, landingCell, capturedCell, CheckersPieceTypeNoColor.from(board.getValue(capturedCell))));
								if (rules.kingLandsOnFirstSquare) {
									break;
								} else {
									continue;
								}
							}
							break;
						}
					}
				} else {
					final Cell capturedCell = neighbor(dir, cell);
					final Cell landingCell = neighbor(dir, capturedCell);
					// Check if capture possible
					if (isValidCapture(capturedCell, landingCell, opponent) && isNotCaptured(capturedCell)) {
						legalCaptureMoves.add(createCaptureMove(cell, landingCell, capturedCell, CheckersPieceTypeNoColor.from(board.getValue(capturedCell))));
					}
				}
			}
		}

		// Do a simplified simulation
		for (final CheckersPieceMoveExtra captureMove : legalCaptureMoves) {
			// Decide what to do with the capture
			final Cell capturedCell = captureMove.getCapturedCells().get(0);
			final Cell landingCell = captureMove.getToCell();
			// Do the capture
			board.move(cell, landingCell);
			// The mark keeps the target on the board, so it still blocks landings but cannot be
			// jumped twice; this also ends the recursion, since each level removes one capturable
			// piece.
			markCaptured(capturedCell);
			Piece bufferClearedPiece = null;
			int bufferClearedPieceCaptureIndex = -1;
			if (rules.removeCapturedImmediately) {
				// The piece and its auxiliary value are saved before clearing, so they can be
				// restored exactly after the recursion.
				bufferClearedPiece = board.getValue(capturedCell);
				bufferClearedPieceCaptureIndex = board.getAuxiliary(capturedCell);
				board.clear(capturedCell);
			}
			boolean wasItPromoting = false;
			// Promoting here lets the deeper search continue with king moves from the landing
			// cell; wasItPromoting records whether a demotion is needed afterwards.
			if (rules.promoteOnAnyEndingCell) {
				final GameSide originalSide = currentSide;
				if (landingCell.getRow() == getPromotionRow(currentSide)) {
					wasItPromoting = promote(landingCell, originalSide);
				}
			}
			// Recursion runs on the board as changed above; each returned sequence starts from the
			// landing cell, which the check below enforces.
			final List<CheckersPieceMoveExtra> subcaptures = generateCaptureSequences(landingCell);
			for (final CheckersPieceMoveExtra subcapture : subcaptures) {
				Preconditions.checkState(captureMove.getToCell().equals(subcapture.getFromCell()));
				// Joins this jump with each continuation: the landing cell becomes the first
				// intermediate cell, and the captured cells and types are concatenated in jump
				// order.
				final List<Cell> intermediateCells = new ArrayList<>();
				intermediateCells.add(captureMove.getToCell());
				intermediateCells.addAll(subcapture.getIntermediateCells());
				resultCaptures.add(
						createMove(
								captureMove.getFromCell(),
								subcapture.getToCell(),
								BoardUtil.concat(captureMove.getCapturedCells(), subcapture.getCapturedCells()),
								subcapture.isIntermediate(),
								intermediateCells,
								BoardUtil.concat(captureMove.getCapturedTypes(), subcapture.getCapturedTypes())
								));
			}
			// A jump with no continuation is itself a complete sequence.
			if (subcaptures.isEmpty()) {
				resultCaptures.add(captureMove);
			}
			// Undo the capture
			if (wasItPromoting) {
				final GameSide originalSide = currentSide;
				boolean demoted = false;
				if (landingCell.getRow() == getPromotionRow(currentSide)) {
					if (CheckersPieceTypeNoColor.from(board.getValue(landingCell)) == KING) {
						board.set(landingCell, originalSide == GameSide.FIRST ? FIRST_SOLDIER : SECOND_SOLDIER);
						demoted = true;
					}
				}
				Preconditions.checkState(demoted);
			}
			if (bufferClearedPiece != null) {
				// Put the cleared piece and its auxiliary value back
				final CellStateBoard<Piece> stateBoard = (CellStateBoard<Piece>) board;
				Preconditions.checkState(stateBoard.isCellEmpty(capturedCell));
				final CellArray pieceIndices = stateBoard.occupancy;
				// The piece is written straight into the occupancy and auxiliary arrays, by
				// ordinal and saved value, rather than through set, so the restored cell matches
				// the saved state exactly.
				pieceIndices.values[BoardUtil.toIndex(capturedCell, pieceIndices.dimension)] = bufferClearedPiece.ordinal();
				final CellArray auxiliary = stateBoard.auxiliary;
				auxiliary.values[BoardUtil.toIndex(capturedCell, auxiliary.dimension)] = bufferClearedPieceCaptureIndex;
			}
			unmarkCaptured(capturedCell);
			board.move(landingCell, cell);
		}

		return resultCaptures;
	}

	public final Direction[] getDirections(final GameSide side) {
		// Only soldier captures use this; simple soldier steps always use the forward pair.
		return rules.soldiersCaptureBackwards ? ALL_DIRECTIONS : ((side == GameSide.FIRST) ? UP_DIRECTIONS : DOWN_DIRECTIONS);
	}

	/**
	 * FIRST promotes on the last row and SECOND on row 0, e.g. row 7 for FIRST on an 8-row board.
	 */
	public final int getPromotionRow(final GameSide side) {
		return (side == GameSide.FIRST) ? (dimension.getNumberOfRows() - 1) : 0;
	}

	public final boolean isValidCapture(final Cell capturedCell, final Cell landingCell, final GameSide side) {
		// Bounds are checked before each cell is read, so neighbours beyond the edge are rejected
		// without being looked up. A cell marked captured still counts as occupied, so it is never
		// a landing cell.
		return isOnBoard(capturedCell, dimension) && !board.isEmpty(capturedCell) &&
				sideResolver.getSide(board.getValue(capturedCell)) == side && isOnBoard(landingCell, dimension) && board.isEmpty(landingCell);
	}

	@Override public CellBoard<Piece> getBoard() {
		return board;
	}

	/**
	 * Copies the board, capture mask and move lists into new objects, so changes to the copy do
	 * not reach the original; savedStates starts empty.
	 */
	public CheckersGame(final CheckersGame other) {
		dimension = other.dimension;
		rules = other.rules;
		boardSetup = other.boardSetup;
		this.board = ((CellStateBoard)other.board).copy();
		sideResolver = other.sideResolver;
		this.captureMask = new CaptureMask(other.captureMask);
		currentSide = other.currentSide;
		this.appliedMoves = new ArrayList<>(other.appliedMoves);
		this.legalMoves = new ArrayList<>(other.legalMoves);
		forcedCapture = other.forcedCapture;
		inMultiCapture = other.inMultiCapture;
		multiCaptureCell = other.multiCaptureCell;
	}
}
