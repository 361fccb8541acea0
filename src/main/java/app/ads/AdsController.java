/*
 * Manages the banner and interstitial ads for an activity, and serves both timed fullscreen ads
 * and reward requests from the one interstitial. The constructor builds and places the banner,
 * wires listeners that publish click events, starts the first interstitial load and subscribes so
 * that ScreenResized events resize and reload the banner. dispatch hands a reward runnable to the
 * interstitial listener, which runs it when the ad closes or fails to load; it runs at once if no
 * ad is ready. showFullscreenAd applies the ads-removed flag, a 30-second gap and a
 * remote-configured chance.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.di.Dispatcher;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.remote.RemoteConfig;
import game.event.BannerAdClicked;
import game.event.Event;
import game.event.EventBus;
import game.event.FullscreenAdClicked;
import game.event.RewardActionWatchAdSeen;
import app.common.util.BoardUtil;
import com.badlogic.gdx.utils.TimeUtils;
import common.events.EventHooks;

public class AdsController implements AdManager, Dispatcher {
  /**
   * Reward waiting on the interstitial. It is set only when dispatch shows an ad, and the close or
   * load-failure callback runs and clears it.
   */
  public Runnable pendingReward;
  public final InterstitialAd interstitial;
  public final AdView bannerView;
  /**
   * Read from the remote config key full_screen_chance, with the AdsConfig default as fallback. It
   * is truncated from long to int and passed to BoardUtil.rollChance.
   */
  public final int fullScreenChance;
  public final Logger logger;
  public final Activity activity;
  public final Activity hostActivity;
  /**
   * Wall-clock millis of the last fullscreen ad shown, or of construction before any ad has been
   * shown.
   */
  public long lastFullScreenTime;
  public final AdRemovalStore adPrefs;

  public AdsController(Activity activity, AdsConfig config,
      RemoteConfig remoteConfig, LoggerFactory loggerFactory,
      AdRemovalStore adPrefs, final EventBus<Event> eventBus,
      final Activity hostActivity) {
    logger = loggerFactory.getLogger(AdsController.class);
    this.activity = activity;
    this.adPrefs = adPrefs;
    this.hostActivity = hostActivity;
    fullScreenChance = (int) remoteConfig.getLong("full_screen_chance", config.fullScreenChance.defaultValue);

    final AdView adView = new AdView(activity);
    adView.setAdSize(adSize());
    adView.setAdUnitId(config.bannerAdUnitId);
    adView.setId(43294238);

    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The banner sits bottom-centre.
    adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    adView.setLayoutParams(adParams);
    adView.setBackgroundColor(Color.BLACK);
    bannerView = adView;
    bannerView.setAdListener(new AdListener() {
      @Override
      public void onAdClicked() {
        eventBus.publishAsync(new BannerAdClicked());
      }
    });
    interstitial = new InterstitialAd(activity);
    interstitial.setAdUnitId(config.interstitialAdUnitId);
    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdClicked() {
        eventBus.publishAsync(new FullscreenAdClicked());
      }

      @Override
      public void onAdClosed() {
        // Starts loading the next ad before paying the reward, so a later request may find one
        // ready.
        loadInterstitial();
        final Runnable runnable = pendingReward;
        if (runnable != null) {
          runnable.run();
          // Cleared after running so the reward is paid once per request.
          pendingReward = null;
          eventBus.publishAsync(new RewardActionWatchAdSeen());
        }
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // A failed load still pays the pending reward, but it publishes no RewardActionWatchAdSeen
        // and starts no new load.
        final Runnable runnable = pendingReward;
        if (runnable != null) {
          runnable.run();
          pendingReward = null;
        }
      }
    });
    loadInterstitial();
    // The 30 s gap in showFullscreenAd is measured from this moment, then from each ad shown.
    lastFullScreenTime = System.currentTimeMillis();

    try {
      // Init errors are caught so construction finishes even if the SDK fails to start.
      MobileAds.initialize(hostActivity, NoopAdListener.INSTANCE);
    } catch (RuntimeException exp) {
      exp.getMessage();
    }
    final com.google.common.base.Predicate filter = ScreenResizedFilter.INSTANCE;

    // Reloads the banner with a fitting size whenever a matching event arrives.
    final Runnable reloadBanner = new Runnable() {
      @Override
      public void run() {
        hostActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {

            try {
              adView.setAdSize(adSize());
              loadBanner();
            } catch (RuntimeException exp) {
              exp.getMessage();
            }
          }
        });
      }
    };

    // Hands each bus event, the ScreenResized filter and reloadBanner to EventHooks.runIfMatches.
    eventBus.subscribe(event -> EventHooks.runIfMatches(filter, reloadBanner, event));
  }

  @Override
  public void dispatch(final Runnable r) {
    try {
      // Drops a reward left from an earlier request before the UI thread picks up this one.
      pendingReward = null;
      logger.info("Receive a request to show reward ad");
      hostActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          try {
            if (interstitial.isLoaded()) {
              logger.info("Reward ad is loaded - showing");
              // Stored before show so the close or failure callback finds it.
              pendingReward = r;
              interstitial.show();
            } else {
              logger.info("Reward ad is not loaded - consider earned.");
              // With no ad loaded, the reward runs immediately on the UI thread and nothing stays
              // pending.
              r.run();
            }
          } catch (RuntimeException exp) {
            logger.error("Unable to show reward ad on main %s", exp.getMessage());
          }

        }
      });
    } catch (RuntimeException exp) {
      logger.error("Unable to show reward ad %s", exp.getMessage());
    }

  }

  // Adaptive banner size for the full screen width in dp.
  public final AdSize adSize() {
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float density = outMetrics.density;
    float adWidthPixels = outMetrics.widthPixels;
    // The cast truncates the dp width: 1080 px at density 2.75 gives 392.7, so the banner is
    // requested 392 dp wide.
    int adWidth = (int) (adWidthPixels / density);
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
  }

  public View getBannerView() {
    return bannerView;
  }

  public final void loadInterstitial() {

    try {
      // Sends an empty AdMob extras bundle with no other request options; exceptions thrown while
      // requesting are ignored and nothing retries.
      Bundle extras = new Bundle();
      AdRequest.Builder builder = new AdRequest.Builder();
      builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
      interstitial.loadAd(builder.build());
    } catch (RuntimeException exp) {
      exp.getMessage();
    }
  }

  public void showFullscreenAd() {
    if (adPrefs.isAdsRemoved()) {
      return;
    }
    logger.info("Receive a request to show fullscreen ad");
    long durationSinceLastAd = TimeUtils.timeSinceMillis(lastFullScreenTime);

    // For example, a call 20000 ms after the last ad only logs; at 30000 ms or more, the load and
    // chance checks run.
    if (durationSinceLastAd < 30000L) {
      logger.info("It is too early to show fullscreen ad");
    } else {
      // isLoaded is checked first, so the chance is rolled only when an ad is ready.
      if (interstitial.isLoaded() && BoardUtil.rollChance(fullScreenChance)) {
        interstitial.show();
        // The timer resets only when an ad is shown, so a failed roll lets the next call try
        // again.
        lastFullScreenTime = System.currentTimeMillis();
      }

    }
  }

  public void loadBanner() {


    try {
      Bundle extras = new Bundle();
      AdRequest.Builder builder = new AdRequest.Builder();
      builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
      bannerView.loadAd(builder.build());
    } catch (RuntimeException exp) {
      exp.getMessage();
    }
  }
}
