/*
 * Dagger factory that assembles a DynamicLinkSharer from six providers, one for each constructor
 * argument.
 */
package app.di;

import android.app.Activity;

import app.game.logging.LoggerFactory;
import game.event.Event;
import game.event.EventBus;

import app.promo2.SocialInfoData;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class DynamicLinkSharerFactory implements Factory {
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<EventBus<Event>> publisherProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<SocialInfoData> linkParamsProvider;

  public DynamicLinkSharerFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Executor> executorProvider,
      Provider<Activity> activityProvider,
      Provider<EventBus<Event>> publisherProvider,
      Provider<Locale> localeProvider,
      Provider<SocialInfoData> linkParamsProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.executorProvider = executorProvider;
    this.activityProvider = activityProvider;
    this.publisherProvider = publisherProvider;
    this.localeProvider = localeProvider;
    this.linkParamsProvider = linkParamsProvider;
  }

  @Override
  public Object get() {
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    Executor executor = executorProvider.get();
    Activity activity = activityProvider.get();
    EventBus<Event> publisher = publisherProvider.get();
    Locale locale = localeProvider.get();
    SocialInfoData linkParams = linkParamsProvider.get();
    // Arguments follow the constructor's order: logger factory, executor, activity, event bus,
    // locale, link data.
    return new DynamicLinkSharer(loggerFactory, executor, activity, publisher, locale, linkParams);
  }
}
