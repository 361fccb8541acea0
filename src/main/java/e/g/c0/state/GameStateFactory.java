/*
 * Dagger Factory returning a new GameState on each get. Holder supplies one shared instance,
 * created on first use.
 */
package e.g.c0.state;

import dagger.internal.Factory;

public final class GameStateFactory implements Factory {

    public static final class Holder {
        public static final GameStateFactory INSTANCE = new GameStateFactory();
    }

    @Override
    public Object get() {
        return new GameState();
    }
}
