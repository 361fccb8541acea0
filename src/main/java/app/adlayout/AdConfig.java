package app.adlayout;

import tile.geometry.Insets;

/**
 * How the screen's layout makes room for ads.
 */
public final class AdConfig {
  private AdConfig() {
  }

  /** Space kept free around the game for the ad views. */
  public static final class Padding {
    public final Insets insets;

    public Padding(Insets insets) {
      this.insets = insets;
    }
  }

  /** Layout options: whether ad space is laid out. */
  public static final class Options {
    public final boolean enabled;

    public Options(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
