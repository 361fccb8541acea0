/*
 * Dagger factory that produces a new AdsController on each get call, resolving all seven providers
 * in constructor-argument order at that moment. Two separate Activity providers feed it:
 * activityProvider supplies the activity used for views, sizing and ad objects, and
 * hostActivityProvider the one used for UI-thread posts and SDK initialisation.
 */
package app.ads;

import android.app.Activity;

import app.game.logging.LoggerFactory;
import game.remote.RemoteConfig;
import game.event.Event;
import game.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsControllerFactory implements Factory {
  public final Provider<Activity> activityProvider;
  public final Provider<AdsConfig> configProvider;
  public final Provider<RemoteConfig> remoteConfigProvider;
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<AdRemovalStore> adPrefsProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<Activity> hostActivityProvider;

  @Override
  public Object get() {
    Activity activity = this.activityProvider.get();
    AdsConfig config = this.configProvider.get();
    RemoteConfig remoteConfig = this.remoteConfigProvider.get();
    LoggerFactory loggerFactory = this.loggerProvider.get();
    AdRemovalStore adPrefs = this.adPrefsProvider.get();
    EventBus<Event> eventBus = this.eventBusProvider.get();
    Activity hostActivity = this.hostActivityProvider.get();
    // The argument order must match the AdsController constructor. Both Activity parameters share
    // a type, so swapping them would still compile.
    return new AdsController(activity, config, remoteConfig, loggerFactory, adPrefs, eventBus, hostActivity);
  }

  public AdsControllerFactory(Provider<Activity> activityProvider, Provider<AdsConfig> configProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<LoggerFactory> loggerProvider,
      Provider<AdRemovalStore> adPrefsProvider, Provider<EventBus<Event>> eventBusProvider,
      Provider<Activity> hostActivityProvider) {
    super();
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
    this.adPrefsProvider = adPrefsProvider;
    this.eventBusProvider = eventBusProvider;
    this.hostActivityProvider = hostActivityProvider;
  }
}
