/*
 * Describes one checkers move as a start cell, an end cell, the cells landed on in between, and
 * whether the move came from the user interface or from the AI. The factory methods fix that flag,
 * and UI moves always get an empty intermediate list. A mutable score, read and written through
 * the Move interface, is left out of equals and hashCode, so two moves that differ only in score
 * compare equal.
 */
package com.rensalix.serializable.checkers.referee;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import e.g.c0.move.Move;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public class CheckersPieceMove implements PieceMove, Move {
    public final Cell fromCell;
    public final Cell toCell;
    /**
     * Kept as passed in, not copied; equality compares the list's elements.
     */
    public final List<Cell> intermediateCells;
    public final boolean uiMove;
    /**
     * Defaults to 0 until setValue is called.
     */
    public int value;

    public CheckersPieceMove(Cell fromCell, Cell toCell, List<Cell> intermediateCells, boolean uiMove) {
        this.fromCell = fromCell;
        this.toCell = toCell;
        this.intermediateCells = intermediateCells;
        this.uiMove = uiMove;
    }

    /**
     * AI moves can carry a multi-hop path through the given intermediate cells.
     */
    public static CheckersPieceMove createAI(Cell fromCell, Cell toCell, List<Cell> intermediateCells) {
        return new CheckersPieceMove(fromCell, toCell, intermediateCells, false);
    }

    public static CheckersPieceMove createUI(Cell fromCell, Cell toCell) {
        return new CheckersPieceMove(fromCell, toCell, ImmutableList.of(), true);
    }

    public Cell getFromCell() {
        return fromCell;
    }

    public Cell getToCell() {
        return toCell;
    }

    public List<Cell> getIntermediateCells() {
        return intermediateCells;
    }

    public boolean isUiMove() {
        return uiMove;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // instanceof also accepts subclasses, so a CheckersPieceMoveExtra equals a plain move with
        // the same cells and flag, and its capture fields play no part.
        if (otherObject == null || (!(otherObject instanceof CheckersPieceMove))) {
            return false;
        }

        final CheckersPieceMove otherMove = (CheckersPieceMove) otherObject;
        return uiMove == otherMove.uiMove && Objects.equal(fromCell, otherMove.fromCell)
                && Objects.equal(toCell, otherMove.toCell)
                && Objects.equal(intermediateCells, otherMove.intermediateCells);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields equals compares, with uiMove boxed, so equal moves get
        // equal hashes.
        return Arrays.hashCode(new Object[]{fromCell, toCell, intermediateCells, uiMove});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("fromCell", fromCell);
        toStringHelper.add("toCell", toCell);
        toStringHelper.add("intermediateCells", intermediateCells);
        toStringHelper.add("uiMove", uiMove);
        return toStringHelper.toString();
    }
}
