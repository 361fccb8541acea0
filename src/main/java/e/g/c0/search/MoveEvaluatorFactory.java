/*
 * Dagger Factory that takes a GameState from its provider on every get call and wraps it in a new
 * MoveEvaluator. Each call therefore returns a fresh instance.
 */
package e.g.c0.search;

import e.g.c0.state.GameState;
import dagger.internal.Factory;

public final class MoveEvaluatorFactory implements Factory {

    private final javax.inject.Provider<GameState> stateProvider;

    public MoveEvaluatorFactory(javax.inject.Provider<GameState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        GameState state = stateProvider.get();
        return new MoveEvaluator(state);
    }
}
