/*
 * Dagger factory for ShareMessenger. Each get call reads one value from each of the six providers,
 * in constructor order, and builds a new ShareMessenger from them, with nothing cached between
 * calls.
 */
package app.promo2;

import dagger.internal.Factory;

import game.event.Event;
import game.event.EventBus;
import game.model.ByteSource;
import app.game.logging.LoggerFactory;

import javax.inject.Provider;

import java.util.Locale;

public final class ShareMessengerProvider implements Factory<ShareMessenger>{
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<ActionScheduler> linkBuilderProvider;
  public final Provider<ShareMessenger.Token> tokenProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<ByteSource> appInfoProvider;

  public ShareMessengerProvider(Provider<LoggerFactory> loggerProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ActionScheduler> linkBuilderProvider,
      Provider<ShareMessenger.Token> tokenProvider,
      Provider<Locale> localeProvider,
      Provider<ByteSource> appInfoProvider) {
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.linkBuilderProvider = linkBuilderProvider;
    this.tokenProvider = tokenProvider;
    this.localeProvider = localeProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ShareMessenger get() {
    // Provider.get is called for every argument on each call, so any sharing of instances is
    // decided by the providers themselves, not here.
    return new ShareMessenger(loggerProvider.get(),
        eventBusProvider.get(),
        linkBuilderProvider.get(),
        tokenProvider.get(),
        localeProvider.get(),
        appInfoProvider.get());
  }
}
