package app.locale2;

import java.util.Locale;

/**
 * Provides the language code of the system default locale, lower-cased.
 */
public class SystemLanguageCode implements LanguageCodeSource {

    @Override
    public String getLanguageCode() {
        // Lower-casing with Locale.ENGLISH keeps the result the same whatever the default locale
        // is, e.g. under Turkish rules.
        return Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
    }
}
