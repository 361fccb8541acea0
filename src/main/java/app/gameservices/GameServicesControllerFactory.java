/*
 * Builds a GameServicesController for Dagger from eleven providers. Each get() call reads every
 * provider once and passes the values to the controller constructor in its parameter order, so
 * each call returns a new controller.
 */
package app.gameservices;

import android.app.Activity;

import game.event.Event;
import game.event.EventBus;
import game.event.GameEvent;
import app.gamehelper.GameHelper;
import app.gameservices.leaderboard.ScoreClients;
import app.game.logging.LoggerFactory;
import app.tasks.TaskQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class GameServicesControllerFactory implements Factory {

  /**
   * One provider per constructor argument; all are assigned once in the constructor and never
   * replaced.
   */
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<SignInOptions> signInOptionsProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<GameHelper> helperProvider;
  public final Provider<SavedGamesRepository> repositoryProvider;
  /**
   * This GameEvent bus is the one the controller subscribes to for sign-in events.
   */
  public final Provider<EventBus<GameEvent>> gameEventBusProvider;
  public final Provider<GamesActions> actionsProvider;
  /**
   * This Event bus is the one the controller dispatches ScoreSubmitted and GameServicesSignedIn
   * events on.
   */
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<TaskQueue> taskQueueProvider;
  public final Provider<ScoreClients> clientsProvider;

  public GameServicesControllerFactory(Provider<LoggerFactory> loggerProvider,
      Provider<Activity> activityProvider,
      Provider<SignInOptions> signInOptionsProvider,
      Provider<Executor> executorProvider,
      Provider<GameHelper> helperProvider,
      Provider<SavedGamesRepository> repositoryProvider,
      Provider<EventBus<GameEvent>> gameEventBusProvider,
      Provider<GamesActions> actionsProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<ScoreClients> clientsProvider) {
    this.loggerProvider = loggerProvider;
    this.activityProvider = activityProvider;
    this.signInOptionsProvider = signInOptionsProvider;
    this.executorProvider = executorProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.gameEventBusProvider = gameEventBusProvider;
    this.actionsProvider = actionsProvider;
    this.eventBusProvider = eventBusProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.clientsProvider = clientsProvider;
  }

  @Override
  public Object get() {
    LoggerFactory logger = loggerProvider.get();
    Activity activity = activityProvider.get();
    SignInOptions signInOptions = signInOptionsProvider.get();
    Executor executor = executorProvider.get();
    GameHelper helper = helperProvider.get();
    SavedGamesRepository savedGamesRepository = repositoryProvider.get();
    EventBus<GameEvent> eventBus = gameEventBusProvider.get();
    GamesActions gamesActions = actionsProvider.get();
    EventBus<Event> dispatchEventBus = eventBusProvider.get();
    TaskQueue taskQueue = taskQueueProvider.get();
    ScoreClients clients = clientsProvider.get();
    // A new instance each call, so any caller needing a single controller must keep this result.
    return new GameServicesController(logger, activity, signInOptions, executor,
        helper, savedGamesRepository, eventBus, gamesActions, dispatchEventBus,
        taskQueue, clients);
  }
}
