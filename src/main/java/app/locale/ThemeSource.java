package app.locale;

/**
 * Gives the font-file prefix for a language code.
 */
public interface ThemeSource {
    String resolve(String languageCode);
}
