/*
 * Tests the desktop games service, built through its factories for the OSX platform. Leaderboard
 * display goes through a GameController found in the navigator holder. The anonymous controller
 * made in the instance initializer records each leaderboard screen request as its title and top
 * score instead of drawing it. Saved games are written and read back through the same service.
 */
package app.gameservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.di.GameServicesApiFactory;
import app.di.GameModeSpecsFactory;
import app.game.control.GameController;
import app.game.logging.LoggerFactory;
import app.game.state.SavedGame;
import app.game.util.holder.ValueHolder;
import app.platform.Platform;
import game.modes.leaderboard.GameMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The games service of the desktop edition (GamesService). */
public class LocalGamesServiceTest {

  /**
   * The controller below is given this holder as its last argument; the test relies on the service
   * finding it there.
   */
  final ValueHolder<GameController> navigator = new ValueHolder<>();
  final List<String> shown = new ArrayList<>();
  final GameServicesApi service = (GameServicesApi) new GameServicesApiFactory(null, () -> Platform.OSX, () -> null,
      () -> (GamesService) new GamesServiceFactory(LoggerFactory::new, ValueHolder::new,
          () -> (ModeRegistry) new GameModeSpecsFactory(null).get(), () -> navigator).get())
      .get();

  {
    // The object is not kept; every dependency except the loggers and the holder is null, and only
    // the leaderboard screen is overridden.
    new GameController(new LoggerFactory(), null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, navigator) {
      @Override
      public void showLeaderboardScreen() {
        // Records the leaderboard's title and its first entry's score, separated by a space.
        shown.add(leaderboard.title + " " + leaderboard.entries.get(0).score);
      }
    };
  }

  @Test
  public void wonGameScoreIsShownAsTheBestScoreOnTheLeaderboard() {
    // Two scores for one mode: the later, lower 3 must not replace the best score of 5.
    service.submitScore(GameMode.SINGLE, 5);
    service.submitScore(GameMode.SINGLE, 3);
    service.showLeaderboard(GameMode.SINGLE, false);

    assertEquals(5, service.getBestScore(GameMode.SINGLE));
    // One screen shown, with 5 as its top entry.
    assertEquals(List.of("CgkI_7uC3sISEAIQAQ 5"), shown);
  }

  @Test
  public void savedGameIsLoadedBack() {
    List<SavedGame> loaded = new ArrayList<>();
    // A write request carries the data and a completion callback; the request below has no data
    // but a load callback and true, and reads it back.
    service.setSavedGameData(
        new SavedGameRequest(new SavedGame(new byte[] {4, 2}, null), () -> { }, null, false));
    service.setSavedGameData(new SavedGameRequest(null, null, loaded::add, true));

    // The first loaded game's bytes equal those written.
    assertArrayEquals(new byte[] {4, 2}, loaded.get(0).bytes);
  }
}
