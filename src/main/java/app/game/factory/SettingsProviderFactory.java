/*
 * Supplies Settings by asking the injected provider on each get() and throwing
 * NullPointerException with the message below if it returns null. The GameModule is held in a
 * public final field.
 */
package app.game.factory;

import app.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProviderFactory implements Factory<Settings>
{
    public final GameModule module;
    public final Provider<Settings> provider;

    public SettingsProviderFactory(GameModule module, Provider<Settings> settingsProvider)
    {
        this.module = module;
        this.provider = settingsProvider;
    }

    @Override
    public Settings get()
    {
        Settings settings = provider.get();
        Preconditions.checkNotNull(settings,
                "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
