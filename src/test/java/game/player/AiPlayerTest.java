/*
 * Checks that an AI player hands its chosen move to the move rules on the render thread, and that
 * an engine failure becomes an event instead of a move. A headless libGDX application supplies
 * Gdx.app and its loop thread, and SearchEngineFactoryTest.play(0) supplies the game. The
 * MoveRules here records the calling thread, the game id and whether the game accepted the move.
 * Failures are gathered by an event bus that delivers on the publisher's thread. The AI's search
 * runs on its own executor, so the test waits on a queue for the move and polls for the failure
 * event.
 */
package game.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ai.EngineException;
import app.ai.SearchEngineFactoryTest;
import app.di.CheckersRequestModule;
import app.di.ModuleExecutorFactory;
import app.di.PlayerFactoryFactory;
import app.di.SessionModule;
import app.game.logging.LoggerFactory;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import game.event.Event;
import game.event.SimpleEventBus;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AiPlayerTest {

  @Test
  public void aiPlayerAppliesItsMoveOnTheRenderThreadOrReportsFailure() throws Exception {
    // Gdx.app is static, so the headless application is started only once per JVM. The expected
    // thread name below comes from its loop thread.
    if (Gdx.app == null) {
      new HeadlessApplication(new ApplicationAdapter() {});
    }
    game.checkers.engine.CheckersGame game = SearchEngineFactoryTest.play(0);
    LinkedBlockingQueue<String> applied = new LinkedBlockingQueue<>();
    MoveRules<CheckersPieceMove> rules = new MoveRules<CheckersPieceMove>() {
      @Override public boolean applyMoves(String playerId, String gameId, List<CheckersPieceMove> moves) {
        throw new UnsupportedOperationException();
      }
      @Override public boolean applyMove(String playerId, String gameId, CheckersPieceMove move) {
        // createMoveResult also plays the move on the game, which is why the move count reaches 1
        // below.
        applied.add(Thread.currentThread().getName() + " " + gameId + " " + (game.createMoveResult(move) != null));
        return true;
      }
    };
    SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
    List<Event> events = new CopyOnWriteArrayList<>();
    bus.subscribe(events::add);
    PlayerFactory players = (PlayerFactory) new PlayerFactoryFactory(new CheckersRequestModule(),
        new AiPlayerFactoryProvider(LoggerFactory::new, Executors::newSingleThreadExecutor,
            new ModuleExecutorFactory(new SessionModule()), () -> rules, () -> bus)).get();

    Player computer = players.create(GameSide.FIRST, "player-1",
        SearchEngineFactoryTest.FACTORY.createEngine(AIDifficulty.MEDIUM));
    computer.requestMove("player-1", game, SearchEngineFactoryTest.NO_CLOCK);
    // poll waits up to 10 seconds for the search on the other thread. "true" means the game
    // accepted the move.
    assertEquals("HeadlessApplication player-1 true", applied.poll(10, TimeUnit.SECONDS));
    assertEquals(1, game.getMoveCount());

    Player failing = players.create(GameSide.SECOND, "player-1", (g, side, profile) -> {
      throw new EngineException("no move");
    });
    failing.requestMove("player-1", game, SearchEngineFactoryTest.NO_CLOCK);
    // This waits at most 100 × 20 ms = 2 s, because the failure is reported from the AI's
    // executor.
    for (int i = 0; i < 100 && events.isEmpty(); i++) {
      Thread.sleep(20);
    }
    assertTrue(events.get(0) instanceof game.event.AiFailedEvent);
    // The failing engine adds no move.
    assertEquals(1, game.getMoveCount());
  }
}
