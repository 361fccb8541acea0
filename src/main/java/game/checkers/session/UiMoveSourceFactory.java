/*
 * Dagger factory that fetches a rules referee from its provider on each get and wraps it in a new
 * UiMoveSource.
 */
package game.checkers.session;

import app.checkers.game.CheckersMoveRules;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UiMoveSourceFactory implements Factory {

    public final Provider<CheckersMoveRules> rulesProvider;

    public UiMoveSourceFactory(Provider<CheckersMoveRules> rulesProvider) {
        this.rulesProvider = rulesProvider;
    }

    @Override
    public Object get() {
        CheckersMoveRules rules = this.rulesProvider.get();
        return new UiMoveSource(rules);
    }
}
