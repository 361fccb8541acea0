/*
 * Dagger factory that asks its provider for the SessionStore on each get and wraps it in a new
 * LocalSide.
 */
package app.game.model;

import app.game.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LocalSide over the shared session store.
 */
public final class LocalSideFactory implements Factory {
    public final Provider<SessionStore> sessionStoreProvider;

    public LocalSideFactory(Provider<SessionStore> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        // LocalSide reads the store's settings on every getSide call, so its answer follows later
        // changes to the settings.
        return new LocalSide(sessionStoreProvider.get());
    }
}
