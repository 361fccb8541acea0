/*
 * Builds a GamesActions from five injected providers, asking each once per get call and passing
 * them in the constructor's order.
 */
package app.gameservices;

import android.app.Activity;

import app.game.logging.LoggerFactory;
import app.game.util.holder.ValueHolder;
import app.gamehelper.GameHelper;
import game.player.GameListener;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Online play over Play Games; also the RemoteGameChannel of the Android edition. */
public final class GamesActionsFactory implements Factory {

  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<GameHelper> helperProvider;
  /**
   * A holder, not the listener itself, so GamesActions can be built before the GameListener
   * exists; the listener is read from it only when a match arrives.
   */
  public final Provider<ValueHolder<GameListener>> listenerProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<Executor> executorProvider;

  public GamesActionsFactory(Provider<LoggerFactory> loggerProvider,
      Provider<GameHelper> helperProvider, Provider<ValueHolder<GameListener>> listenerProvider,
      Provider<Activity> activityProvider, Provider<Executor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.helperProvider = helperProvider;
    this.listenerProvider = listenerProvider;
    this.activityProvider = activityProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Each call gives a new GamesActions with its own last match id, ranked-match set and one-time
    // match-listener registration.
    return new GamesActions(loggerProvider.get(), helperProvider.get(), listenerProvider.get(),
        activityProvider.get(), executorProvider.get());
  }
}
