/*
 * Dagger factory that always provides Locales.RUSSIAN, whatever the system locale is, once its
 * module is non-null.
 */
package app.locale2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class LocaleProvider implements Factory {
    public final LocaleModule module;

    public LocaleProvider(LocaleModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LocaleModule module = this.module;
        if (module == null) {
            // throw null raises NullPointerException when no module was supplied.
            throw null;
        }
        Locale locale = Locales.RUSSIAN;
        Preconditions.checkNotNull(locale, "Cannot return null from a non-@Nullable @Provides method");
        return locale;
    }
}
