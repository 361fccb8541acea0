/*
 * Supplies the shared Locales.DEFAULT locale and throws NullPointerException if that constant is
 * null when get is called.
 */
package app.di;

import app.locale2.Locales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DefaultLocaleFactory implements Factory {
  public final CheckersBoardModule module;

  public DefaultLocaleFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Locale locale = Locales.DEFAULT;
    Preconditions.checkNotNull(locale, "Cannot return null from a non-@Nullable @Provides method");
    return locale;
  }
}
