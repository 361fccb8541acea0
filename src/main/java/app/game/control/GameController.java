package app.game.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.di.Task;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.menu.LeaderboardData;
import app.game.session.GameModule;
import app.game.settings.SoundSettings;
import app.gameservices.GameServicesApi;
import app.game.session.GameSetup;
import app.game.ui.Presenter;
import app.game.util.holder.ValueHolder;
import app.locale.LocalizationManager;
import app.gameservices.SavedGameRequest;
import app.game.state.SavedGame;
import app.menu.GameScreen;
import app.menu.GameScreen.PlayMode;
import com.rensalix.serializable.side.GameSide;
import app.menu.GameScreenFactory;
import app.menu.AbstractPage;
import app.menu.LeaderboardFactory;
import app.menu.LeaderboardPanel;
import app.menu.Screen;
import app.menu.ScreenFactory;
import app.menu.TwoPlayerScreen;
import app.promo.UiBuilder;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import game.board.view.BoardController;
import game.board.view.BoardView;
import game.board.view.ControllerFactory;
import game.event.BoardResizedEvent;
import game.event.EventType;
import game.modes.leaderboard.GameMode;
import game.player.PlayerType;
import tile.geometry.Size;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Provider;

/**
 * The navigator: keeps the stack of screens on the stage, builds each screen through its factory at
 * the current world size, and carries out what the screens' buttons ask for by driving the game
 * session. The game screen is built once, around the board, and kept for every game.
 */
public class GameController {
    public final Logger log;
    public final ValueHolder<Stage> stageHolder;
    public final UiBuilder widgets;
    public final LocalizationManager strings;
    public final ScreenFactory menuScreens;
    public final ScreenFactory newGameScreens;
    public final Provider<ScreenFactory> onePlayerScreens;
    public final Provider<ScreenFactory> twoPlayerScreens;
    public final Provider<ScreenFactory> profileScreens;
    public final Provider<ScreenFactory> themeScreens;
    public final Provider<ScreenFactory> storeScreens;
    public final Provider<ScreenFactory> onlineScreens;
    public final Provider<LeaderboardFactory> leaderboards;
    public final GameScreenFactory gameScreens;
    public final ControllerFactory boardPanels;
    public final Provider<BoardView<?, ?, ?>> boardViews;
    public final Provider<TwoPlayerBoardGameSettings> defaultSettings;
    public final Provider<GameModule<?>> games;
    public final ValueHolder<Presenter> presenters;
    public final Provider<GameServicesApi> gameServices;
    public final SoundSettings sound;
    public final Task exit;

    /** Screens shown, the current one on top. */
    public final Deque<Screen> screens = new ArrayDeque<>();
    public GameScreen gameScreen;
    public BoardController boardPanel;
    public LeaderboardData leaderboard;

    public GameController(LoggerFactory loggerFactory, ValueHolder<Stage> stageHolder, UiBuilder widgets,
                          LocalizationManager strings, ScreenFactory menuScreens, ScreenFactory newGameScreens,
                          Provider<ScreenFactory> onePlayerScreens, Provider<ScreenFactory> twoPlayerScreens,
                          Provider<ScreenFactory> profileScreens, Provider<ScreenFactory> themeScreens,
                          Provider<ScreenFactory> storeScreens, Provider<ScreenFactory> onlineScreens,
                          Provider<LeaderboardFactory> leaderboards, GameScreenFactory gameScreens,
                          ControllerFactory boardPanels, Provider<BoardView<?, ?, ?>> boardViews,
                          Provider<TwoPlayerBoardGameSettings> defaultSettings, Provider<GameModule<?>> games,
                          ValueHolder<Presenter> presenters, Provider<GameServicesApi> gameServices, SoundSettings sound,
                          Task exit, ValueHolder<GameController> holder) {
        this.log = loggerFactory.getLogger(GameController.class);
        this.stageHolder = stageHolder;
        this.widgets = widgets;
        this.strings = strings;
        this.menuScreens = menuScreens;
        this.newGameScreens = newGameScreens;
        this.onePlayerScreens = onePlayerScreens;
        this.twoPlayerScreens = twoPlayerScreens;
        this.profileScreens = profileScreens;
        this.themeScreens = themeScreens;
        this.storeScreens = storeScreens;
        this.onlineScreens = onlineScreens;
        this.leaderboards = leaderboards;
        this.gameScreens = gameScreens;
        this.boardPanels = boardPanels;
        this.boardViews = boardViews;
        this.defaultSettings = defaultSettings;
        this.games = games;
        this.presenters = presenters;
        this.gameServices = gameServices;
        this.sound = sound;
        this.exit = exit;
        // Everything that reaches the navigator through the holder (the board's score panel, the
        // games service, the F1 key, the reward actions) can use it from now on.
        holder.set(this);
    }

    // ----- screens

    public Stage getStage() {
        return stageHolder.get();
    }

    public Size getWorldSize() {
        Stage stage = getStage();
        return new Size(stage.getWidth(), stage.getHeight());
    }

    public Screen getCurrentScreen() {
        return screens.peek();
    }

    /**
     * The first screen: the main menu.
     */
    public void start() {
        showMenu();
    }

    /**
     * Puts the screen on top of the stack and on the stage, in place of the one shown before. A
     * null screen (not available in this build) is skipped.
     */
    public void show(Screen screen) {
        if (screen == null) {
            return;
        }
        Screen current = screens.peek();
        if (current != null) {
            current.remove();
        }
        screens.push(screen);
        attach(screen);
    }

    public void attach(Screen screen) {
        getStage().addActor(screen);
        screen.setFillParent(true);
        screen.resize(getWorldSize());
        screen.onEnter();
        log.info("Showing %s", screen);
    }

    /**
     * Takes the current screen away and shows the one under it; with nothing under it, leaves.
     */
    public void goBack() {
        if (screens.size() <= 1) {
            exit();
            return;
        }
        screens.pop().remove();
        attach(screens.peek());
    }

    public void back() {
        goBack();
    }

    /**
     * The stage was resized: lays out the current screen for the new size.
     */
    public void resize() {
        Screen current = screens.peek();
        if (current != null) {
            current.resize(getWorldSize());
        }
    }

    public void showMenu() {
        show(menuScreens.create(this, getWorldSize()));
    }

    /**
     * The game screen's menu button: the menu over the game.
     */
    public void openMenu() {
        showMenu();
    }

    /**
     * The menu's close button: back to the game under the menu, or leave when there is none.
     */
    public void close() {
        goBack();
    }

    public void exit() {
        exit.execute();
    }

    public void show(Provider<ScreenFactory> factory) {
        ScreenFactory screens = factory.get();
        if (screens != null) {
            show(screens.create(this, getWorldSize()));
        }
    }

    /**
     * Shows the game screen, built the first time around the board view and its panels.
     */
    public void showGameScreen() {
        buildGameScreen();
        // The game screen is the bottom of the stack: menus opened from it go back to it.
        while (!screens.isEmpty()) {
            screens.pop().remove();
        }
        screens.push(gameScreen);
        attach(gameScreen);
    }

    public void buildGameScreen() {
        if (gameScreen == null) {
            BoardView<?, ?, ?> boardView = boardViews.get();
            boardPanel = boardPanels.createController(getWorldSize());
            // The session draws players, clocks, turn and result on the board's panels.
            presenters.set(boardPanel);
            gameScreen = gameScreens.create(this, getWorldSize(), boardView, boardPanel);
            // A new, loaded or taken-back game resets the board: the view then shows its pieces, and
            // its marks, selection and arrows are drawn again from the game.
            GameModule<?> game = games.get();
            game.eventBus.subscribe(event -> {
                if (event.getType() == EventType.RESET_BOARD) {
                    boardView.setBoard(game.engine.getBoard());
                    game.eventBus.dispatch(new BoardResizedEvent());
                } else if (event.getType() == EventType.GAME_OVER && gameScreen.mode == PlayMode.ONLINE_IN_PROGRESS) {
                    gameScreen.applyMode(PlayMode.ONLINE_OVER);
                }
            });
        }
    }

    public void openGamepad() {
        Stage stage = getStage();
        Screen current = screens.peek();
        if (stage instanceof ControllerMenuStage && current != null) {
            ControllerMenuStage menuStage = (ControllerMenuStage) stage;
            for (Actor actor : menuStage.getFocusableActors()) {
                if (actor.isDescendantOf(current)) {
                    menuStage.setFocusedActor(actor);
                    return;
                }
            }
        }
    }

    // ----- dialogs

    /**
     * Asks a yes/no question over the current screen; yes runs the action.
     */
    public void showConfirm(String text, Runnable action) {
        Dialog dialog = new Dialog("", widgets.windowStyle) {
            @Override
            protected void result(Object object) {
                if (Boolean.TRUE.equals(object)) {
                    action.run();
                }
            }
        };
        Label label = new Label(text, widgets.labelStyle);
        label.setWrap(true);
        dialog.getContentTable().add(label).width(getWorldSize().width * 0.8f).pad(20);
        dialog.button(strings.translate("board_common", "Yes"), true, widgets.primaryButtonStyle);
        dialog.button(strings.translate("board_common", "No"), false, widgets.primaryButtonStyle);
        dialog.show(getStage());
    }

    public void showPrompt(String text, Runnable action) {
        showConfirm(text, action);
    }

    public void showMessage(String text) {
        Dialog dialog = new Dialog("", widgets.windowStyle);
        Label label = new Label(text, widgets.labelStyle);
        label.setWrap(true);
        dialog.getContentTable().add(label).width(getWorldSize().width * 0.8f).pad(20);
        dialog.button(strings.translate("board_common", "OK"), true, widgets.primaryButtonStyle);
        dialog.show(getStage());
    }

    public void showHelp() {
        showMessage(strings.translate("board_common",
                "Tap a piece, then the square to move it to. Capturing is compulsory."));
    }

    // ----- starting games

    /**
     * New game from the menu when two players are possible: asks for one or two players.
     */
    public void startNewMultiplayer() {
        show(newGameScreens.create(this, getWorldSize()));
    }

    /**
     * New game from the menu in a one-player build.
     */
    public void startNewSingle() {
        startOnePlayer();
    }

    /**
     * Asks for side, difficulty and timer, then starts; where this build has no such screen the
     * game starts with the default one-player settings.
     */
    public void startOnePlayer() {
        ScreenFactory factory = onePlayerScreens.get();
        if (factory == null) {
            startGame(defaultSettings.get());
            return;
        }
        showSettings(factory.create(this, getWorldSize()));
    }

    public void startSinglePlayer() {
        startOnePlayer();
    }

    /**
     * Asks for the timer, then starts a game of two players on this device; where this build has
     * no such screen the game starts with the default difficulty and timer.
     */
    public void startTwoPlayer() {
        ScreenFactory factory = twoPlayerScreens.get();
        if (factory == null) {
            TwoPlayerBoardGameSettings defaults = defaultSettings.get();
            startGame(new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, PlayerType.HUMAN, PlayerType.HUMAN,
                    defaults.difficulty, defaults.timeConstraints, null));
            return;
        }
        showSettings(factory.create(this, getWorldSize()));
    }

    /**
     * Settings screens start from the current game's settings.
     */
    public void showSettings(Screen screen) {
        show(screen);
        TwoPlayerBoardGameSettings current = currentSettings();
        // An online game has no difficulty or clock to offer.
        if (screen instanceof TwoPlayerScreen && current != null && current.getType() != GameSettingsType.NETWORK) {
            ((TwoPlayerScreen) screen).applyTwoPlayerSettings(current);
        }
    }

    /**
     * The settings of the game being played, or null before the first game.
     */
    public TwoPlayerBoardGameSettings currentSettings() {
        GameSetup setup = games.get().sessionStore.session;
        return setup == null ? null : setup.settings;
    }

    /**
     * Starts a game with these settings and shows it. The board and its panels exist before the
     * game draws its first position; the screen is laid out after it, when there is a side to move.
     */
    public void startGame(TwoPlayerBoardGameSettings settings) {
        log.info("Starting game %s", settings);
        buildGameScreen();
        games.get().newGame(settings);
        showGameScreen();
        gameScreen.applyMode(PlayMode.LOCAL);
    }

    /**
     * The game of an online match has started: the game screen shows it, with surrender in place
     * of undo.
     */
    public void showOnlineGame() {
        showGameScreen();
        gameScreen.applyMode(PlayMode.ONLINE_IN_PROGRESS);
    }

    /**
     * Takes back the last move (and the computer's answer to it) of a local game; an online game
     * has none to take back.
     */
    public void undo() {
        if (gameScreen != null && gameScreen.mode == PlayMode.LOCAL) {
            games.get().undo();
        }
    }

    /**
     * The game screen's new-game button: another game like the current one.
     */
    public void newGame() {
        TwoPlayerBoardGameSettings current = currentSettings();
        if (current == null || current.getType() == GameSettingsType.NETWORK) {
            startNewMultiplayer();
        } else {
            startGame(current);
        }
    }

    public void restart() {
        newGame();
    }

    public void refresh() {
        newGame();
    }

    public void replay() {
        newGame();
    }

    // ----- leaderboards

    public void setLeaderboard(LeaderboardData leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void showLeaderboardScreen() {
        LeaderboardFactory factory = leaderboards.get();
        AbstractPage page = factory.create(this, getWorldSize());
        if (leaderboard != null && page instanceof LeaderboardPanel) {
            ((LeaderboardPanel) page).showLeaderboard(leaderboard);
        }
        show(page);
    }

    /**
     * The leaderboard panel switches between the global and the friends' board: shows the one
     * asked for again.
     */
    public void switchLeaderboard(String entryId, boolean global) {
        LeaderboardData shown = leaderboard;
        if (shown != null) {
            leaderboard = new LeaderboardData(shown.title, shown.entries, global, shown.social, shown.disableWeb,
                    shown.friendName);
        }
        goBack();
        showLeaderboardScreen();
    }

    /**
     * The games service's board for the mode; it comes back through setLeaderboard and
     * showLeaderboardScreen.
     */
    public void showLeaderboard(GameMode mode, boolean disableWeb) {
        gameServices.get().showLeaderboard(mode, disableWeb);
    }

    public void openLeaderboard() {
        gameServices.get().showAllLeaderboards();
    }

    public void openOnlineLeaderboard() {
        showLeaderboard(GameMode.MULTIPLAYER, false);
    }

    // ----- online play

    public void startQuickGame() {
        gameServices.get().startQuickMatch();
    }

    /**
     * Online: choose an opponent or wait for one.
     */
    public void startNewGame() {
        gameServices.get().showPlayOnlineScreen();
    }

    public void newOnlineGame() {
        startNewGame();
    }

    public void startNetwork() {
        startNewGame();
    }

    public void showCurrentGames() {
        gameServices.get().showOnlineInvitations();
    }

    /**
     * Gives up the online game: the side played here loses, and the network player tells the other
     * player as the game ends.
     */
    public void surrender() {
        GameModule<?> game = games.get();
        game.resign(game.sessionStore.requireSession().settings.isHuman(GameSide.FIRST) ? GameSide.FIRST : GameSide.SECOND);
    }

    // ----- sound

    public void toggleVolume() {
        sound.setSoundEnabled(!sound.isSoundEnabled());
    }

    // ----- other screens

    /**
     * The theme button (menu and game screen).
     */
    public void showThemeChooser() {
        show(themeScreens);
    }

    public void openAccount() {
        show(profileScreens);
    }

    public void openStore() {
        show(storeScreens);
    }

    public void playOnlineNative() {
        show(onlineScreens);
    }

    public void playOnlineWeb() {
        show(onlineScreens);
    }

    // ----- saving

    /**
     * Keeps the current game with the games service: Play Games' saved games on Android, kept in
     * memory by the desktop's service. Picking a saved game there instead loads it.
     */
    public void saveGame() {
        TwoPlayerBoardGameSettings current = currentSettings();
        // An online game goes on in its match, not in a saved game.
        if (current == null || current.getType() == GameSettingsType.NETWORK) {
            return;
        }
        gameServices.get().setSavedGameData(new SavedGameRequest(new SavedGame(games.get().persistence.getBytes(), null),
                () -> log.info("Game saved"), this::loadSaved, false));
    }

    public void save() {
        saveGame();
    }

    /**
     * Goes on with the game the games service gives back; without one, or when it cannot be read,
     * nothing changes.
     */
    public void loadGame() {
        gameServices.get().setSavedGameData(new SavedGameRequest(null, null, this::loadSaved,
                true));
    }

    /** The saved game comes back on the thread Play Games answers on; it is loaded on the game's. */
    public void loadSaved(SavedGame saved) {
        Gdx.app.postRunnable(() -> {
            buildGameScreen();
            if (games.get().loadGame(saved.bytes)) {
                showGameScreen();
                gameScreen.applyMode(PlayMode.LOCAL);
            } else {
                log.warn("Saved game could not be loaded");
            }
        });
    }

    public void load() {
        loadGame();
    }
}
