package e.g.c0.move;

/**
 * Used to mark container for all the information needed for the AI to evaluate the game into a series of moves.
 */
public interface Position {
}
