/*
 * Class with no members; each MoveEvaluator is given one.
 */
package e.g.c0.state;

public class GameState {
}
