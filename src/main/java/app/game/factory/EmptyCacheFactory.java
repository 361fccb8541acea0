package app.game.factory;

import app.common.util.BoardUtil;
import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;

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
        BoardUtil.checkNotNull(collection,
                "Cannot return null from a non-@Nullable @Provides method");
        return collection;
    }
}
