/*
 * Supplies the GameSoundPlayer from the injected provider on every get() and throws
 * NullPointerException if that provider returns null. The GameModule is stored next to the
 * provider in a public final field.
 */
package app.game.factory;

import app.sound.GameSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListenerFactory implements Factory<GameSoundPlayer>
{
    public final GameModule module;
    public final Provider<GameSoundPlayer> provider;

    public EventListenerFactory(GameModule module, Provider<GameSoundPlayer> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GameSoundPlayer get()
    {
        GameSoundPlayer soundPlayer = provider.get();
        Preconditions.checkNotNull(soundPlayer,
                "Cannot return null from a non-@Nullable @Provides method");
        return soundPlayer;
    }
}
