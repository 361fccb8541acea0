/*
 * Chooses a ValueSource from the language of the current locale, mapping three language codes to
 * specific GameModule method references and all others to a default. The locale provider is
 * consulted on each get(), so the choice follows the locale in force at call time.
 */
package app.game.factory;

import app.promo.ValueSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Locale;

public final class LocaleMapperFactory implements Factory<ValueSource>
{
    public final GameModule module;
    public final Provider<Locale> localeProvider;

    public LocaleMapperFactory(GameModule module, Provider<Locale> localeProvider)
    {
        this.module = module;
        this.localeProvider = localeProvider;
    }

    @Override
    public ValueSource get()
    {
        // A null Locale from the provider would throw NullPointerException here. For Locale.FRENCH
        // this yields "fr", so the switch below selects panelHeightMedium.
        String language = localeProvider.get().getLanguage();
        // Picks the value source by the locale's language
        ValueSource valueSource;
        // Exact match on getLanguage()'s lowercase code; every unlisted language gets
        // panelHeightSmall, and method references are never null.
        switch (language)
        {
            case "ja":
                valueSource = GameModule::panelWidth;
                break;
            case "in":
                valueSource = GameModule::panelHeightLarge;
                break;
            case "fr":
                valueSource = GameModule::panelHeightMedium;
                break;
            default:
                valueSource = GameModule::panelHeightSmall;
                break;
        }
        Preconditions.checkNotNull(
                valueSource,
                "Cannot return null from a non-@Nullable @Provides method");
        return valueSource;
    }
}
