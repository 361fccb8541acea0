/*
 * An immutable holder for a single int value.
 */
package game.board.view;

public class Index {
    public final int value;

    public Index(int value) {
        this.value = value;
    }
}
