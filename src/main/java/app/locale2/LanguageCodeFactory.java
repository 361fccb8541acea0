package app.locale2;

import f.b.c_2;

public final class LanguageCodeFactory implements c_2 {
    @Override
    public Object get() {
        // Each call returns a new SystemLanguageCode, while InstanceHolder shares one factory.
        return new SystemLanguageCode();
    }

    public static final class InstanceHolder {
        public static final LanguageCodeFactory INSTANCE = new LanguageCodeFactory();
    }
}
