/*
 * Wires the checkers game screen's board by hand on a headless libGDX backend and drives it with
 * stage touch events. wire() builds the rules, engine, session store, mirror, tile selection, move
 * arrows, last-move highlighter and GameSession, then links the session and a
 * TileSelectionController through a one-element array, since each needs the other when built.
 * tap() turns a cell into screen coordinates and sends a touch down and up, settle() advances
 * stage actions so animations finish, and play() taps for the first side but calls
 * session.applyMove for the second. Each test calls wire() itself, and the static setup supplies
 * screen size and GL calls before any texture is made.
 */
package game.board.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.board.BoardConfig;
import app.board.CellStateBoard;
import app.board.DimmingConfig;
import app.checkers.game.CheckersGame;
import app.core.side.SideResolver;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import app.game.screen.AnimationScale;
import app.game.session.GameSetup;
import app.game.session.PlayerInfo;
import app.game.session.PositionTracker;
import app.game.session.SessionStore;
import app.game.util.holder.ValueHolder;
import app.moves.view.FixedStateFlags;
import app.moves.view.LastMoveHighlighter;
import app.moves.view.MoveArrowView;
import app.moves.view.PlaceholderState;
import app.piece.view.PieceHolder;
import app.piece.view.PieceImage;
import app.tiles.MovableTileMatcher;
import app.tiles.TileSelectionController;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import game.board.BoardGenerator;
import game.checkers.board.state.BoardState;
import game.checkers.config.GameConfigs;
import game.checkers.piece.Piece;
import game.checkers.session.GameSession;
import game.checkers.session.MoveValidator;
import game.checkers.session.NoRestrictionChecker;
import game.checkers.session.UiMoveSource;
import game.event.Event;
import game.event.EventType;
import game.event.SimpleEventBus;
import game.model.MoveExecutor;
import game.player.NullPlayer;
import math.scale.FactorScaler;
import tile.geometry.CellLayout;
import tile.geometry.Point;
import tile.selection.TileSelection;
import ui.widgets.ResourceProvider;

/**
 * The board as the game screen shows it: taps on the stage go through the board's input listener
 * to the tile selection, the move validator and the session, which animates on the board.
 */
public class BoardTapTest {
    /**
     * Width and height of both the mock screen and the board actor, in pixels; tap() flips y
     * against it.
     */
    static final float SIZE = 800;

    CheckersGame rules;
    game.checkers.engine.CheckersGame engine;
    GameSession<CheckersPieceMove, ?> session;
    BoardActor<Piece> board;
    ControllerMenuStage stage;
    TileSelection selection;
    MoveArrowView arrows;
    LastMoveHighlighter lastMove;
    /**
     * Filled by a subscriber added in wire() and never cleared, so after repeated wire() calls it
     * still holds earlier games' events.
     */
    final List<EventType> events = new ArrayList<>();

    @BeforeClass
    public static void startGdx() {
        // Creating the headless application sets Gdx.app and the other Gdx statics, whose graphics
        // and GL entries are replaced next.
        new HeadlessApplication(new ApplicationAdapter() { });
        // A screen of the board's size, so that stage touches land on it.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return (int) SIZE; }
            @Override public int getHeight() { return (int) SIZE; }
        };
        // No GL under the headless backend: textures get handle 0.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null);
    }

    /**
     * Builds a fresh game and board on each call and replaces every field; the first side is a
     * human against an easy computer with no clock.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void wire() {
        LoggerFactory loggers = new LoggerFactory();
        AssetManager assets = new AssetManager();
        SimpleEventBus<Event> bus = new SimpleEventBus<>(Runnable::run);
        bus.subscribe(e -> events.add(e.getType()));
        Dimension dimension = GameConfigs.CONFIG.dimension;
        rules = new CheckersGame(GameConfigs.CONFIG.variant, new SideResolver(), new BoardState(), dimension);
        engine = new game.checkers.engine.CheckersGame(loggers, rules, new PlaceholderState());
        TwoPlayerBoardGameSettings settings =
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME);
        engine.setup(settings, false);
        SessionStore store = new SessionStore();
        // Both players are NullPlayers; the test makes every move itself, by taps or through the
        // session.
        store.session = new GameSetup("g", settings, new NullPlayer(GameSide.FIRST, "g"), new NullPlayer(GameSide.SECOND, "g"));
        store.session.playerName = "t";
        PlayerInfo player = new PlayerInfo(store, engine);
        BoardMirror mirror = new BoardMirror(store, () -> dimension, new BoardMirror.MirrorSettings(true));

        Cell start = rules.getTopLevelMoves().get(0).getFromCell();
        // The origin of the first legal move fixes which parity of row plus column holds pieces,
        // e.g. row 5, column 0 gives (5 + 0) % 2 = 1, and CheckeredIndexer is given that parity.
        int parity = (start.getRow() + start.getColumn()) % 2;
        // One raw holder serves every component that takes a view holder, passed twice where two
        // are asked for.
        ValueHolder views = new ValueHolder<>();
        // The same padding object goes to the board, the pieces group, the squares and the cell
        // grid.
        BoardActor.SizeHolder padding = new BoardActor.SizeHolder(0.5f, 0.5f);
        CellLayout.Factory layouts = new CellLayout.Factory();
        BoardActor.Params<Piece> params = new BoardActor.Params<>(loggers,
                new BoardGroup.Params<>(new PieceImage.PieceImageParams<>(new game.checkers.setup.GameSetup(GameConfigs.CONFIG),
                        assets, loggers, new PieceHolder<>()), mirror, padding, piece -> 1f, layouts),
                mirror, new FactorScaler(1f), assets, new BoardConfig(new CheckeredIndexer(parity), null, null, true), padding,
                new SquareGroup.SquareParams(loggers, assets, padding, layouts, bus), null,
                new DimmingConfig(false, 0, 0, 0, false),
                new CellGrid.Config(loggers, assets, padding, layouts, bus, new NoRestrictionChecker<>()),
                bus, new ResourceProvider(() -> assets, () -> loggers), new AnimationScale(1f), layouts);

        arrows = new MoveArrowView(player, rules, views, bus, loggers, () -> false, mirror, assets);
        lastMove = new LastMoveHighlighter(loggers, assets, views, views, bus,
                new PositionTracker<>(store, player, engine), mirror, rules);
        selection = new TileSelection(arrows, views, loggers, bus, assets);
        // Executes a move by asking the engine for its render data; reset does nothing.
        MoveExecutor<CheckersPieceMove> executor = new MoveExecutor<CheckersPieceMove>() {
            public void reset() { }
            public app.moves.view.RenderData apply(CheckersPieceMove move) { return engine.createMoveResult(move); }
        };
        // The session's supplier reads this array lazily, so it sees the controller assigned two
        // statements later, which in turn needs a MoveValidator over the session.
        TileSelectionController<Cell>[] controller = new TileSelectionController[1];
        session = new GameSession<>(loggers, engine::isFinished, lastMove, selection, bus, mirror, player, arrows,
                () -> controller[0], new UiMoveSource(rules), executor);
        controller[0] = new TileSelectionController<>(new MovableTileMatcher(rules, mirror), selection,
                new MoveValidator<>(session), new FixedStateFlags());

        // The batch proxy ignores every draw call, so the stage can act and take input without
        // rendering.
        stage = new ControllerMenuStage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(
                Batch.class.getClassLoader(), new Class[] {Batch.class}, (p, m, a) -> null));
        // Centring the camera on an 800 by 800 screen maps stage coordinates 0 to 800 onto the
        // screen, so stage and board points coincide with the board at the origin.
        stage.getViewport().update((int) SIZE, (int) SIZE, true);
        board = (BoardActor<Piece>) new BoardViewProvider(() -> params, () -> dimension, () -> controller[0],
                () -> views, () -> views).get();
        stage.addActor(board);
        board.setSize(SIZE, SIZE);
        board.setBoard(rules.getBoard());
    }

    /**
     * Touch coordinates have y down from the top while board points have y up, hence SIZE minus y;
     * e.g. a cell centred at (150, 650) is touched at (150, 150).
     */
    void tap(Cell cell) {
        Point point = board.pointOf(cell);
        int x = (int) point.x, y = (int) (SIZE - point.y);
        stage.touchDown(x, y, 0, 0);
        stage.touchUp(x, y, 0, 0);
    }

    /**
     * Forty steps of 0.05 s advance the stage by two seconds, which the tests take as long enough
     * for move animations to finish.
     */
    void settle() {
        for (int i = 0; i < 40; i++) {
            stage.act(0.05f);
        }
    }

    /**
     * Finds the piece actor through the cell's auxiliary value in the board state, used as the key
     * into the pieces group's actors.
     */
    Actor pieceAt(Cell cell) {
        return board.pieces.actors.get(cells().getAuxiliary(cell));
    }

    @SuppressWarnings("unchecked")
    CellStateBoard<Piece> cells() {
        return (CellStateBoard<Piece>) rules.getBoard();
    }

    /**
     * Returns the first top-level legal move whose capture flag matches, or null, so
     * firstMove(true) == null means the side to move has no capture.
     */
    CheckersPieceMoveExtra firstMove(boolean capture) {
        for (CheckersPieceMoveExtra move : rules.getTopLevelMoves()) {
            if (move.isCaptureMove() == capture) return move;
        }
        return null;
    }

    void assertCentredOn(Cell cell, Actor actor) {
        Point point = board.pointOf(cell);
        assertEquals(point.x, actor.getX(Align.center), 0.5f);
        assertEquals(point.y, actor.getY(Align.center), 0.5f);
    }

    /** The human (first side) plays by taps, the computer through the session as its player does. */
    void play(CheckersPieceMove move) {
        if (engine.getCurrentSide() == GameSide.FIRST) {
            tap(move.getFromCell());
            tap(move.getToCell());
        } else {
            // applyMove must accept the move; its two strings match the player name and game id
            // given to the session store in wire().
            assertTrue(session.applyMove("t", "g", move));
        }
        // Both branches settle afterwards, so the next move starts with animations done.
        settle();
    }

    @Test
    public void tapsSelectThenMoveWithAnimationAndMarkTheLastMove() {
        wire();
        CheckersPieceMoveExtra move = firstMove(false);
        Actor piece = pieceAt(move.getFromCell());
        // Pieces stand on dark squares (square_0), next to light ones (square_1).
        Cell from = move.getFromCell();
        // The backdrop's texture indices run row by row, 8 per row: row 5, column 2 is index 42.
        assertEquals(0, board.backdrop.textureNames.values[from.getRow() * 8 + from.getColumn()]);
        // The neighbour is the next column, or the previous one when the origin is in last column
        // 7.
        assertEquals(1, board.backdrop.textureNames.values[from.getRow() * 8 + from.getColumn() + (from.getColumn() == 7 ? -1 : 1)]);

        tap(move.getFromCell());
        assertTrue(selection.highlight.isVisible());
        assertCentredOn(move.getFromCell(), selection.highlight);
        assertTrue(events.contains(EventType.CELL_SELECTED));

        tap(move.getToCell());
        assertTrue(events.contains(EventType.MOVE_MADE));
        // The piece is at its destination in the board state at once, before the animation is
        // settled.
        assertNotNull(pieceAt(move.getToCell()));
        settle();
        // The actor taken before the move is the one now centred on the destination, so the same
        // actor was animated rather than replaced.
        assertCentredOn(move.getToCell(), piece);
        assertFalse(selection.highlight.isVisible());
        // A resize lays the pieces out again where the game has them.
        board.setSize(SIZE * 0.8f, SIZE * 0.8f);
        assertCentredOn(move.getToCell(), piece);
        board.setSize(SIZE, SIZE);

        // firstMove is read again after the human's move, so this is the computer side's move,
        // played through the session.
        CheckersPieceMoveExtra reply = firstMove(false);
        play(reply);
        assertTrue(lastMove.lastMoveMarker.image.isVisible());
        assertCentredOn(reply.getToCell(), lastMove.lastMoveMarker.image);
        assertCentredOn(reply.getFromCell(), lastMove.lastMoveFromMarker.image);
    }

    @Test
    public void refusedTapsSendEventsAndShowArrowsAndACaptureRemovesThePiece() {
        wire();
        Cell stuck = null;
        // Keeps the last occupied cell in iteration order that the rules will not move from; the
        // test needs at least one.
        for (Cell cell : GameConfigs.CONFIG.dimension) {
            if (!cells().isEmpty(cell) && !rules.canMoveFrom(cell)) stuck = cell;
        }
        tap(stuck);
        assertTrue(events.contains(EventType.INVALID_CELL_SELECTED));
        assertFalse(selection.highlight.isVisible());

        CheckersPieceMoveExtra move = firstMove(false);
        tap(move.getFromCell());
        // The test treats this cell as an illegal destination and expects INVALID_MOVE, arrows for
        // the selected piece and the piece left at its origin.
        Cell far = Cell.of(move.getFromCell().getRow() + 3, move.getFromCell().getColumn());
        tap(far);
        assertTrue(events.contains(EventType.INVALID_MOVE));
        assertFalse(arrows.arrowImages.isEmpty());
        assertNotNull(pieceAt(move.getFromCell()));

        // Each side moves towards the other until the side to move must capture.
        for (int ply = 0; firstMove(true) == null; ply++) {
            assertTrue(ply < 20);
            CheckersPieceMoveExtra best = null;
            for (CheckersPieceMoveExtra candidate : rules.getTopLevelMoves()) {
                if (best == null || distanceToOpponents(candidate) < distanceToOpponents(best)) best = candidate;
            }
            play(best);
        }
        CheckersPieceMoveExtra capture = firstMove(true);
        // The first captured piece's actor is taken before the capture so its removal can be
        // checked afterwards.
        Actor victim = pieceAt(capture.getCapturedCells().get(0));
        assertNotNull(victim.getParent());
        play(capture);
        // Removal is checked both as a null parent and as absence from the pieces group, compared
        // by identity.
        assertNull(victim.getParent());
        assertFalse(board.pieces.getChildren().contains(victim, true));
    }

    @Test
    public void aMultiCaptureTappedStepByStepTakesEveryCapturedPieceOff() {
        // Random play (seeded) until the human can capture several pieces in one move.
        Random random = new Random(1);
        CheckersPieceMoveExtra multi = null;
        // Each pass starts a new game and plays up to 80 random plies; the seeded Random is not
        // reseeded, so a later pass follows a different but repeatable sequence.
        while (multi == null) {
            wire();
            for (int ply = 0; ply < 80 && multi == null && !rules.getTopLevelMoves().isEmpty(); ply++) {
                List<CheckersPieceMoveExtra> moves = rules.getTopLevelMoves();
                for (CheckersPieceMoveExtra move : moves) {
                    // The loop does not break, so the last qualifying move in the list wins.
                    if (engine.getCurrentSide() == GameSide.FIRST && move.getNumCaptures() >= 2) multi = move;
                }
                // A random move is played only while no multi-capture is found, so the position
                // stays the one where multi is legal.
                if (multi == null) play(moves.get(random.nextInt(moves.size())));
            }
        }
        // Victim actors are collected before any tap, while the captured pieces are still on the
        // board.
        List<Actor> victims = new ArrayList<>();
        for (Cell cell : multi.getCapturedCells()) victims.add(pieceAt(cell));
        tap(multi.getFromCell());
        // Each intermediate landing cell is tapped and settled in turn, stepping through the jumps
        // one at a time.
        for (Cell cell : multi.getIntermediateCells()) {
            tap(cell);
            settle();
        }
        tap(multi.getToCell());
        settle();
        for (Actor victim : victims) assertNull(victim.getParent());
    }

    /**
     * Returns the smallest Manhattan distance from the move's destination to any piece not of the
     * side to move, or Integer.MAX_VALUE when there is none; e.g. destination (4,3) and an
     * opponent at (2,5) give 2 + 2 = 4.
     */
    int distanceToOpponents(CheckersPieceMoveExtra move) {
        int best = Integer.MAX_VALUE;
        GameSide mover = engine.getCurrentSide();
        for (Cell cell : GameConfigs.CONFIG.dimension) {
            Piece piece = cells().getValue(cell);
            if (piece != null && new SideResolver().getSide(piece) != mover) {
                best = Math.min(best, Math.abs(cell.getRow() - move.getToCell().getRow())
                        + Math.abs(cell.getColumn() - move.getToCell().getColumn()));
            }
        }
        return best;
    }
}
