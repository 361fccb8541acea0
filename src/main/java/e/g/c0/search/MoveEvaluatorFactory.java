package e.g.c0.search;

import e.g.c0.state.GameState;
import f.b.c_2;

public final class MoveEvaluatorFactory implements c_2 {

    private final j.a.a<GameState> stateProvider;

    public MoveEvaluatorFactory(j.a.a<GameState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        // Each get asks stateProvider for a state and wraps it in a new MoveEvaluator.
        GameState state = stateProvider.get();
        return new MoveEvaluator(state);
    }
}
