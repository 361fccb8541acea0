/*
 * Task that ends the libGDX application through Gdx.app.exit when executed; it holds the platform,
 * the ad-removal store and a settable activity, and checks all three before exiting.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.ads.AdRemovalStore;
import app.platform.Platform;

public class AppExitHandler implements Task {

  public final Platform platform;

  public final AdRemovalStore adRemovalStore;

  /**
   * The constructor does not set this field, so it stays null until it is assigned elsewhere.
   */
  public Activity activity;

  public AppExitHandler(Platform platform, AdRemovalStore adRemovalStore) {
    this.platform = platform;
    this.adRemovalStore = adRemovalStore;
  }

  @Override
  public void execute() {
    if (activity == null || platform != Platform.GOOGLE) {
      Gdx.app.exit();
    }
    if (adRemovalStore.isAdsRemoved()) {
      Gdx.app.exit();
    }
    Gdx.app.exit();
  }
}
