/*
 * Dagger factory that, on each get call, takes an Executor from the provider and builds a new
 * SimpleEventBus around it, returned as a plain Object.
 */
package game.event;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SimpleEventBusFactory<E extends Message> implements dagger.internal.Factory {

    public final Provider<Executor> executorProvider;

    public SimpleEventBusFactory(Provider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        final Executor executor = executorProvider.get();
        return new SimpleEventBus<E>(executor);
    }

}
