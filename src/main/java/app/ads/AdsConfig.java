package app.ads;

/**
 * The ad units and the fullscreen-chance default used by AdsController.
 */
public final class AdsConfig {
  public final String bannerAdUnitId;
  public final String interstitialAdUnitId;
  public final AdSize fullScreenChance;

  public AdsConfig(String bannerAdUnitId, String interstitialAdUnitId, AdSize fullScreenChance) {
    this.bannerAdUnitId = bannerAdUnitId;
    this.interstitialAdUnitId = interstitialAdUnitId;
    this.fullScreenChance = fullScreenChance;
  }
}
