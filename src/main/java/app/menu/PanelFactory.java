/*
 * Holds three injected providers used to build panels, storing them only after each is checked. A
 * null provider throws a NullPointerException that names its 1-based argument position.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import e.g.z1.SessionService;

public final class PanelFactory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> widgets;
  public final javax.inject.Provider<SessionService> sessionService;

  public PanelFactory(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> widgets, javax.inject.Provider<SessionService> sessionService)
  {
    checkNotNull(strings, 1);
    this.strings = strings;
    checkNotNull(widgets, 2);
    this.widgets = widgets;
    checkNotNull(sessionService, 3);
    this.sessionService = sessionService;
  }

  /**
   * Returns its argument unchanged; on null it throws with the given index, so a null widgets
   * provider reports index 2.
   */
  public static <T> T checkNotNull(T provided, int index)
  {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    } else {
      return provided;
    }
  }
}
