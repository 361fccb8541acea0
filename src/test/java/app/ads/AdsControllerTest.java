/*
 * Robolectric tests of the ad controller. setUp builds the controller through its factories over a
 * real activity, an "ads" preferences file and an event bus that delivers on the calling thread.
 * The main looper's clock is moved to pass time. One test checks the 30-second gap before and
 * between fullscreen ads, and the other checks that a watch-ad reward waits until the ad closes.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import com.badlogic.gdx.backends.android.AndroidPreferences;

import app.di.ActivityModule;
import app.di.AdsConfigFactory;
import app.di.ProvidersModule;
import app.di.RemoteConfigFactory;
import app.di.DispatcherFactory;
import app.di.RewardActions;
import app.di.RewardActionsFactory;
import app.game.logging.LoggerFactory;
import app.settings.Settings;
import game.event.Event;
import game.event.SimpleEventBus;
import game.remote.RemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The clock AdsController and libGDX's TimeUtils read is Robolectric's, so the test can move it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.ads", "com.badlogic.gdx.utils"})
public class AdsControllerTest {
  private Activity activity;
  private AdsController ads;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Runnable::run makes each dispatch run at once on the caller's thread.
    SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
    AdRemovalStore store = (AdRemovalStore) new AdRemovalStoreFactory(
        () -> new Settings(new AndroidPreferences(activity.getSharedPreferences("ads", 0))), () -> bus).get();
    ads = (AdsController) new AdsControllerFactory(() -> activity,
        () -> (AdsConfig) new AdsConfigFactory(new ProvidersModule()).get(),
        () -> (RemoteConfig) new RemoteConfigFactory(new ProvidersModule(), LoggerFactory::new).get(),
        LoggerFactory::new, () -> store, () -> bus, () -> activity).get();
  }

  @Test
  public void fullscreenAdIsRefusedForThirtySecondsAfterStartAndAfterEachAd() {
    // Right after start the ad is refused, so the interstitial stays loaded.
    ads.showFullscreenAd();
    assertTrue("not shown", ads.interstitial.isLoaded());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    ads.showFullscreenAd();
    // After 30 s the ad shows, and an interstitial that is showing reports it is not loaded.
    assertFalse("showing", ads.interstitial.isLoaded());
    // Idling the looper runs the close and the reload, after which an ad is loaded again.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("closed and loaded again", ads.interstitial.isLoaded());
    ads.showFullscreenAd();
    // The 30-second gap starts again from the ad just shown, so an immediate request is refused.
    assertTrue("too early for another", ads.interstitial.isLoaded());
  }

  @Test
  public void watchingAnAdGrantsTheRewardWhenTheAdCloses() {
    // Only the dispatcher, over this activity and controller, and an event bus are given; every
    // other supplier returns null.
    RewardActions actions = new RewardActionsFactory(() -> null, () -> null, () -> null,
        new DispatcherFactory(new ActivityModule(activity, null), () -> ads)::get, () -> null, () -> null,
        () -> null, () -> null, () -> null, () -> new SimpleEventBus<>(Runnable::run), () -> null).get();
    boolean[] rewarded = {false};
    actions.perform(RewardActions.ActionKind.WATCH_AD, () -> rewarded[0] = true);
    // The reward is not granted while the ad is still open.
    assertFalse(rewarded[0]);
    shadowOf(Looper.getMainLooper()).idle();
    // Idling the looper closes the ad, and that runs the reward callback.
    assertTrue(rewarded[0]);
  }
}
