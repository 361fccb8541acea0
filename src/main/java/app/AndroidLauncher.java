package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.google.firebase.FirebaseApp;

import app.adlayout.AdConfig;
import app.ads.AdsController;
import app.di.ActivityModule;
import app.di.AppComponent;
import app.di.AppExitHandler;
import app.gameservices.GameServicesController;
import app.platform.Platform;
import app.promo2.AdFree;
import game.event.EventType;
import game.event.ScreenResized;
import tile.geometry.Insets;

/**
 * The Android start: the libGDX game view and the ad banner in one layout. The game builds the
 * component on its GL thread; once it exists, the banner joins the layout, the exit handler gets
 * this activity, and Play Games gets the activity's start and results.
 */
public class AndroidLauncher extends AndroidApplication {
  public CheckersApplication game;

  public RelativeLayout layout;

  public View gameView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Firebase (remote config, share links) must be initialised before the component uses it.
    FirebaseApp.initializeApp(this, "FIREBASE_API_KEY_PLACEHOLDER");
    ActivityModule module = new ActivityModule(this, new PurchaseManagerGoogleBilling(this));
    // Run as an instant app, the game is the instant edition (it offers the full game's download).
    Platform platform = getPackageManager().isInstantApp() ? Platform.GOOGLE_INSTANT : Platform.GOOGLE;
    game = new CheckersApplication(platform, module) {
      @Override
      public void create() {
        super.create();
        runOnUiThread(() -> attach(component));
      }
    };
    gameView = initializeForView(game, new AndroidApplicationConfiguration());
    layout = new RelativeLayout(this);
    layout.addView(gameView);
    setContentView(layout);
  }

  /** Joins the component, just built, to this activity (on the UI thread). */
  public void attach(AppComponent component) {
    Insets insets = ActivityModule.padding((AdFree) component.adFreeProvider.get()).insets;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.setMargins((int) insets.left, (int) insets.top, (int) insets.right, (int) insets.bottom);
    gameView.setLayoutParams(params);
    AdsController ads = (AdsController) component.adsControllerProvider.get();
    layout.addView(ads.getBannerView());
    // The first resize came before the banner's controller existed: it sizes and loads the banner now.
    component.eventBus().dispatch(new ScreenResized());
    // A fullscreen ad may follow the end of a game (by the remote chance, at most one in 30 s).
    component.eventBus().subscribe(event -> {
      if (event.getType() == EventType.GAME_OVER) {
        runOnUiThread(ads::showFullscreenAd);
      }
    });
    ((AppExitHandler) component.appExitHandlerProvider.get()).activity = this;
    // The activity started before the component existed.
    gameServices().onStart();
  }

  public GameServicesController gameServices() {
    return (GameServicesController) game.component.gameServicesControllerProvider.get();
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (game.component != null) {
      gameServices().onStart();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (game.component != null) {
      gameServices().onActivityResult(requestCode, resultCode, data);
    }
  }
}
