package app.game.factory;

import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyCacheFactory implements Factory<EmptyCollection>
{
    public final GameModule module;

    public EmptyCacheFactory(GameModule module) { this.module = module; }

    /**
     * Returns a distinct raw EmptyCollection per call; since new never gives null, the check
     * cannot fail.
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
