/*
 * Extends a move with the cells captured, the kind of each captured piece, and an isIntermediate
 * flag. The move is treated as a chain of hops: hop i runs from getStartingCells().get(i) to
 * getEndingCells().get(i), both lists built from fromCell, the intermediate cells and toCell, and
 * getNumMoves gives their shared length. getMoveDirections turns each hop into a unit Direction,
 * while the counting helpers summarise the captures.
 */
package com.rensalix.serializable.checkers.referee;

import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.tile.Cell;

import app.geometry.Direction;
import app.geometry.GridPoint;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import java.util.ArrayList;
import java.util.List;

public final class CheckersPieceMoveExtra extends CheckersPieceMove {
    /**
     * getNumCaptures and isCaptureMove read this list, while king counts come from capturedTypes;
     * nothing checks that the two have the same length.
     */
    public final List<Cell> capturedCells;
    public final List<CheckersPieceTypeNoColor> capturedTypes;
    public final boolean isIntermediate;

    public CheckersPieceMoveExtra(Cell fromCell, Cell toCell, List<Cell> intermediateCells, boolean uiMove,
                                  List<Cell> capturedCells, List<CheckersPieceTypeNoColor> capturedTypes, boolean isIntermediate) {
        super(fromCell, toCell, intermediateCells, uiMove);
        this.capturedCells = capturedCells;
        this.capturedTypes = capturedTypes;
        this.isIntermediate = isIntermediate;
    }

    public static CheckersPieceMoveExtra createAI(Cell fromCell, Cell toCell, List<Cell> intermediateCells,
                                                  List<Cell> capturedCells, List<CheckersPieceTypeNoColor> capturedTypes,
                                                  boolean isIntermediate) {
        // Always marks the move as non-UI.
        return new CheckersPieceMoveExtra(fromCell, toCell, intermediateCells, false, capturedCells,
                capturedTypes, isIntermediate);
    }

    public List<Cell> getCapturedCells() {
        return capturedCells;
    }

    public List<CheckersPieceTypeNoColor> getCapturedTypes() {
        return capturedTypes;
    }

    /**
     * Returns a fresh list of intermediates then toCell; from A via B and C to D gives [B, C, D].
     */
    public List<Cell> getEndingCells() {
        final List<Cell> intermediateCells = this.getIntermediateCells();
        final Cell finalCell = this.getToCell();

        final List<Cell> endingCells = new ArrayList<>();
        endingCells.addAll(intermediateCells);
        endingCells.add(finalCell);
        return endingCells;
    }

    public List<Direction> getMoveDirections() {
        final List<Cell> startingCells = this.getStartingCells();
        final List<Cell> endingCells = this.getEndingCells();
        final List<Direction> moveDirections = new ArrayList<Direction>();
        for (int i = 0, numMoves = this.getNumMoves(); i < numMoves; i++) {
            final Cell startingCell = startingCells.get(i);
            final Cell endingCell = endingCells.get(i);
            // Offset is end minus start, in rows and columns.
            final GridPoint offset = GridPoint.of(endingCell.getRow() - startingCell.getRow(),
                    endingCell.getColumn() - startingCell.getColumn());
            // Divisor is the larger absolute component, the number of single steps in a straight
            // line.
            final int divisor = Math.max(Math.abs(offset.row), Math.abs(offset.column));
            // Reduce the offset to a single step; null when it is not a straight line
            final GridPoint unitOffset;
            // Offset (2, -2) gives divisor 2 and unit (1, -1); offset (2, 1) also gives divisor 2,
            // but 1 % 2 is not 0, so it yields null; a zero offset yields null as well.
            if (divisor == 0 || offset.row % divisor != 0 || offset.column % divisor != 0) {
                unitOffset = null;
            } else {
                unitOffset = GridPoint.of(offset.row / divisor, offset.column / divisor);
            }

            final Direction moveDirection;
            if (unitOffset == null) {
                moveDirection = null;
            } else {
                // Linear search over Direction.ALL; stays null when no direction has this unit
                // offset.
                Direction foundDirection = null;
                for (Direction direction : Direction.ALL) {
                    if (direction.offset.equals(unitOffset)) {
                        foundDirection = direction;
                        break;
                    }
                }
                moveDirection = foundDirection;
            }
            // Null entries are still added so index i keeps matching hop i.
            moveDirections.add(moveDirection);
        }
        return moveDirections;
    }

    public int getNumCaptures() {
        return capturedCells.size();
    }

    public int getNumKingCaptures() {
        int numKingCaptures = 0;
        for (CheckersPieceTypeNoColor capturedType : capturedTypes) {
            if (capturedType == CheckersPieceTypeNoColor.KING) {
                numKingCaptures++;
            }
        }
        return numKingCaptures;
    }

    /**
     * One hop per intermediate cell plus the final hop into toCell, so a simple move gives 1.
     */
    public int getNumMoves() {
        return getIntermediateCells().size() + 1;
    }

    /**
     * fromCell followed by the intermediates, so index i here pairs with index i of
     * getEndingCells.
     */
    public List<Cell> getStartingCells() {
        final Cell fromCell = this.getFromCell();
        final List<Cell> intermediateCells = this.getIntermediateCells();

        final List<Cell> startingCells = new ArrayList<Cell>();
        startingCells.add(fromCell);
        startingCells.addAll(intermediateCells);
        return startingCells;
    }

    /**
     * Decided by capturedCells alone; capturedTypes is not consulted.
     */
    public boolean isCaptureMove() {
        return !capturedCells.isEmpty();
    }

    public boolean isIntermediate() {
        return isIntermediate;
    }

    @Override
    public String toString() {
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // Nests the parent's string, which has the cells and uiMove but not the score.
        toStringHelper.add("super", super.toString());
        toStringHelper.add("capturedCells", capturedCells);
        toStringHelper.add("capturedTypes", capturedTypes);
        toStringHelper.add("isIntermediate", isIntermediate);
        return toStringHelper.toString();
    }
}
