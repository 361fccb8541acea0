package app.game.factory;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardGeneratorHolderFactory implements Factory<ValueHolder>
{
    public final GameModule module;

    public BoardGeneratorHolderFactory(GameModule module) { this.module = module; }

    /**
     * Returns a distinct raw ValueHolder per call; since new never gives null, the check
     * cannot fail.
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
