/*
 * Holds one static SocialInfoData built from fixed strings. SocialInfoFactory returns this object,
 * and because the field is not final, reassigning it changes what later get calls return.
 */
package app.di;

import app.promo2.SocialInfoData;

public class SocialInfo {

  public static SocialInfoData info = new SocialInfoData(
      "https://games.example/play/checkers/",
      "ANDROID_PACKAGE_ID",
      "IOS_BUNDLE_ID",
      "APP_ID_1",
      "APP_ID_2",
      "шашки",
      "Лучшая игра в шашки",
      "https://images.example/checkers.png",
      "checkers"
  );
}
