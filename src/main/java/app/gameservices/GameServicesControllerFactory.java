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

/**
 * Dagger factory: each get() builds a new controller, pulling a fresh value from every provider.
 */
public final class GameServicesControllerFactory implements Factory {

  public final Provider<LoggerFactory> logFactory;
  public final Provider<Activity> activityFactory;
  public final Provider<SignInOptions> bundleFactory;
  public final Provider<Executor> executorFactory;
  public final Provider<GameHelper> helperFactory;
  public final Provider<SavedGamesRepository> repositoryFactory;
  public final Provider<EventBus<GameEvent>> eventBusFactory;
  public final Provider<GamesActions> actionsFactory;
  /**
   * Despite its name, this provider supplies the EventBus<Event> passed as the controller's
   * eventBus.
   */
  public final Provider<EventBus<Event>> taskQueueFactory;
  /**
   * Despite its name, this provider supplies the controller's TaskQueue.
   */
  public final Provider<TaskQueue> dataFactory;
  public final Provider<ScoreClients> clientsFactory;

  public GameServicesControllerFactory(Provider<LoggerFactory> logFactory,
      Provider<Activity> activityFactory,
      Provider<SignInOptions> bundleFactory,
      Provider<Executor> executorFactory,
      Provider<GameHelper> helperFactory,
      Provider<SavedGamesRepository> repositoryFactory,
      Provider<EventBus<GameEvent>> eventBusFactory,
      Provider<GamesActions> actionsFactory,
      Provider<EventBus<Event>> taskQueueFactory,
      Provider<TaskQueue> dataFactory,
      Provider<ScoreClients> clientsFactory) {
    this.logFactory = logFactory;
    this.activityFactory = activityFactory;
    this.bundleFactory = bundleFactory;
    this.executorFactory = executorFactory;
    this.helperFactory = helperFactory;
    this.repositoryFactory = repositoryFactory;
    this.eventBusFactory = eventBusFactory;
    this.actionsFactory = actionsFactory;
    this.taskQueueFactory = taskQueueFactory;
    this.dataFactory = dataFactory;
    this.clientsFactory = clientsFactory;
  }

  @Override
  public Object get() {
    LoggerFactory logger = logFactory.get();
    Activity activity = activityFactory.get();
    SignInOptions bundle = bundleFactory.get();
    Executor executor = executorFactory.get();
    GameHelper helper = helperFactory.get();
    SavedGamesRepository savedGamesRepository = repositoryFactory.get();
    EventBus<GameEvent> eventBus = eventBusFactory.get();
    GamesActions games = actionsFactory.get();
    EventBus<Event> dispatchEventBus = taskQueueFactory.get();
    TaskQueue taskQueue = dataFactory.get();
    ScoreClients clients = clientsFactory.get();
    // The argument order must follow the constructor. The two EventBus types differ only by type
    // argument, so swapping them would not compile.
    return new GameServicesController(logger, activity, bundle, executor,
        helper, savedGamesRepository, eventBus, games, dispatchEventBus,
        taskQueue, clients);
  }
}
