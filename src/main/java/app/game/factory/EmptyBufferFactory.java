package app.game.factory;

import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyBufferFactory implements Factory<EmptyCollection>
{
    public final GameModule module;

    public EmptyBufferFactory(GameModule module) { this.module = module; }

    /**
     * Each call builds a fresh EmptyCollection; new never yields null, so the check below cannot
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
