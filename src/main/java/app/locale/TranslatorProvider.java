/*
 * Dagger factory returning a new IdentityTranslator on each get; Holder lazily creates the one
 * shared factory.
 */
package app.locale;

import dagger.internal.Factory;

public final class TranslatorProvider implements Factory {

    public static final class Holder {
        public static final TranslatorProvider INSTANCE = new TranslatorProvider();
    }

@Override
public Object get(){
        return new IdentityTranslator();
        }
        }
