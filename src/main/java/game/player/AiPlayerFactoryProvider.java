/*
 * Dagger-style provider that builds an AiPlayer.Factory from injected providers. Each get call
 * resolves the logger factory, executor service, executor and event bus once. The move-rules
 * provider is passed on unresolved, and each call returns a new Factory.
 */
package game.player;

import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import javax.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AiPlayerFactoryProvider<MOVE extends PieceMove> implements Factory {

  public final Provider<LoggerFactory> loggerFactory;
  public final Provider<ExecutorService> executorService;
  public final Provider<Executor> executor;
  public final Provider<MoveRules<MOVE>> moveSource;
  public final Provider<EventBus<Event>> resultSink;

  public AiPlayerFactoryProvider(
      Provider<LoggerFactory> loggerFactory,
      Provider<ExecutorService> executorService,
      Provider<Executor> executor,
      Provider<MoveRules<MOVE>> moveSource,
      Provider<EventBus<Event>> resultSink
  ) {
    this.loggerFactory = loggerFactory;
    this.executorService = executorService;
    this.executor = executor;
    this.moveSource = moveSource;
    this.resultSink = resultSink;
  }

  @Override
  public Object get() {
    // moveSource is handed over as a Provider, so AiPlayer fetches the current MoveRules when it
    // applies each move.
    return new AiPlayer.Factory<>(
        loggerFactory.get(),
        executorService.get(),
        executor.get(),
        moveSource,
        resultSink.get());
  }
}
