package app.locale;

import java.util.List;

/**
 * Names of the I18N bundles that loadFonts loads and stores by name.
 */
public final class LanguageList {
    public final List<String> languages;

    public LanguageList(List<String> languages) {
        this.languages = languages;
    }
}
