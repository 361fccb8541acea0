package app.ads;

/**
 * Ad profile; carries the default chance, in percent, of showing a fullscreen ad when one is
 * allowed (the remote value full_screen_chance wins over it).
 */
public enum AdSize {
  BANNER_HIGH_FULLSCREEN(100L);

  public final long defaultValue;

  AdSize(long defaultValue) {
    this.defaultValue = defaultValue;
  }
}
