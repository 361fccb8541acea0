package game.event;

import j.a.a;

import java.util.concurrent.Executor;

public final class SimpleEventBusFactory<E extends Message> implements f.b.c_2 {

    public final a<Executor> executorProvider;

    public SimpleEventBusFactory(a<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    /**
     * Each call fetches an executor and builds a new bus; buses share no listeners.
     */
    @Override
    public Object get() {
        final Executor executor = executorProvider.get();
        return new SimpleEventBus<E>(executor);
    }

}
