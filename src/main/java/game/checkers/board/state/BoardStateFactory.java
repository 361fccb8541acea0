/*
 * Dagger factory returning a new BoardState on each get; SingletonHolder supplies one shared
 * factory instance.
 */
package game.checkers.board.state;

import dagger.internal.Factory;

public final class BoardStateFactory implements Factory {

    public static final class SingletonHolder {
        public static final BoardStateFactory instance = new BoardStateFactory();
    }

    @Override
    public Object get() {
        return new BoardState();
    }
}
