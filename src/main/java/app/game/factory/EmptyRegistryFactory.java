package app.game.factory;

import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyRegistryFactory implements Factory<EmptyCollection>
{
    public final GameModule module;

    public EmptyRegistryFactory(GameModule module) { this.module = module; }

    /**
     * A new EmptyCollection on every call, never shared between get() calls; the null check cannot
     * fail.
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
