/*
 * Dagger factory that builds a new AdRemovalStore on each get call. It fetches the settings and
 * the event bus from their providers at the moment of that call.
 */
package app.ads;

import app.settings.Settings;
import game.event.Event;
import game.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRemovalStoreFactory implements Factory {
  public final Provider<Settings> prefsProvider;
  public final Provider<EventBus<Event>> eventBusProvider;

  @Override
  public Object get() {
    Settings prefs = this.prefsProvider.get();
    EventBus<Event> eventBus = this.eventBusProvider.get();
    return new AdRemovalStore(prefs, eventBus);
  }

  public AdRemovalStoreFactory(Provider<Settings> prefsProvider, Provider<EventBus<Event>> eventBusProvider) {
    super();
    this.prefsProvider = prefsProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
