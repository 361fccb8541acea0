/*
 * Dagger factory giving a new NoRestrictionChecker on each get; SingletonHolder holds one shared
 * factory, built without fixing the coordinate type.
 */
package game.checkers.session;

import com.rensalix.serializable.tile.Coordinate;

import dagger.internal.Factory;

public final class NoRestrictionCheckerFactory<COORD extends Coordinate> implements Factory {

    public static final class SingletonHolder {
        public static final NoRestrictionCheckerFactory instance = new NoRestrictionCheckerFactory<>();
    }

    @Override
    public Object get() {
        return new NoRestrictionChecker<>();
    }
}
