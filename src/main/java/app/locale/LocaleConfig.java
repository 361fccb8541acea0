package app.locale;

import java.util.Locale;

/**
 * Immutable bundle of bundle names, font-prefix resolver and locale.
 */
public final class LocaleConfig {
    public final BundleNames bundleNames;
    public final FontPrefixResolver fontPrefix;
    public final Locale locale;

    public LocaleConfig(BundleNames bundleNames, FontPrefixResolver fontPrefix, Locale locale) {
        this.bundleNames = bundleNames;
        this.fontPrefix = fontPrefix;
        this.locale = locale;
    }
}
