/*
 * Supplies activity-level helpers: it holds the Activity and the PurchaseManager given to its
 * constructor, and offers static helpers that turn dp sizes into pixels, build ad padding from the
 * ad-free state, wrap widget specs, show an instant-app install prompt and build a leaderboard
 * service. installObserver is the only instance method that uses the held state, and it hands an
 * observer to the held purchase manager; PurchaseManagerFactory calls it from an event
 * subscription.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.google.android.instantapps.InstantApps;

import app.adlayout.AdConfig;
import app.billing.PurchaseConfig;
import tile.geometry.Insets;
import app.promo2.AdFree;
import app.widgets.SimpleWidget;
import app.widgets.base.Widget;
import app.widgets.base.WidgetContext;
import app.gameservices.GamesLeaderboards;
import app.gameservices.leaderboard.LeaderboardService;
import game.modes.leaderboard.ModeSpec;

public class ActivityModule {

  public final Activity activity;

  public final PurchaseManager purchaseManager;

  public ActivityModule(Activity activity, PurchaseManager purchaseManager) {
    this.activity = activity;
    this.purchaseManager = purchaseManager;
  }

  /**
   * Ad-free users get the 27 dp value in the first two Insets arguments and the 48 dp value in the
   * last two; everyone else gets all four insets at zero.
   */
  public static AdConfig.Padding padding(AdFree adFree) {
    int bottom = dpToPx(48);
    int top = dpToPx(27);
    Insets insets = adFree.isAdFree() ?
        new Insets(top, top, bottom, bottom) :
        new Insets(0.0F, 0.0F, 0.0F, 0.0F);
    return new AdConfig.Padding(insets);
  }


  /**
   * Scales by the system display density and truncates toward zero: at density 2.75, 48 dp gives
   * 132 px and 27 dp gives 74.25, stored as 74.
   */
  public static int dpToPx(int dp) {
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }

  public static Widget createWidget(SimpleWidget.Spec spec, WidgetContext context) {
    return new SimpleWidget(spec.first, spec.second, spec.third, context);
  }

  // Offers to install the full app; failures are ignored
  public static void showInstallPrompt(Activity activity) {
    try {
      InstantApps.showInstallPrompt(activity, new Intent("android.intent.action.VIEW"), 8989, "instantApp");
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }

  /** The Play Games leaderboard of a mode spec, over the bundle's helper and task queue. */
  public static LeaderboardService createLeaderboard(GamesLeaderboards.ServiceBundle bundle, ModeSpec spec) {
    return new GamesLeaderboards(bundle.loggerFactory, bundle.gameHelper, bundle.taskQueue, spec);
  }

  public void installObserver(PurchaseObserver observer, PurchaseConfig purchaseConfig) {
    // Passes the observer with the config held inside PurchaseConfig; the true argument is
    // gdx-pay's flag to fetch product information during install.
    purchaseManager.install(observer, purchaseConfig.config, true);
  }
}
