package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import e.g.z1.SessionService;

import f.b.Factory;

public final class PanelFactoryProvider implements Factory
{
  public final j.a.Provider<LocalizationManager> strings;
  public final j.a.Provider<UiBuilder> profiles;
  public final j.a.Provider<SessionService> sessionProvider;

  public PanelFactoryProvider(j.a.Provider<LocalizationManager> strings, j.a.Provider<UiBuilder> profiles, j.a.Provider<SessionService> sessionProvider)
  {
    this.strings = strings;
    this.profiles = profiles;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns a new PanelFactory on every call. The providers pass through unchecked here, and
   * PanelFactory's constructor rejects any null one.
   */
  @Override
  public Object get()
  {
    return new PanelFactory(this.strings, this.profiles, this.sessionProvider);
  }
}
