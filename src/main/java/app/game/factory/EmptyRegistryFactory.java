package app.game.factory;

import app.common.util.BoardUtil;
import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;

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
        BoardUtil.checkNotNull(collection,
                "Cannot return null from a non-@Nullable @Provides method");
        return collection;
    }
}
