/*
 * Dagger factory that puts the logger factory, game helper and task queue into a new
 * GamesLeaderboards.ServiceBundle on each get() call.
 */
package app.gameservices;

import app.game.logging.LoggerFactory;
import app.gamehelper.GameHelper;
import app.tasks.TaskQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

/** What each Play Games leaderboard is built with. */
public final class ServiceBundleFactory implements Factory {

  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<GameHelper> helperProvider;
  public final Provider<TaskQueue> taskQueueProvider;

  public ServiceBundleFactory(Provider<LoggerFactory> loggerProvider,
      Provider<GameHelper> helperProvider, Provider<TaskQueue> taskQueueProvider) {
    this.loggerProvider = loggerProvider;
    this.helperProvider = helperProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public Object get() {
    // All three providers are called again on every get(). Whether they return shared instances
    // depends on their bindings, not on this factory.
    return new GamesLeaderboards.ServiceBundle(loggerProvider.get(), helperProvider.get(),
        taskQueueProvider.get());
  }
}
