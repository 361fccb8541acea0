/*
 * Supplies the ShareMessenger by forwarding each get() to the injected provider and rejecting
 * null. It is built with an AppModuleHolder rather than a game module.
 */
package app.game.factory;

import app.promo2.ShareMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedActionFactory implements Factory<ShareMessenger>
{
    public final AppModuleHolder module;
    public final Provider<ShareMessenger> provider;

    public DelayedActionFactory(AppModuleHolder module, Provider<ShareMessenger> shareMessengerProvider)
    {
        this.module = module;
        this.provider = shareMessengerProvider;
    }

    @Override
    public ShareMessenger get()
    {
        ShareMessenger shareMessenger = provider.get();
        // A null result stops here as a NullPointerException.
        Preconditions.checkNotNull(shareMessenger,
                "Cannot return null from a non-@Nullable @Provides method");
        return shareMessenger;
    }
}
