package app.game.factory;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameListenerHolderFactory implements Factory<ValueHolder>
{
    public final GameModule module;

    public GameListenerHolderFactory(GameModule module) { this.module = module; }

    /**
     * A new ValueHolder on every call, never shared between get() calls; the null check cannot
     * fail.
     */
    @Override
    public ValueHolder get()
    {
        ValueHolder holder = new ValueHolder<>();
        Preconditions.checkNotNull(holder,
                "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
