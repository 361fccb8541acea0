/*
 * Drives the desktop edition of the game under libGDX's headless backend. All tests share one
 * application, started once, and run in name order, so each test begins on whatever screen the
 * previous one left. Scene work goes to the libGDX thread through onGdx, which waits for it and
 * rethrows its failure on the test thread, and await polls a condition there until it holds.
 * Buttons are found by their label text in the current screen's actor tree and clicked by calling
 * their click listeners. Moves go through the move validator using the board's first legal move.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.checkers.game.CheckersGame;
import app.di.ActivityModule;
import app.game.control.GameController;
import app.game.menu.MenuModel;
import app.game.text.key.ButtonAction;
import app.locale.LocalizationManager;
import app.gameservices.GameServicesApi;
import app.menu.GameScreen;
import app.menu.LeaderboardPanel;
import app.menu.ProfileScreen;
import app.menu.MenuScreen;
import app.moves.view.LastMoveHighlighter;
import app.platform.Platform;
import app.promo.UiBuilder;
import app.tiles.TileSelectionListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import game.modes.leaderboard.GameMode;
import game.rating.Rank;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import game.player.PlayerType;
import com.rensalix.serializable.side.GameSide;
import game.checkers.session.MoveValidator;
import game.event.DailyEvent;
import game.event.GameEvent;
import tile.selection.SelectionBase;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The desktop start under the headless backend: the component, the start-up event, the splash,
 * the menu, and games started from the menu's buttons. Needs the menu skin and fonts in assets/.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CheckersApplicationTest {
    /**
     * Shared by every test and created once in start.
     */
    static CheckersApplication app;

    @BeforeClass
    public static void start() throws InterruptedException {
        // No GL under the headless backend: shaders and programs are made and compiled, everything else does nothing.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                (p, m, a) -> {
                    // When a shader or program query asks for compile or link status, 1 is written
                    // into the result buffer so shader building counts as successful.
                    if ((m.getName().equals("glGetShaderiv") || m.getName().equals("glGetProgramiv"))
                            && ((int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) a[2]).put(0, 1);
                    }
                    // glCreate calls return 1 so each created object gets a nonzero handle. Other
                    // calls return 0 for int, false for boolean, an empty string for String and
                    // null otherwise.
                    return m.getName().startsWith("glCreate") ? 1 : m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false
                            : m.getReturnType() == String.class ? "" : null;
                });
        // The application is built for Platform.OSX, with an ActivityModule holding no activity
        // and a billing manager made with a null argument.
        app = new CheckersApplication(Platform.OSX, new ActivityModule(null, new PurchaseManagerGoogleBilling(null)));
        // The headless application runs create on its own loop thread, so the component appears
        // later and must be waited for.
        new HeadlessApplication(app);
        await(() -> app.component != null);
        // The screen is sized to 480 by 800 on the libGDX thread before any test reads the layout.
        onGdx(() -> app.resize(480, 800));
    }

    /**
     * Posts the action to the libGDX thread and blocks until it has run. A throwable is caught
     * there, the latch is still counted down so the wait ends, and the throwable is rethrown here
     * wrapped in an AssertionError.
     */
    static void onGdx(Runnable action) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the posted lambda hand the error back to this thread.
        Throwable[] error = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            try {
                action.run();
            } catch (Throwable e) {
                error[0] = e;
            }
            done.countDown();
        });
        // The test fails if the action has not finished within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        if (error[0] != null) throw new AssertionError(error[0]);
    }

    /**
     * Checks the condition up to 200 times, 50 ms apart, which is about 10 s in all, and stops at
     * the first true result.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        boolean[] met = new boolean[1];
        for (int i = 0; i < 200 && !met[0]; i++) {
            // While start is still waiting, Gdx.app may be null, so the check runs on this thread,
            // because postRunnable cannot be reached through a null Gdx.app.
            if (Gdx.app == null) met[0] = condition.getAsBoolean();
            else onGdx(() -> met[0] = condition.getAsBoolean());
            if (!met[0]) Thread.sleep(50);
        }
        assertTrue("condition not met in time", met[0]);
    }

    /**
     * The game controller, used here to read and switch screens and to start games.
     */
    static GameController navigator() {
        return app.component.navigator();
    }

    /**
     * The board from the component's provider, cast to the checkers game so tests can read its
     * move count, side and moves.
     */
    static CheckersGame board() {
        return (CheckersGame) app.component.checkersGameProvider.get();
    }

    /** Plays the first legal move by its cells, as the board's taps do. */
    static boolean playFirstMove() {
        // get(0) needs at least one legal move, because an empty list throws. The move's from and
        // to cells go to the validator, whose boolean answer is returned for the tests to assert.
        CheckersPieceMove move = board().getAvailableMoves().get(0);
        return ((MoveValidator) app.component.moveValidatorProvider.get()).checkMove(move.getFromCell(), move.getToCell());
    }

    @Test
    public void a_startUpEventReachesItsSubscribersAndTheMenuFollowsTheSplash() throws InterruptedException {
        List<GameEvent> replayed = new ArrayList<>();
        // Subscribing to the start-up bus replays the event already published, so the list fills
        // during the subscribe call itself.
        onGdx(() -> app.component.startupBus().subscribe(replayed::add));
        // The first event replayed must be the daily one.
        assertTrue(replayed.get(0) instanceof DailyEvent);
        onGdx(() -> assertTrue(((UiBuilder) app.component.uiBuilderProvider.get()).skin != null));
        // The splash gives way to the menu with no tap, so this waits until the menu is the
        // current screen.
        await(() -> navigator().getCurrentScreen() instanceof MenuScreen);
        // Ctrl+Z before any game has nothing to take back.
        onGdx(() -> assertTrue(((MenuModel) app.component.menuModelProvider.get()).runShortcut('Z')));
    }

    @Test
    public void b_gamesStartFromTheMenuOnePlayerIsAnsweredTwoPlayerAlternatesAndUndoTakesBack() throws InterruptedException {
        // Waits in case the splash is still the current screen when this test starts.
        await(() -> navigator().getCurrentScreen() instanceof MenuScreen);
        onGdx(() -> {
            tap(text("New Game"));
            tap(text("One Player"));
            tap(text("Play"));
            assertTrue(navigator().getCurrentScreen() instanceof GameScreen);
            // The validator must accept the opening move.
            assertTrue(playFirstMove());
        });
        // A size of 2 means the player's move and the computer's reply are both applied, with the
        // first side to move again.
        await(() -> board().getSize() == 2 && board().getCurrentSide() == GameSide.FIRST);
        onGdx(() -> {
            // The computer's reply is marked; undo takes both moves back, and their marks and the selection with them.
            LastMoveHighlighter marks = (LastMoveHighlighter) app.component.lastMoveHighlighterProvider.get();
            // The last-move marker sits on the destination of the reply, the second applied move.
            assertEquals(board().getAppliedMoves().get(1).getToCell(), marks.lastMoveMarker.coord);
            ((TileSelectionListener) app.component.tileSelectionListenerProvider.get())
                    .onTileTapped(board().getAvailableMoves().get(0).getFromCell(), null, false);
            SelectionBase<?> selection = (SelectionBase<?>) app.component.tileSelectionProvider.get();
            // Tapping a cell that has a legal move selects it, so the highlight is visible before
            // undo.
            assertTrue(selection.highlight.isVisible());
            tap(ButtonAction.UNDO.toString());
            // In a one-player game, undo takes back the player's move and the reply together, so
            // the move count goes from 2 to 0.
            assertEquals(0, board().getSize());
            assertNull(marks.lastMoveMarker.coord);
            assertFalse(selection.highlight.isVisible());
        });

        onGdx(() -> {
            // The menu button leads back to the menu, where the same buttons start a fresh
            // two-player game.
            tap(ButtonAction.MENU.toString());
            tap(text("New Game"));
            tap(text("Two Player"));
            tap(text("Play"));
            assertEquals(0, board().getSize());
            assertTrue(playFirstMove());
            // With no computer reply, the side to move changes after each single move.
            assertEquals(GameSide.SECOND, board().getCurrentSide());
            assertTrue(playFirstMove());
            assertEquals(GameSide.FIRST, board().getCurrentSide());
            tap(ButtonAction.UNDO.toString());
            // In a two-player game, undo takes back one move only: the count goes from 2 to 1 and
            // the second side is to move again.
            assertEquals(1, board().getSize());
            assertEquals(GameSide.SECOND, board().getCurrentSide());
            // The desktop menu bar's Undo (Ctrl+Z) reaches the same navigator.
            assertTrue(((MenuModel) app.component.menuModelProvider.get()).runShortcut('Z'));
            // The shortcut undo takes back the remaining move, so the count goes from 1 to 0.
            assertEquals(0, board().getSize());
        });
    }

    @Test
    public void c_quickGameFromTheOnlineMenuIsPlayedOnlineAndSurrenderEndsIt() throws InterruptedException {
        onGdx(() -> {
            // Opens the online menu. Its Quick Game button then starts a game whose second side is
            // a network player.
            navigator().playOnlineNative();
            tap(text("Quick Game"));
            GameScreen screen = (GameScreen) navigator().getCurrentScreen();
            assertEquals(GameScreen.PlayMode.ONLINE_IN_PROGRESS, screen.mode);
            assertTrue(navigator().currentSettings().isNetworkPlayer(GameSide.SECOND));
            assertTrue(playFirstMove());
            tap(ButtonAction.SURRENDER.toString());
            // Surrender changes the screen's mode from online in progress to online over.
            assertEquals(GameScreen.PlayMode.ONLINE_OVER, screen.mode);
        });
    }

    @Test
    public void d_theCrownShowsTheBestScoreOnTheLeaderboard() throws InterruptedException {
        onGdx(() -> {
            // Returns to the menu and submits a single-mode score of 5 before the crown button
            // opens the leaderboard.
            navigator().showMenu();
            ((GameServicesApi) app.component.gameServicesApiProvider.get()).submitScore(GameMode.SINGLE, 5);
            tap(ButtonAction.CROWN.toString());
            LeaderboardPanel board = (LeaderboardPanel) navigator().getCurrentScreen();
            // The top row is the entry table's first label, and it must begin with "1. " and end
            // with the score 5.
            String row = ((Label) board.entryTable.getChildren().get(0)).getText().toString();
            assertTrue(row, row.startsWith("1. ") && row.endsWith("   5"));
        });
    }

    @Test
    public void f_theProfileShowsTheRankTheBestScoreReaches() throws InterruptedException {
        onGdx(() -> {
            ((GameServicesApi) app.component.gameServicesApiProvider.get()).submitScore(GameMode.SINGLE, 5);
            // The profile is opened after the score of 5, so its rank and experience labels
            // reflect that best score.
            navigator().openAccount();
            ProfileScreen profile = (ProfileScreen) navigator().getCurrentScreen();
            assertEquals(Rank.SPECIALIST.title, profile.levelLabel.getText().toString());
            assertEquals("5/20", profile.expLabel.getText().toString());
        });
    }

    @Test
    public void e_shareOnTheDesktopOffersTheMessageWithTheGamesLink() throws InterruptedException {
        onGdx(() -> {
            navigator().showMenu();
            tap(ButtonAction.SHARE.toString());
            // The share dialog is the actor added to the stage last, so peek returns it.
            Dialog dialog = (Dialog) app.stage.getActors().peek();
            String message = ((Label) dialog.getContentTable().getChildren().get(0)).getText().toString();
            // The message must hold the link text, and the %app token must have been replaced.
            assertTrue(message, message.contains("open?") && !message.contains("%app"));
            // Hiding the dialog keeps it from remaining the stage's top actor.
            dialog.hide(null);
        });
    }

    @Test
    public void g_aGameSavedFromTheMenuLoadsBack() throws InterruptedException {
        // Settings for two human players and no time limit, with the AI difficulty given as EASY
        // and a null final argument.
        TwoPlayerBoardGameSettings twoPlayers = new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER,
                PlayerType.HUMAN, PlayerType.HUMAN, AIDifficulty.EASY, TimeConstraints.NO_TIME, null);
        onGdx(() -> {
            navigator().startGame(twoPlayers);
            assertTrue(playFirstMove());
            navigator().showMenu();
            // Saves the one-move game. A new game then starts, so only a load can bring that move
            // back.
            tap(text("Save Game"));
            navigator().startGame(twoPlayers);
            navigator().showMenu();
            tap(text("Load Game"));
        });
        // The load finishes later, so this waits for a one-move board on the game screen.
        await(() -> board().getSize() == 1 && navigator().getCurrentScreen() instanceof GameScreen);
    }

    static String text(String key) {
        // Button labels are localized, so the key is translated from the "board_common" bundle to
        // get the text to search for.
        return ((LocalizationManager) app.component.localizationManagerProvider.get()).translate("board_common", key);
    }

    /** Taps the current screen's button with this label, as a finger does. */
    static void tap(String label) {
        // Searches the current screen's actor tree, and the test fails with the label as its
        // message if no button has it.
        TextButton button = find(navigator().getCurrentScreen(), label);
        assertNotNull(label, button);
        for (EventListener listener : button.getListeners()) {
            // Each ClickListener gets clicked directly, with a null event and zero coordinates,
            // with no touch events sent.
            if (listener instanceof ClickListener) ((ClickListener) listener).clicked(null, 0, 0);
        }
    }

    /**
     * Depth-first search that checks each child before descending into it, returns the first
     * TextButton whose text equals the label, and returns null if no button matches.
     */
    static TextButton find(Group group, String label) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof TextButton && label.equals(((TextButton) actor).getText().toString())) return (TextButton) actor;
            TextButton found = actor instanceof Group ? find((Group) actor, label) : null;
            if (found != null) return found;
        }
        return null;
    }
}
