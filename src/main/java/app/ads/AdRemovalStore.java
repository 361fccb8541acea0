package app.ads;

import game.event.AdsRemoved;
import game.event.Event;
import game.event.EventBus;

public class AdRemovalStore {
  public final p.e_2 prefs;
  public final EventBus<Event> eventBus;

  public AdRemovalStore(p.e_2 prefs, EventBus<Event> eventBus) {
    this.prefs = prefs;
    this.eventBus = eventBus;
  }

  /**
   * Both methods use the key ads_removed; change them together.
   */
  public boolean isAdsRemoved() {
    return prefs.b("ads_removed");
  }

  public void removeAds() {
    prefs.a("ads_removed");
    eventBus.dispatch(new AdsRemoved());
  }
}
