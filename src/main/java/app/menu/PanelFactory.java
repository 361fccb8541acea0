package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import e.g.z1.SessionService;

public final class PanelFactory
{
  public final javax.inject.Provider<LocalizationManager> strings;
  public final javax.inject.Provider<UiBuilder> profiles;
  public final javax.inject.Provider<SessionService> sounds;

  public PanelFactory(javax.inject.Provider<LocalizationManager> strings, javax.inject.Provider<UiBuilder> profiles, javax.inject.Provider<SessionService> sounds)
  {
    checkNotNull(strings, 1);
    this.strings = strings;
    checkNotNull(profiles, 2);
    this.profiles = profiles;
    checkNotNull(sounds, 3);
    this.sounds = sounds;
  }

  /**
   * A null provider throws NullPointerException with its 1-based position, so the failure comes at
   * construction rather than on first use.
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
