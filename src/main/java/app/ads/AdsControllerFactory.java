package app.ads;

import android.app.Activity;

import e.g.g1.LoggerFactory;
import game.remote.RemoteConfig;
import game.event.Event;
import game.event.EventBus;

import f.b.c_2;

import j.a.a;

/**
 * Each get() call builds a new AdsController.
 */
public final class AdsControllerFactory implements c_2 {
  public final a<Activity> activityProvider;
  public final a<AdsConfig> configProvider;
  public final a<RemoteConfig> prefsProvider;
  public final a<LoggerFactory> loggerProvider;
  public final a<AdRemovalStore> adPrefsProvider;
  public final a<EventBus<Event>> eventBusProvider;
  public final a<Activity> hostActivityProvider;

  @Override
  public Object get() {
    // Every field is read again on each call, and the values go to the constructor in its
    // parameter order.
    Activity activity = this.activityProvider.get();
    AdsConfig config = this.configProvider.get();
    RemoteConfig remoteConfig = this.prefsProvider.get();
    LoggerFactory loggerFactory = this.loggerProvider.get();
    AdRemovalStore adPrefs = this.adPrefsProvider.get();
    EventBus<Event> eventBus = this.eventBusProvider.get();
    Activity hostActivity = this.hostActivityProvider.get();
    // Construction already loads the interstitial and subscribes to the event bus, so every call
    // repeats those side effects.
    return new AdsController(activity, config, remoteConfig, loggerFactory, adPrefs, eventBus, hostActivity);
  }

  public AdsControllerFactory(a<Activity> activityProvider, a<AdsConfig> configProvider,
      a<RemoteConfig> prefsProvider, a<LoggerFactory> loggerProvider,
      a<AdRemovalStore> adPrefsProvider, a<EventBus<Event>> eventBusProvider,
      a<Activity> hostActivityProvider) {
    super();
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
    this.adPrefsProvider = adPrefsProvider;
    this.eventBusProvider = eventBusProvider;
    this.hostActivityProvider = hostActivityProvider;
  }
}
