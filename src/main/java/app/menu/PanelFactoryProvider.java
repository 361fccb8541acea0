/*
 * Dagger factory that keeps three providers and builds a new PanelFactory from them on each get.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import e.g.z1.SessionService;

import dagger.internal.Factory;

public final class PanelFactoryProvider implements Factory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> widgets;
  public final javax.inject.Provider<SessionService> sessionService;

  public PanelFactoryProvider(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> widgets, javax.inject.Provider<SessionService> sessionService)
  {
    // These are stored without checks; a null provider is caught only when get runs PanelFactory's
    // constructor, which throws with index 1 to 3.
    this.strings = strings;
    this.widgets = widgets;
    this.sessionService = sessionService;
  }

  @Override
  public Object get()
  {
    return new PanelFactory(this.strings, this.widgets, this.sessionService);
  }
}
