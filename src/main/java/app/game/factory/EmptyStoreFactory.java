package app.game.factory;

import app.common.util.BoardUtil;
import app.game.util.holder.EmptyCollection;

import dagger.internal.Factory;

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
        BoardUtil.checkNotNull(collection,
                "Cannot return null from a non-@Nullable @Provides method");
        return collection;
    }
}
