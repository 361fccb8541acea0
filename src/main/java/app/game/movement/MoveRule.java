package app.game.movement;

/** A move rule over a board's pieces, cells, size and moves (MoveRuleFactory passes one through). */
public interface MoveRule<TYPE, COORD, DIM, MOVE> {
}
