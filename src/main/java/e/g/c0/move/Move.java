/*
 * A move carries an integer score that evaluators and the search overwrite.
 */
package e.g.c0.move;

public interface Move {

    void setValue(int value);

    int getValue();

}
