package app.locale;

import f.b.c_2;

/**
 * Each get returns a new IdentityTranslator; Holder keeps one shared provider.
 */
public final class TranslatorProvider implements c_2 {

    public static final class Holder {
        public static final TranslatorProvider INSTANCE = new TranslatorProvider();
    }

@Override
public Object get(){
        return new IdentityTranslator();
        }
        }
