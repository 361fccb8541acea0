package app.game.factory;

import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStoreFactory implements Factory<EmptyCollection>
{
    public final GameModule module;

    public EmptyStoreFactory(GameModule module) { this.module = module; }

    /**
     * Each call creates its own EmptyCollection with no listeners attached here; the null check
     * can never trip.
     */
    @Override
    public EmptyCollection get()
    {
        EmptyCollection collection = new EmptyCollection<>();
        Preconditions.checkNotNull(collection,
                "Cannot return null from a non-@Nullable @Provides method");
        return collection;
    }
}
