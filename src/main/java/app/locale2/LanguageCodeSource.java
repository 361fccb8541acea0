package app.locale2;

/**
 * Something that provides a language code for the current language.
 */
public interface LanguageCodeSource {
    /**
     * SystemLanguageCode returns the default locale's language code in lower case.
     */
    String getLanguageCode();
}
