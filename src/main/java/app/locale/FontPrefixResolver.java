package app.locale;

/**
 * Gives the font-file prefix for a language code.
 */
public interface FontPrefixResolver {
    String resolve(String languageCode);
}
