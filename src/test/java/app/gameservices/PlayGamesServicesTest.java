/*
 * Tests the Android games service, built from its factories on Robolectric activities. It covers
 * score submission, the leaderboard screen, saving and loading a game through activity results,
 * and a two-player quick match. The shared buses and the direct executor run every callback
 * inline, so effects are visible as soon as a call returns. Each Android object is one player with
 * its own activity, helper and task queue. online() attaches a GameSessionTest session whose moves
 * go out through that player's service and whose listener holder is filled for that session.
 */
package app.gameservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.snapshot.Snapshots;

import app.di.GameServicesApiFactory;
import app.di.GameModeSpecsFactory;
import app.di.LeaderboardSourceFactory;
import app.di.LeaderboardFunctionFactory;
import app.game.logging.LoggerFactory;
import app.game.session.GameFinisher;
import app.game.session.GameSessionTest;
import app.game.state.SavedGame;
import app.game.util.holder.ValueHolder;
import app.gamehelper.GameHelper;
import app.platform.Platform;
import app.settings.PreferenceStore;
import app.tasks.TaskQueue;
import app.tasks.TaskQueueFactory;
import com.rensalix.serializable.side.GameSide;
import game.checkers.session.MoveProcessorFactory;
import game.event.DailyEvent;
import game.event.Event;
import game.event.GameEvent;
import game.event.ScoreSubmitted;
import game.event.SimpleEventBus;
import game.modes.leaderboard.GameMode;
import game.modes.leaderboard.LeaderboardPrefsProvider;
import game.player.GameListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The games service of the Android edition (GameServicesController over the Play Games stand-ins);
 * online games are played on GameSessionTest's session.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesServicesTest {

  /**
   * Runs each task on the calling thread.
   */
  final Executor direct = Runnable::run;
  final Provider<LoggerFactory> logs = LoggerFactory::new;
  final SimpleEventBus<Event> events = new SimpleEventBus<>(direct);
  final SimpleEventBus<GameEvent> lifecycle = new SimpleEventBus<>(direct);

  /**
   * Calls the factory once, when once itself is called, and returns that value on every get:
   * eager, unlike the lazy DoubleCheck of GameSessionTest.
   */
  static <T> Provider<T> once(Provider<?> factory) {
    Object value = factory.get();
    return () -> (T) value;
  }

  /** One player's games service, built the way the component joins the factories. */
  final class Android {
    /**
     * One activity per player, so started screens are recorded per player.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Provider<GameHelper> helper = once(new GameHelperFactory(() -> activity));
    final Provider<TaskQueue> queue = once(new TaskQueueFactory(logs, () -> direct));
    final ValueHolder<GameListener> listener = new ValueHolder<>();
    /**
     * The listener holder stays empty until online() fills it; the actions get the holder through
     * a supplier.
     */
    final Provider<GamesActions> actions =
        once(new GamesActionsFactory(logs, helper, () -> listener, () -> activity, () -> direct));
    /**
     * Each name maps to its own SharedPreferences file in this player's activity.
     */
    final PreferenceStore store =
        name -> new AndroidPreferences(activity.getSharedPreferences(name, 0));
    final Provider<Object> prefs = once(new LeaderboardPrefsProvider(() -> lifecycle, () -> store));
    final GameServicesApi service = (GameServicesApi) new GameServicesApiFactory(null, () -> Platform.GOOGLE,
        once(new GameServicesControllerFactory(logs, () -> activity, once(new GamesPreferencesFactory()),
            () -> direct, helper, once(new SavedGamesRepositoryFactory(logs, () -> activity, helper)),
            () -> lifecycle, actions, () -> events, queue,
            once(new ScoreClientsFactory(once(new GameModeSpecsFactory(null)),
                once(new LeaderboardSourceFactory(null, (Provider) prefs)),
                once(new LeaderboardFunctionFactory(null,
                    once(new ServiceBundleFactory(logs, helper, queue)))))))),
        () -> null).get();

    /** This player's game session, its online moves sent through this player's games service. */
    GameSessionTest online() {
      GameSessionTest.startGdx();
      GameSessionTest game = new GameSessionTest();
      // Set before build(), so the players that build() creates use this service as their channel.
      game.channel = () -> service;
      game.build();
      // The listener is built from this session's module and move processor.
      listener.set((GameListener) new OnlineGameListenerFactory(game.module,
          new MoveProcessorFactory(game.session), ValueHolder::new).get());
      return game;
    }

    Intent lastScreen() {
      // Robolectric removes the intent it returns, so each call gives the next started screen, or
      // null if none is left.
      return Shadows.shadowOf(activity).getNextStartedActivity();
    }
  }

  @Test
  public void wonGameScoreIsSubmittedOnceAndShownOnTheLeaderboard() {
    Android player = new Android();
    // Published after this player's preferences provider has already been built with the lifecycle
    // bus.
    lifecycle.publishSticky(new DailyEvent());
    List<Event> submitted = new ArrayList<>();
    events.subscribe(e -> {
      if (e instanceof ScoreSubmitted) {
        submitted.add(e);
      }
    });
    // Opening all leaderboards first and dropping that screen makes the later lastScreen return
    // the single-leaderboard one.
    player.service.showAllLeaderboards();
    player.lastScreen();

    player.service.submitScore(GameMode.SINGLE, 7);
    player.service.showLeaderboard(GameMode.SINGLE, false);

    // Only ScoreSubmitted events are collected; exactly one is expected for the one submission.
    assertEquals(1, submitted.size());
    assertEquals(7, player.service.getBestScore(GameMode.SINGLE));
    Intent board = player.lastScreen();
    assertEquals("CgkI_7uC3sISEAIQAQ", board.getStringExtra(IGamesService.EXTRA_LEADERBOARD_ID));
    // The screen is expected to carry exactly the one submitted score.
    assertArrayEquals(new long[] {7}, board.getLongArrayExtra(IGamesService.EXTRA_SCORES));
  }

  @Test
  public void savedGameIsLoadedBack() {
    Android player = new Android();
    player.service.setSavedGameData(
        new SavedGameRequest(new SavedGame(new byte[] {1, 2, 3}, null), () -> { }, null, false));
    // The picker screen opened by the save is dropped, and its result is delivered by hand, marked
    // as a new snapshot.
    player.lastScreen();
    ((GameServicesController) player.service).onActivityResult(9009, Activity.RESULT_OK,
        new Intent().putExtra(Snapshots.EXTRA_SNAPSHOT_NEW, true));

    List<SavedGame> loaded = new ArrayList<>();
    player.service.setSavedGameData(
        new SavedGameRequest(null, null, loaded::add, true));
    Intent picker = player.lastScreen();
    ((GameServicesController) player.service).onActivityResult(9009, Activity.RESULT_OK,
        new Intent().putExtra(Snapshots.EXTRA_SNAPSHOT_METADATA,
            picker.<android.os.Parcelable>getParcelableArrayListExtra(Snapshots.EXTRA_SNAPSHOTS).get(0)));

    // The load callback received the saved bytes.
    assertArrayEquals(new byte[] {1, 2, 3}, loaded.get(0).bytes);
  }

  @Test
  public void quickMatchPlaysEachMoveOnTheOtherBoardAndSurrenderEndsBoth() {
    Android first = new Android();
    Android second = new Android();
    // Both sessions record into the one static calls list.
    GameSessionTest firstGame = first.online();
    GameSessionTest secondGame = second.online();

    // The opener plays first; its turn waits for the next player asking for a match.
    first.service.startQuickMatch();
    assertTrue(firstGame.tapFirstMove());
    second.service.startQuickMatch();
    // Once the second player joins, its board shows the opener's move with SECOND to move.
    assertEquals(firstGame.position(), secondGame.position());
    assertEquals(GameSide.SECOND, secondGame.board.getCurrentSide());
    assertTrue(secondGame.tapFirstMove());
    // The reply appears on the opener's board and FIRST is to move again.
    assertEquals(secondGame.position(), firstGame.position());
    assertEquals(GameSide.FIRST, firstGame.board.getCurrentSide());

    secondGame.game.resign(GameSide.SECOND);
    // The resignation on the second board makes FIRST the winner on the first.
    assertEquals(GameSide.FIRST, ((GameFinisher) firstGame.finisher.get()).currentOutcome().winner);
    // A quick match is ranked: the win counts on the online leaderboard.
    assertTrue(GameSessionTest.calls.contains("submitScore " + GameMode.MULTIPLAYER + " 1"));
  }
}
