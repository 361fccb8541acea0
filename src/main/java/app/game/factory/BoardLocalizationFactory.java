/*
 * Builds the board's LocaleConfig from a font prefix resolver and a locale, both pulled from
 * injected providers, plus a fixed single-entry bundle list. Nothing is cached: each get() asks
 * both providers and constructs a new config, so any change in either provider's output shows up
 * on the next call.
 */
package app.game.factory;

import app.locale.BundleNames;
import app.locale.LocaleConfig;
import app.locale.FontPrefixResolver;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Locale;

public final class BoardLocalizationFactory implements Factory<LocaleConfig>
{
    public final GameModule module;
    public final Provider<FontPrefixResolver> provider;
    public final Provider<Locale> localeProvider;

    public BoardLocalizationFactory(GameModule module, Provider<FontPrefixResolver> fontPrefixProvider,
                                     Provider<Locale> localeProvider)
    {
        this.module = module;
        this.provider = fontPrefixProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Builds a new LocaleConfig and BundleNames on each call; the font prefix is fetched before locale, and
     * both providers are asked every time.
     */
    @Override
    public LocaleConfig get()
    {
        FontPrefixResolver fontPrefix = provider.get();
        Locale locale = localeProvider.get();
        // The bundle list is a Guava ImmutableList holding only "board_common", so it cannot be
        // altered once built, and ImmutableList.of rejects null entries.
        LocaleConfig localeConfig = new LocaleConfig(
                new BundleNames(ImmutableList.of("board_common")), fontPrefix, locale);
        Preconditions.checkNotNull(localeConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return localeConfig;
    }
}
