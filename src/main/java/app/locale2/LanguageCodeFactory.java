/*
 * Dagger factory that builds a new SystemLanguageCode on every get; InstanceHolder keeps a single
 * shared factory instance.
 */
package app.locale2;

import dagger.internal.Factory;

public final class LanguageCodeFactory implements Factory {
    @Override
    public Object get() {
        return new SystemLanguageCode();
    }

    public static final class InstanceHolder {
        public static final LanguageCodeFactory INSTANCE = new LanguageCodeFactory();
    }
}
