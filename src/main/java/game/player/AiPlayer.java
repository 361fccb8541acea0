/*
 * Plays a side by running a move engine in the background. Each move request cancels any running
 * search, copies the game, and chooses a move on the executor service. It then hands that move to
 * the executor, which applies it through the move rules. A RuntimeException from the search, or a
 * move the rules reject, is logged and dispatched as an AiFailedEvent on the event bus. searchTask
 * keeps the latest search so that stop can cancel it.
 */
package game.player;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.ai.EngineException;
import app.ai.MoveEngine;
import app.game.engine.BoardGame;
import game.event.AiFailedEvent;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import javax.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Player whose moves are chosen by a move engine on an executor service.
 *
 * @param <MOVE> type of moves.
 */
public final class AiPlayer<MOVE extends PieceMove> extends Player {

  public final Logger log;

  public final MoveEngine<MOVE> moveChooser;

  public final ExecutorService executorService;

  public final Executor executor;

  public final Provider<MoveRules<MOVE>> moveSource;

  public final EventBus<Event> resultSink;

  /**
   * Latest submitted search, or null before the first request; it stays set after the search ends,
   * and cancelling a finished Future has no effect.
   */
  public Future<?> searchTask;

  public AiPlayer(
      LoggerFactory loggerFactory,
      ExecutorService service,
      Executor executor,
      Provider<MoveRules<MOVE>> moveSource,
      EventBus<Event> resultSink,
      GameSide gameSide,
      String gameId,
      MoveEngine<MOVE> chooser
  ) {
    super(gameSide, gameId);
    log = loggerFactory.getLogger(AiPlayer.class);
    this.resultSink = resultSink;
    this.moveChooser = chooser;
    this.executorService = service;
    this.executor = executor;
    this.moveSource = moveSource;
  }

  @Override
  public void stop() {
    if (searchTask != null) {
      log.debug("Stop AI player's thinking for game id %s", gameId);

      // cancel(true) interrupts the search thread only if it is still running; the engine stops
      // early only if it reacts to that interrupt.
      searchTask.cancel(true);
    }
  }

  @Override
  public void requestMove(String playerId, BoardGame<?, ?, ?> game, TimeProfile profile) {
    // Cancels any earlier search first, so that only one search per player is in flight.
    stop();

    // The engine searches this copy, so changes to the live game during the search don't affect
    // it.
    final BoardGame<?, ?, ?> memento = game.copy();
    // search on the executor service, then apply the move through the executor
    searchTask = executorService.submit(
        () -> {
          try {
            final MOVE move = moveChooser.chooseMove(memento, side, profile);

            executor.execute(
                () -> {
                  // The rules are fetched from the provider each time a move is applied, not once
                  // when the player is built.
                  boolean accepted = moveSource.get()
                      .applyMove(playerId, gameId, move);

                  if (!accepted) {
                    // Reported here, on the executor's thread, like any other failure of the AI.
                    log.warn("AI player throw an exception %s", new EngineException("AI made an invalid move: " + move));

                    resultSink.dispatch(new AiFailedEvent());
                  }
                });
          } catch (RuntimeException e) {
            // Catches failures from chooseMove and from handing the move to the executor; an
            // exception thrown later inside the executor's runnable is not caught here.
            log.warn("AI player throw an exception %s", e);

            resultSink.dispatch(new AiFailedEvent());
          }
        });
  }

  @Override
  public void release() {
  }

  /**
   * Bundles the dependencies shared by every AiPlayer, so that creating one only needs the side,
   * game id and engine.
   */
  public static class Factory<MOVE extends PieceMove> {

    public final LoggerFactory loggerFactory;
    public final ExecutorService executorService;
    public final Executor executor;
    public final Provider<MoveRules<MOVE>> moveSource;
    public final EventBus<Event> resultSink;

    public Factory(
        LoggerFactory loggerFactory,
        ExecutorService executorService,
        Executor executor,
        Provider<MoveRules<MOVE>> moveSource,
        EventBus<Event> resultSink
    ) {
      this.loggerFactory = loggerFactory;
      this.executorService = executorService;
      this.executor = executor;
      this.moveSource = moveSource;
      this.resultSink = resultSink;
    }
  }
}
