package app.promo2;

/**
 * What a shared game link carries: the link prefix, the store ids of the app and the social preview
 * (title, description, image), plus the game's keyword.
 */
public class SocialInfoData {
  public final String prefix;
  public final String androidPackage;
  public final String iosBundleId;
  public final String iosAppStoreId;
  public final String secondAppStoreId;
  public final String socialTitle;
  public final String socialDescription;
  public final String socialImageUrl;
  public final String keyword;

  public SocialInfoData(String prefix, String androidPackage, String iosBundleId, String iosAppStoreId,
      String secondAppStoreId, String socialTitle, String socialDescription, String socialImageUrl,
      String keyword) {
    this.prefix = prefix;
    this.androidPackage = androidPackage;
    this.iosBundleId = iosBundleId;
    this.iosAppStoreId = iosAppStoreId;
    this.secondAppStoreId = secondAppStoreId;
    this.socialTitle = socialTitle;
    this.socialDescription = socialDescription;
    this.socialImageUrl = socialImageUrl;
    this.keyword = keyword;
  }
}
