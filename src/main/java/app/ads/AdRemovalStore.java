/*
 * Stores the ads-removed flag in settings under "ads_removed". removeAds sets that setting first
 * and then dispatches an AdsRemoved event on the bus.
 */
package app.ads;

import game.event.AdsRemoved;
import app.settings.Settings;
import game.event.Event;
import game.event.EventBus;

public class AdRemovalStore {
  public final Settings prefs;
  public final EventBus<Event> eventBus;

  public AdRemovalStore(Settings prefs, EventBus<Event> eventBus) {
    this.prefs = prefs;
    this.eventBus = eventBus;
  }

  public boolean isAdsRemoved() {
    return prefs.get("ads_removed");
  }

  public void removeAds() {
    prefs.set("ads_removed");
    eventBus.dispatch(new AdsRemoved());
  }
}
