package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;

import f.b.Factory;

public final class PlayPanelFactoryProvider implements Factory
{
  public final j.a.Provider<LocalizationManager> strings;
  public final j.a.Provider<UiBuilder> assets;

  public PlayPanelFactoryProvider(j.a.Provider<LocalizationManager> strings, j.a.Provider<UiBuilder> assets)
  {
    this.strings = strings;
    this.assets = assets;
  }

  /**
   * Returns a new PlayPanelFactory per call. A null provider throws in PlayPanelFactory, not here.
   */
  @Override
  public Object get()
  {
    return new PlayPanelFactory(this.strings, this.assets);
  }
}
