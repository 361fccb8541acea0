package app.locale;

import java.util.Locale;

/**
 * Immutable bundle of language list, font-name resolver and locale.
 */
public final class LocaleConfig {
    public final LanguageList languages;
    public final FontPrefixResolver translator;
    public final Locale locale;

    public LocaleConfig(LanguageList languages, FontPrefixResolver translator, Locale locale) {
        this.languages = languages;
        this.translator = translator;
        this.locale = locale;
    }
}
