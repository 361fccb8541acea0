package app.ads;

import game.event.Event;
import game.event.EventBus;

import f.b.c_2;

import j.a.a;

/**
 * Each get() call builds a new AdRemovalStore from the current values of both fields.
 */
public final class AdRemovalStoreFactory implements c_2 {
  public final a<p.e_2> prefsProvider;
  public final a<EventBus<Event>> eventBusProvider;

  @Override
  public Object get() {
    p.e_2 prefs = this.prefsProvider.get();
    EventBus<Event> eventBus = this.eventBusProvider.get();
    return new AdRemovalStore(prefs, eventBus);
  }

  public AdRemovalStoreFactory(a<p.e_2> prefsProvider, a<EventBus<Event>> eventBusProvider) {
    super();
    this.prefsProvider = prefsProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
