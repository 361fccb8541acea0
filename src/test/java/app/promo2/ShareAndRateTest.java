/*
 * Exercises the promo2 share and rate wiring under Robolectric, with schedulers and buses that run
 * their work directly. share() builds a DynamicLinkSharerFactory and a ShareMessenger, triggers a
 * share and idles the main looper so the dialog appears. It then confirms the dialog and checks
 * that the chooser wraps a plain-text SEND intent carrying the dialog's message. The rating tests
 * build RatingActions per Platform: on GOOGLE the rate prompt starts the review activity and a
 * store link carries a utm_source referrer, while on WINDOWS nothing starts. SocialInfo.info is a
 * static that one test replaces, so tearDown puts back the value this instance captured.
 */
package app.promo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import app.di.ActivityModule;
import app.di.AppModule;
import app.di.CheckersBoardModule;
import app.di.CheckersNameFactory;
import app.di.DynamicLinkSharerFactory;
import app.di.HandlerFactory;
import app.di.SocialInfo;
import app.di.SocialInfoFactory;
import app.game.RateAction;
import app.game.RateActionFactory;
import app.game.logging.LoggerFactory;
import app.platform.Platform;
import game.event.Event;
import game.event.SimpleEventBus;
import game.rating.Rank;

@RunWith(RobolectricTestRunner.class)
public class ShareAndRateTest {
  /**
   * Read when the test instance is created, before any test body can assign the static.
   */
  private final SocialInfoData info = SocialInfo.info;
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Each test gets a fresh activity, and Firebase is initialised on it with a test key before
    // any sharer is built.
    com.google.firebase.FirebaseApp.initializeApp(activity, "test-api-key");
  }

  @After
  public void tearDown() {
    SocialInfo.info = info;
  }

  /** Shares (runAfter(0, previous, next, null); the menu gives no ranks) and returns the text the share intent sent. */
  private String share(Rank previous, Rank next) {
    SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
    DynamicLinkSharerFactory sharer = new DynamicLinkSharerFactory(LoggerFactory::new, () -> Runnable::run,
        () -> activity, () -> bus, () -> Locale.ENGLISH, new SocialInfoFactory(new AppModule()));
    ShareMessenger messenger = new ShareMessengerProvider(LoggerFactory::new, () -> bus,
        () -> (ActionScheduler) sharer.get(),
        () -> (ShareMessenger.Token) new CheckersNameFactory((CheckersBoardModule) null).get(),
        () -> Locale.ENGLISH, () -> () -> "game 7".getBytes()).get();
    // A zero delay with a null last argument; the looper idle that follows runs what the messenger
    // posted, so the dialog exists before it is read.
    messenger.runAfter(0L, previous, next, null);
    shadowOf(Looper.getMainLooper()).idle();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The shown message is kept so it can be compared with the text the SEND intent carries after
    // the click.
    String message = shadowOf(dialog).getMessage().toString();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the actual share intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    return message;
  }

  @Test
  public void shareSendsTheShortLinkAndFallsBackWhenTheLinkServiceFails() {
    // Passing the text as the assertion message shows the actual share text on failure; with the
    // default SocialInfo the link ends in four lowercase letters or digits after /links/.
    String text = share(null, null);
    assertTrue(text, text.matches("Hey, I'm playing this awesome Checkers game! Play now at "
        + "https://checkersru\\.games\\.example/links/[0-9a-z]{4}"));

    // The service refuses a deep link that is not an http(s) URL.
    SocialInfo.info = new SocialInfoData("games.example/play/", "pkg", "ios", "1", "2", "t", "d",
        "https://images.example/x.png", "k");
    // After the refusal the text falls back to a fixed link ending in /links/get on the same host.
    assertEquals("Hey, I'm playing this awesome Checkers game! Play now at "
        + "https://checkersru.games.example/links/get", share(null, null));
  }

  @Test
  public void promotionShareNamesTheRankReached() {
    // Going from PUPIL to SPECIALIST gives a message naming the new rank by its display name.
    String text = share(Rank.PUPIL, Rank.SPECIALIST);
    assertTrue(text, text.startsWith("I have been promoted to Specialist of "));
  }

  /**
   * Builds RatingActions for one platform: a HandlerFactory over the activity and a PromoHandler
   * supplies the Android actions, which RatingActionsFactory combines with the given platform.
   */
  private RatingActions ratingActions(Platform platform) {
    PromoHandlerFactory handler = new PromoHandlerFactory(() -> activity);
    HandlerFactory android = new HandlerFactory(new ActivityModule(activity, null), () -> (PromoHandler) handler.get());
    return (RatingActions) new RatingActionsFactory(() -> platform, () -> (RatingActions) android.get()).get();
  }

  @Test
  public void rateOpensTheReviewFlowOnGoogleAndNothingElsewhere() {
    RateAction rate = new RateActionFactory(() -> ratingActions(Platform.GOOGLE)).get();
    rate.showRatePrompt();
    shadowOf(Looper.getMainLooper()).idle();
    Intent review = shadowOf(activity).getNextStartedActivity();
    // The review flow is seen only as a started PlayCoreDialogWrapperActivity that carries this
    // app's package name.
    assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
    assertEquals(activity.getPackageName(), review.getStringExtra("package_name"));

    new RateActionFactory(() -> ratingActions(Platform.WINDOWS)).get().showRatePrompt();
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedActivity removed the GOOGLE intent from the queue above, so a null here means
    // the WINDOWS prompt started nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void aMoreGamesEntryOpensItsStorePage() {
    GamePromo promo = PromoCatalog.russianCheckers;
    ratingActions(Platform.GOOGLE).openStoreWithSource(promo.title, promo.storeId, "moreGamesAds");
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The source moreGamesAds ends up URL-encoded as utm_source inside the referrer parameter.
    assertEquals("market://details?id=com.boardworks.checkersru&referrer=utm_source%3DmoreGamesAds",
        store.getDataString());
  }
}
