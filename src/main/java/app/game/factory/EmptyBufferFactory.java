package app.game.factory;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyBufferFactory implements Factory<ValueHolder>
{
    public final GameModule module;

    public EmptyBufferFactory(GameModule module) { this.module = module; }

    /**
     * Each call builds a fresh ValueHolder; new never yields null, so the check below cannot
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
