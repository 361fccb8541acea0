/*
 * Keeps two parallel CellArrays of the same dimension, one holding a piece ordinal per cell and
 * one an auxiliary int, and reaches any cell through BoardUtil.toIndex on that array's dimension.
 * getValue turns a stored ordinal back into a piece through Piece.ALL, while move and clear write
 * both arrays together so a cell's two values stay in step. move needs an occupied source and an
 * empty target; clear and set need an occupied cell, each enforced by Preconditions.checkState,
 * which throws IllegalStateException. copy builds new CellArray instances from both arrays and
 * shares the type registry.
 */
package app.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import e.g.c1.identity.Identifiable;
import app.core.grid.CellArray;
import app.common.util.BoardUtil;
import game.checkers.piece.Piece;
import game.piece.PieceType;
import com.google.common.base.Preconditions;

/**
 * Board that stores, for every cell, the id of the piece on it and an auxiliary value.
 * A value of -1 marks an empty cell.
 */
public final class CellStateBoard<TYPE extends PieceType>
        implements MutableBoard<TYPE>, java.io.Serializable {

    /**
     * Read only by getValue, which throws NullPointerException when it is null and the cell is
     * occupied.
     */
    public final Identifiable.Bounded<TYPE> typeRegistry;
    public final CellArray occupancy;
    public final CellArray auxiliary;
    /**
     * Carried unchanged into the board built by copy.
     */
    public int version = 0;

    /**
     * Both arrays start filled with -1, so every cell begins empty.
     */
    public CellStateBoard(
            Identifiable.Bounded<TYPE> typeRegistry,
            Dimension dimension) {

        this.typeRegistry = typeRegistry;
        occupancy = new CellArray(dimension);
        occupancy.fill(-1);

        auxiliary = new CellArray(dimension);
        auxiliary.fill(-1);
    }

    /**
     * Stores the given arrays by reference, so anyone holding them sees this board's writes; copy
     * calls this with freshly built arrays.
     */
    public CellStateBoard(
            CellArray occupancy,
            CellArray auxiliary,
            Identifiable.Bounded<TYPE> typeRegistry,
            int version) {

        this.occupancy = occupancy;
        this.auxiliary = auxiliary;
        this.typeRegistry = typeRegistry;
        this.version = version;
    }

    public CellStateBoard<TYPE> copy() {

        return new CellStateBoard<>(
                new CellArray(occupancy),
                new CellArray(auxiliary),
                typeRegistry,
                version);
    }

    public int getAuxiliary(Coordinate coordinate) {
        // Any Coordinate that is not a Cell throws ClassCastException here; the same holds for
        // every method below.
        Cell cell = (Cell) coordinate;

        return auxiliary.values[BoardUtil.toIndex(cell, auxiliary.dimension)];
    }

    public TYPE getValue(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;

        // The id -1 yields null; any other id indexes Piece.ALL, so stored ids must be valid
        // Piece ordinals.
        int id = occupancy.values[BoardUtil.toIndex(cell, occupancy.dimension)];
        Piece piece = null;
        if (id != -1) {
            if (typeRegistry == null) {
                // throw null raises NullPointerException.
                throw null;
            }
            piece = Piece.ALL[id];
        }
        // Unchecked cast; an empty cell returns null.
        return (TYPE) piece;
    }

    public boolean isCellEmpty(Cell coordinate) {

        return occupancy.values[BoardUtil.toIndex(coordinate, occupancy.dimension)] == -1;
    }

    public boolean isEmpty(Coordinate coordinate) {
        return isCellEmpty((Cell) coordinate);
    }

    /**
     * If from equals to, one of the two checks always fails, because that cell would have to be
     * both empty and occupied.
     */
    public void move(Coordinate from, Coordinate to) {
            Cell fromCell = (Cell) from;
            Cell toCell = (Cell) to;
            Preconditions.checkState(isCellEmpty(toCell));
            Preconditions.checkState(!isCellEmpty(fromCell));
            int value = occupancy.values[BoardUtil.toIndex(fromCell, occupancy.dimension)];
            occupancy.values[BoardUtil.toIndex(toCell, occupancy.dimension)] = value;
            value = auxiliary.values[BoardUtil.toIndex(fromCell, auxiliary.dimension)];
            auxiliary.values[BoardUtil.toIndex(toCell, auxiliary.dimension)] = value;

            // Clearing the source must come after copying both values, otherwise -1 would be moved
            // into the target.
            occupancy.values[BoardUtil.toIndex(fromCell, occupancy.dimension)] = -1;
            auxiliary.values[BoardUtil.toIndex(fromCell, auxiliary.dimension)] = -1;
    }

    public void clear(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        // Clearing an already empty cell throws rather than doing nothing.
        Preconditions.checkState(!isCellEmpty(cell));
        occupancy.values[BoardUtil.toIndex(cell, occupancy.dimension)] = -1;
        auxiliary.values[BoardUtil.toIndex(cell, auxiliary.dimension)] = -1;
    }

    // Requires the cell to be occupied already.
    public void set(Coordinate coordinate, PieceType pieceType) {
            Cell cell = (Cell) coordinate;
            Preconditions.checkState(!isCellEmpty(cell));
            // Stores the Piece ordinal, the same index getValue reads from Piece.ALL; the
            // auxiliary value stays as it was.
            int ordinal = ((Piece) pieceType).ordinal();
            occupancy.values[BoardUtil.toIndex(cell, occupancy.dimension)] = ordinal;
    }
}
