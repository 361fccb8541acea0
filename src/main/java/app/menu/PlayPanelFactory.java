package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;

public final class PlayPanelFactory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> assets;

  public PlayPanelFactory(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> assets)
  {
    checkNotNull(strings, 1);
    this.strings = strings;
    checkNotNull(assets, 2);
    this.assets = assets;
  }

  /**
   * Returns the argument unchanged. On null it throws with the index: 1 for strings, 2 for assets.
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
