package app.game.factory;

import app.menu.MenuScreen;
import app.promo2.DelayedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory wrapping a deferred timer setup in an OptionalAction.
 */
public final class DispatchFactory implements Factory<MenuScreen.OptionalAction>
{
    public final GameModule module;
    public final Provider<DelayedAction> provider;

    public DispatchFactory(GameModule module, Provider<DelayedAction> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MenuScreen.OptionalAction get()
    {
        // DelayedAction is fetched at get() time; setupTimer runs only when the runnable runs,
        // each time with that instance.
        DelayedAction delayedAction = provider.get();
        Runnable runnable = () -> GameModule.setupTimer(delayedAction);
        MenuScreen.OptionalAction optionalAction = new MenuScreen.OptionalAction(true, runnable);
        Preconditions.checkNotNull(optionalAction,
                "Cannot return null from a non-@Nullable @Provides method");
        return optionalAction;
    }
}
