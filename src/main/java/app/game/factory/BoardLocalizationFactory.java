package app.game.factory;

import app.locale.LanguageList;
import app.locale.LocaleConfig;
import app.locale.ThemeSource;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Locale;

public final class BoardLocalizationFactory implements Factory<LocaleConfig>
{
    public final GameModule module;
    public final Provider<ThemeSource> provider;
    public final Provider<Locale> localeProvider;

    public BoardLocalizationFactory(GameModule module, Provider<ThemeSource> themeProvider,
                                     Provider<Locale> localeProvider)
    {
        this.module = module;
        this.provider = themeProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Builds a new LocaleConfig and LanguageList on each call; theme is fetched before locale, and
     * both providers are asked every time.
     */
    @Override
    public LocaleConfig get()
    {
        ThemeSource themeSource = provider.get();
        Locale locale = localeProvider.get();
        // Constructor results are never null, so the check below cannot fail.
        LocaleConfig localeConfig = new LocaleConfig(
                new LanguageList(ImmutableList.of("board_common")), themeSource, locale);
        Preconditions.checkNotNull(localeConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return localeConfig;
    }
}
