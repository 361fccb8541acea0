/*
 * Dagger factory that builds a new PlayPanelFactory from its two stored providers on each get.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;

import dagger.internal.Factory;

public final class PlayPanelFactoryProvider implements Factory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> widgets;

  public PlayPanelFactoryProvider(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> widgets)
  {
    // Nulls are accepted here and rejected only at get time by PlayPanelFactory's constructor.
    this.strings = strings;
    this.widgets = widgets;
  }

  @Override
  public Object get()
  {
    return new PlayPanelFactory(this.strings, this.widgets);
  }
}
