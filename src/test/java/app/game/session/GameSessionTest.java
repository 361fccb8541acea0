/*
 * Plays whole checkers games on the libGDX thread of a headless application, with the session
 * graph built by hand from its factories in the order the component joins them. Selection,
 * coordinate view, presenter and games-service interfaces are recording proxies that append each
 * call to the static calls list, which tests search for entries such as showResult or submitScore.
 * Providers wrapped by one() hand out a single instance per test object. A test calls start() to
 * build the graph and open a game, taps moves through the move validator, and polls state with
 * await(). PlayGamesServicesTest reuses the same graph after setting channel and calling build().
 */
package app.game.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.ai.CheckersRulesProvider;
import app.ai.DefaultDepthProviderFactory;
import app.ai.DefaultDifficultySettingsProvider;
import app.ai.SearchEngineFactoryProvider;
import app.checkers.game.CheckersGame;
import app.di.*;
import app.game.logging.LoggerFactory;
import app.game.model.LocalSide;
import app.game.session.scoring.OnlineScoring;
import app.game.timer.TimerHolder;
import app.game.ui.Presenter;
import app.game.util.holder.ValueHolder;
import app.gameservices.GameServicesApi;
import app.moves.view.MoveAnimator;
import app.moves.view.PlaceholderState;
import app.tiles.TileSelectionListener;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import dagger.internal.DoubleCheck;
import e.g.c0.search.MoveEvaluatorFactory;
import game.checkers.MoveDecoderFactory;
import game.checkers.engine.CheckersGameFactory;
import game.checkers.session.*;
import game.event.SimpleEventBusFactory;
import game.modes.leaderboard.GameMode;
import game.player.AiPlayerFactoryProvider;
import game.player.NetworkPlayerFactory;
import game.player.PlayerType;
import game.checkers.board.state.BoardStateFactory;
import app.moves.view.CoordinateView;
import tile.selection.SelectionHandler;
import storage.KeySet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;

/** The session wired by its factories, with the board view and leaderboard service recorded. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GameSessionTest {
    // Static, so it is shared by every proxy and every instance, including both sessions of an
    // online test. Proxies add to it only while holding its lock, because calls can come from the
    // computer's executor thread as well as the libGDX thread. Only start() clears it.
    public static final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startGdx() {
        // Gdx.app is static, so the first test class to run creates the headless application and
        // later ones reuse it.
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {});
        }
    }

    /** An interface whose calls are recorded as "name arg..." and answer a default value. */
    static <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, args) -> {
            synchronized (calls) {
                StringBuilder call = new StringBuilder(m.getName());
                // A no-argument call has null args and is recorded as the bare name, for example
                // "showResult"; otherwise each argument's toString follows, as in "submitScore
                // SINGLE 5".
                for (Object a : args == null ? new Object[0] : args) call.append(' ').append(a);
                calls.add(call.toString());
            }
            Class<?> r = m.getReturnType();
            // A proxy may not return null for a primitive return type, so boolean, long and int
            // get false, 0L and 0; object returns get null.
            Object none = r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : r == int.class ? (Object) 0 : null;
            return none;
        });
    }

    static Provider one(Provider factory) {
        // Dagger's DoubleCheck calls the factory on the first get and returns that same instance,
        // with locking, on every later get; the cast matches its parameter type.
        return DoubleCheck.provider((dagger.internal.Provider) factory);
    }

    static Provider of(Object value) {
        // Returns the given value on every call; nothing is built lazily.
        return () -> value;
    }

    /** The graph as the component joins it. */
    final LoggerFactory loggerFactory = new LoggerFactory();
    final Provider loggers = of(loggerFactory);
    final SessionStore store = new SessionStore();
    final Provider exec = new ModuleExecutorFactory(new SessionModule());
    // One bus, shared by the session, the computer player and the score tracker.
    final Provider bus = one(new SimpleEventBusFactory(exec));
    final Provider config = new GameConfigFactory(new AppModule());
    final Provider dimension = new BoardSizeFactory(new CheckersBoardModule(), config);
    final Provider rules = one(new GameRulesFactory(new CheckersBoardModule(), BoardStateFactory.SingletonHolder.instance, config));
    final Provider engine = one(new CheckersGameFactory(loggers, rules, PlaceholderState::new));
    final Provider playerInfo = one(new PlayerInfoFactory(of(store), engine));
    final ValueHolder timers = new ValueHolder();
    final ValueHolder presenters = new ValueHolder();
    final GameServicesApi assets = recorder(GameServicesApi.class);
    final Provider localSide = one(new app.game.model.LocalSideFactory(of(store)));
    // The lambdas reading this.controller and this.module matter: those fields are declared below
    // and are still null while this initializer runs, so they are read only when get is called.
    public final Provider session = one(new GameSessionFactory(loggers, () -> this.controller.get(), of(immediate()),
            of(recorder(SelectionHandler.class)), bus, one(new app.game.mirror.BoardMirrorFactory(of(store),
            of((game.model.HasDimension) () -> ((app.game.engine.GameEngine) engine.get()).getDimension()),
            of(new app.game.mirror.BoardMirror.MirrorSettings(true)))), playerInfo,
            of(recorder(CoordinateView.class)), of(recorder(TileSelectionListener.class)),
            new UiMoveSourceFactory(rules), () -> this.module.get()));
    // Computer players run on their own single-thread executor, so their reply reaches the board
    // asynchronously; tests wait for it with await.
    final Provider computers = new PlayerFactoryFactory(new CheckersRequestModule(), new AiPlayerFactoryProvider(loggers,
            of(Executors.newSingleThreadExecutor()), exec, new MoveProcessorFactory(session), bus));
    final Provider engines = new SearchEngineFactoryProvider(loggers, new DefaultDifficultySettingsProvider(config),
            new EngineHolderFactory(new CheckersBoardModule()), new MoveEvaluatorFactory(e.g.c0.state.GameStateFactory.Holder.INSTANCE),
            CheckersRulesProvider.Holder.INSTANCE);
    /** The channel of online games: a player's games service (PlayGamesServicesTest). */
    public Provider channel = of(null);
    // Channel, persistence and module are read through lambdas at get time, so a channel set after
    // construction but before build() is the one used.
    final Provider players = one(new PlayerFactoryProvider(of(store), engines, of(new NetworkPlayerFactory(
            loggers, (Provider) () -> this.channel.get(), (Provider) () -> this.persistence.get(), of(store),
            (Provider) () -> this.module.get())), computers, localSide, of(assets),
            new app.game.session.scoring.OnlineScoringFactory(of(assets), localSide)));
    final Provider presenter = one(new GamePresenterFactory(players, of(store), playerInfo, of(timers), of(presenters),
            of(new DefaultAIDifficultyRenderingConfigurator()), of(new ValueHolder())));
    // A key set name built from nanoTime gives each test object its own set, so nothing stored by
    // an earlier instance carries over.
    public final Provider finisher = one(new GameFinisherProvider(engine, presenter, new ScoreTrackerProvider(loggers, of(assets),
            DefaultDepthProviderFactory.Holder.INSTANCE, of(new KeySet("judged-" + System.nanoTime())), of(store),
            new ScoreOptionsFactory(new CheckersBoardModule()), bus), of(timers), bus, of(store)));
    final Provider controller = one(new GameControllerFactory(loggers, of(new TimerHolder()), presenter, finisher,
            playerInfo, of(timers), rules));
    final Provider persistence = one(new GamePersistenceFactory(loggers, of(store), engine, of(timers),
            new SerializerFactory(new CheckersRequestModule()), new MoveDecoderFactory(loggers, dimension)));
    public final Provider module = one(new GameModuleFactory(loggers, of(store), players, engine, rules, controller, finisher,
            presenter, persistence, bus));

    // Both fields are set by build().
    public GameModule<CheckersPieceMove> game;
    public CheckersGame board;

    static MoveAnimator immediate() {
        // Runs the completion at once, so a move's animation ends inside the same call and the
        // board is updated before the tap returns.
        return (data, onComplete) -> onComplete.run();
    }

    /** Runs the step on the libGDX thread, where the game runs, and waits for it. */
    void onGdx(Runnable step) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch is counted down in finally, so a step that throws does not leave the test
        // waiting.
        Gdx.app.postRunnable(() -> { try { step.run(); } finally { done.countDown(); } });
        // Fails the test if the step has not finished within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        // A one-element array, because the lambda below cannot assign a local variable.
        boolean[] met = new boolean[1];
        // Up to 200 checks 50 ms apart, roughly ten seconds. Each check runs on the libGDX thread
        // and so sees game state as the game code does.
        for (int i = 0; i < 200 && !met[0]; i++) {
            onGdx(() -> met[0] = condition.getAsBoolean());
            if (!met[0]) Thread.sleep(50);
        }
        assertTrue("condition not met in time", met[0]);
    }

    void start(TwoPlayerBoardGameSettings settings) throws InterruptedException {
        // calls is static, so a previous test's entries would otherwise still be there.
        calls.clear();
        onGdx(() -> {
            // The graph is built on the libGDX thread, where the game then runs.
            build();
            game.newGame(settings);
        });
    }

    /** The session as the component's roots build it, before a game starts. */
    public void build() {
        // The presenter recorder goes into the holder before the startup presenter and the module
        // are built from the graph.
        presenters.set(recorder(Presenter.class));
        // The result is not kept; only creating it matters here.
        new GameStartupPresenterFactory(presenter, bus).get();
        game = (GameModule<CheckersPieceMove>) module.get();
        // rules is memoized, so this is the same board object the engine, validator and session
        // were built with.
        board = (CheckersGame) rules.get();
    }

    /** Plays the first legal move by tapping its cells where the (mirrored) board shows them. */
    public boolean tapFirstMove() {
        // get(0) throws on an empty list, so the side to move must have a legal move.
        CheckersPieceMove move = board.getAvailableMoves().get(0);
        // mirrorCellOrNull turns each board cell into the cell the view shows, which is what a
        // player would tap.
        app.game.mirror.BoardMirror mirror = ((GameSession) session.get()).boardMirror;
        // The validator's answer: the tests expect true while the move is playable and false once
        // the game is over.
        return ((MoveValidator) new MoveValidatorFactory(session).get()).checkMove(
                mirror.mirrorCellOrNull(move.getFromCell()), mirror.mirrorCellOrNull(move.getToCell()));
    }

    /** The moves played, the side to move and its moves, as from-to cells. */
    public String position() {
        // Concatenates the cells of every applied move, then the side to move, then the cells of
        // every legal move; two positions are compared by this string alone.
        StringBuilder text = new StringBuilder();
        for (CheckersPieceMove m : board.getAppliedMoves()) text.append(m.getFromCell()).append(m.getToCell());
        text.append(board.getCurrentSide());
        for (CheckersPieceMove m : board.getAvailableMoves()) text.append(m.getFromCell()).append(m.getToCell());
        return text.toString();
    }

    static TwoPlayerBoardGameSettings twoPlayers(TimeConstraints time) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, PlayerType.HUMAN,
                PlayerType.HUMAN, AIDifficulty.EASY, time, null);
    }

    @Test
    public void humanMoveIsAnsweredByTheComputer() throws InterruptedException {
        // The human plays FIRST. The computer answers on its executor, so the test waits until two
        // moves are applied and FIRST is to move again.
        start(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME));
        onGdx(() -> assertTrue(tapFirstMove()));
        await(() -> board.getSize() == 2 && board.getCurrentSide() == GameSide.FIRST);
    }

    @Test
    public void twoPlayersAlternateAndUndoTakesBackTheLastMove() throws InterruptedException {
        start(twoPlayers(TimeConstraints.NO_TIME));
        onGdx(() -> {
            assertTrue(tapFirstMove());
            assertEquals(GameSide.SECOND, board.getCurrentSide());
            assertTrue(tapFirstMove());
            assertEquals(GameSide.FIRST, board.getCurrentSide());
            // Undo is expected to take back only the last move: from two moves to one, with SECOND
            // to move again.
            assertTrue(game.undo());
            assertEquals(1, board.getSize());
            assertEquals(GameSide.SECOND, board.getCurrentSide());
        });
    }

    @Test
    public void savedGameLoadsBackToTheSamePositionAndSide() throws InterruptedException {
        start(twoPlayers(TimeConstraints.TIME_5));
        onGdx(() -> {
            assertTrue(tapFirstMove());
            // Saved after one move, and the position string is kept for comparison after
            // reloading.
            byte[] saved = ((GamePersistence) persistence.get()).getBytes();
            String position = position();
            // A new game without a clock clears the moves, so its position string must differ.
            game.newGame(twoPlayers(TimeConstraints.NO_TIME));
            assertNotEquals(position, position());
            assertTrue(game.loadGame(saved));
            assertEquals(position, position());
            assertEquals(GameSide.SECOND, board.getCurrentSide());
            // Three arbitrary bytes are expected to be refused with false, not to throw.
            assertFalse(game.loadGame(new byte[]{1, 2, 3}));
        });
    }

    @Test
    public void clockRunningOutEndsTheGame() throws InterruptedException {
        start(twoPlayers(TimeConstraints.TIME_1));
        onGdx(() -> {
            assertTrue(tapFirstMove());
            ((GameController) controller.get()).loadTimeProfile(new TwoPlayerTimeProfile(false, 300, 1));
        });
        // The clock runs in real time, so the test waits until a showResult call has been
        // recorded.
        await(() -> calls.stream().anyMatch(c -> c.startsWith("showResult")));
        onGdx(() -> {
            assertTrue(((GameController) controller.get()).isGameOver());
            // FIRST is expected to win because SECOND ran out of time.
            assertEquals(GameSide.FIRST, ((GameFinisher) finisher.get()).currentOutcome().winner);
            // Once the game is over, tapping a move is refused.
            assertFalse(tapFirstMove());
        });
    }

    @Test
    public void wonGameSubmitsItsScoreOnce() throws InterruptedException {
        // The human plays FIRST against a HARD computer with a clock.
        start(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.TIME_1));
        onGdx(() -> {
            // The computer runs out of time on its first move: the human wins.
            ((GameController) controller.get()).loadTimeProfile(new TwoPlayerTimeProfile(false, 300, 0));
            ((GameFinisher) finisher.get()).finishGame();
        });
        // Counting identical entries catches a double submission: exactly one submitScore with
        // mode SINGLE and score 5 is expected.
        long submitted = calls.stream().filter(c -> c.equals("submitScore " + GameMode.SINGLE + " 5")).count();
        assertEquals(1, submitted);
        assertNotEquals(0, calls.stream().filter(c -> c.startsWith("showResult")).count());
    }
}
