package app.game.factory;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DimmableButtonHolderFactory implements Factory<ValueHolder>
{
    public final GameModule module;

    public DimmableButtonHolderFactory(GameModule module) { this.module = module; }

    /**
     * Each call creates its own ValueHolder with no listeners attached here; the null check
     * can never trip.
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
