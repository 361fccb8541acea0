package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;

public final class PlayPanelFactory implements ScreenFactory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> widgets;

  public PlayPanelFactory(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> widgets)
  {
    checkNotNull(strings, 1);
    this.strings = strings;
    checkNotNull(widgets, 2);
    this.widgets = widgets;
  }

  /**
   * Builds the "Play Online" menu for the navigator at the given size.
   */
  @Override
  public OnlineMenuPanel create(app.game.control.GameController navigator, tile.geometry.Size bounds)
  {
    return new OnlineMenuPanel(checkNotNull(strings.get(), 1), checkNotNull(widgets.get(), 2), checkNotNull(navigator, 3), checkNotNull(bounds, 4));
  }

  /**
   * Returns the argument unchanged. On null it throws with the index: 1 for strings, 2 for widgets.
   */
  public static <T> T checkNotNull(T provided, int index)
  {
    if (provided == null)
    {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    else
    {
      return provided;
    }
  }
}
