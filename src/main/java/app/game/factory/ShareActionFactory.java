package app.game.factory;

import app.menu.MenuScreen;
import app.promo2.DelayedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory wrapping the share of the game in the menu's OptionalAction.
 */
public final class ShareActionFactory implements Factory<MenuScreen.OptionalAction>
{
    public final GameModule module;
    public final Provider<DelayedAction> provider;

    public ShareActionFactory(GameModule module, Provider<DelayedAction> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MenuScreen.OptionalAction get()
    {
        // DelayedAction is fetched at get() time; share runs only when the runnable runs,
        // each time with that instance.
        DelayedAction delayedAction = provider.get();
        Runnable runnable = () -> GameModule.share(delayedAction);
        MenuScreen.OptionalAction optionalAction = new MenuScreen.OptionalAction(true, runnable);
        Preconditions.checkNotNull(optionalAction,
                "Cannot return null from a non-@Nullable @Provides method");
        return optionalAction;
    }
}
