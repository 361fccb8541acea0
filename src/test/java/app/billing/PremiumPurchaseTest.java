/*
 * Tests buying premium through the reward action path on Robolectric. Each App wires an ad-removal
 * store, a purchase manager over one shared Google billing store, and reward actions the way the
 * component joins them, and it records every event published on its own bus. The billing store is
 * shared by every App in a test, so a second App built after a paid purchase acts as a reinstall
 * on the same account. Its new preferences file means ads start on again.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdRemovalStore;
import app.ads.AdRemovalStoreFactory;
import app.di.ActivityModule;
import app.di.ModulePremiumFactory;
import app.di.ProvidersModule;
import app.di.PurchaseManagerFactory;
import app.di.RewardActions;
import app.di.RewardActionsFactory;
import app.event.DonationEvent;
import app.iap.IapCatalog;
import app.settings.Settings;
import game.event.DailyEvent;
import game.event.Event;
import game.event.GameEvent;
import game.event.RemoveAdsRestored;
import game.event.SimpleEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
  /**
   * One activity per test instance, used by every App, so the billing store and each preferences
   * file come from the same context.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * Shared by all Apps in a test, which lets a later App find a purchase an earlier one made.
   */
  private final PurchaseManagerGoogleBilling store = new PurchaseManagerGoogleBilling(activity);
  /**
   * Counts Settings suppliers called; each call opens a preferences file named "install1",
   * "install2" and so on, so no App reads another's ad-removal flag.
   */
  private int installs;

  /** The purchase part of one app install, joined as the component joins it. */
  private final class App {
    /**
     * Handlers run inline through Runnable::run, so an event is already in the list when publish
     * returns and the assertions need no waiting.
     */
    final SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
    final List<Event> events = new ArrayList<>();
    final AdRemovalStore adRemoval = (AdRemovalStore) new AdRemovalStoreFactory(
        () -> new Settings(new AndroidPreferences(activity.getSharedPreferences("install" + ++installs, 0))), () -> bus).get();
    final RewardActions rewardActions;
    int rewards;

    App() {
      // Subscribed before the purchase manager and observer exist, so events published while they
      // are wired are recorded too.
      bus.subscribe(events::add);
      IapCatalog catalog = (IapCatalog) new ModulePremiumFactory(new ProvidersModule()).get();
      SimpleEventBus<GameEvent> lifecycle = new SimpleEventBus<>(Runnable::run);
      PurchaseManager purchaseManager = new PurchaseManagerFactory(new ActivityModule(activity, store),
          () -> (PurchaseConfig) new PurchaseConfigFactory(() -> catalog).get(),
          () -> (PremiumPurchaseObserver) new PremiumPurchaseObserverFactory(() -> catalog, () -> adRemoval, () -> bus).get(),
          () -> lifecycle).get();
      // Published as a sticky event on the lifecycle bus after the purchase manager factory has
      // been handed that bus.
      lifecycle.publishSticky(new DailyEvent());
      // Every provider except the ad-removal store, purchase manager, catalog and bus answers
      // null.
      rewardActions = new RewardActionsFactory(() -> null, () -> null, () -> null, () -> null, () -> null,
          () -> null, () -> adRemoval, () -> purchaseManager, () -> catalog, () -> bus, () -> null).get();
    }

    void buyPremium() {
      // The callback counts grants: the tests expect one run after a paid purchase and none after
      // a refused one.
      rewardActions.perform(RewardActions.ActionKind.BUY_PREMIUM, () -> rewards++);
    }

    /**
     * True if any recorded event is an instance of the type, subclasses included.
     */
    boolean saw(Class<? extends Event> type) {
      return events.stream().anyMatch(type::isInstance);
    }
  }

  @Test
  public void purchaseRefusedWhileUnpaidLeavesAdsOn() {
    // Nothing has been allowed on the store in this test, so the purchase is refused.
    App app = new App();
    app.buyPremium();
    assertFalse(app.adRemoval.isAdsRemoved());
    assertEquals(0, app.rewards);
    assertFalse(app.saw(DonationEvent.class));
  }

  @Test
  public void paidPurchaseRemovesAdsHidesDonateAndGrantsPremiumThenRestoreDoesTheSame() {
    // Allowed on the shared store before the App exists, so the first purchase goes through.
    store.allowPurchase("premium");
    App app = new App();
    app.buyPremium();
    assertTrue(app.adRemoval.isAdsRemoved());
    assertEquals(1, app.rewards);
    assertTrue(app.saw(DonationEvent.class));

    // Same store but a fresh preferences file: the expectations match the first App's, plus a
    // RemoveAdsRestored event.
    App reinstalled = new App();
    reinstalled.buyPremium();
    assertTrue(reinstalled.adRemoval.isAdsRemoved());
    assertEquals(1, reinstalled.rewards);
    assertTrue(reinstalled.saw(DonationEvent.class));
    assertTrue(reinstalled.saw(RemoveAdsRestored.class));
  }
}
