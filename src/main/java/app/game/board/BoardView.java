package app.game.board;

/** A view of a board's pieces, cells, size and moves (BoardStateFactory passes one through). */
public interface BoardView<TYPE, COORD, DIM, MOVE> {
}
