package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.board.CellStateBoard;
import app.checkers.game.CheckersMoveRules;
import app.common.util.BoardUtil;
import app.game.engine.GameEngine;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.timer.GameTimer;
import app.moves.view.RenderData;
import game.event.Event;
import game.event.EventBus;
import game.event.ResetBoardEvent;
import game.event.StartGameEvent;
import game.model.MoveExecutor;
import game.model.HasBoardState;
import game.player.GameRecord;
import game.player.GameResult;
import game.player.GameUpdate;
import game.player.Player;
import game.player.PlayerType;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a game: starts a new one from settings, loads one from GamePersistence bytes, takes moves
 * back, and after every move asks the side to move for its move, or finishes the game when the
 * rules or the clock say it is over. It also starts the game of an online match and sends its end.
 */
public class GameModule<MOVE extends PieceMove> implements MoveExecutor<MOVE>, HasBoardState {
    public final Logger log;
    public final SessionStore sessionStore;
    public final PlayerFactory<MOVE> playerFactory;
    public final GameEngine<?, ?, ?, MOVE> engine;
    public final CheckersMoveRules rules;
    public final GameController<?, ?, ?, MOVE> controller;
    public final GameFinisher<?, ?, ?, MOVE> finisher;
    public final GamePresenter<MOVE> presenter;
    public final GamePersistence<?, ?, ?, MOVE> persistence;
    public final EventBus<Event> eventBus;
    /** Counts the turns asked for, so each turn gets its own name and stale moves are refused. */
    public int turns;

    public GameModule(LoggerFactory loggerFactory, SessionStore sessionStore, PlayerFactory<MOVE> playerFactory,
                      GameEngine<?, ?, ?, MOVE> engine, CheckersMoveRules rules,
                      GameController<?, ?, ?, MOVE> controller, GameFinisher<?, ?, ?, MOVE> finisher,
                      GamePresenter<MOVE> presenter, GamePersistence<?, ?, ?, MOVE> persistence,
                      EventBus<Event> eventBus) {
        this.log = loggerFactory.getLogger(GameModule.class);
        this.sessionStore = sessionStore;
        this.playerFactory = playerFactory;
        this.engine = engine;
        this.rules = rules;
        this.controller = controller;
        this.finisher = finisher;
        this.presenter = presenter;
        this.persistence = persistence;
        this.eventBus = eventBus;
    }

    public void newGame(TwoPlayerBoardGameSettings settings) {
        stopPlayers();
        String gameId = BoardUtil.generateId();
        sessionStore.session = createSetup(gameId, settings);
        engine.setup(settings, false);
        int seconds = settings.getTimeConstraints().minutes * 60;
        start(new TwoPlayerTimeProfile(settings.isNoTimeLimit(), seconds, seconds));
    }

    /**
     * Loads a game saved by GamePersistence.getBytes(): its settings, moves, clocks and id. False
     * when the bytes cannot be read or do not fit this board; the current game then goes on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean loadGame(byte[] bytes) {
        TwoPlayerBoardGameState<?, ?, MOVE> state = persistence.deserializeGameState(bytes);
        if (state == null) {
            return false;
        }
        List<MOVE> moves = persistence.moveCodec.decodeMoves(state.moves, state.extra);
        if (!((GameEngine) engine).loadGame(state.settings, ((CellStateBoard<?>) state.board).occupancy.dimension, moves)) {
            return false;
        }
        stopPlayers();
        sessionStore.session = createSetup(state.playerId, state.settings);
        start(state.timeProfile);
        return true;
    }

    /**
     * Starts the game of an online match that reached this player on its turn: this player plays
     * the side of the record's player to move (the one who opened the match plays first), the
     * other side is the network player, and the moves played so far are on the board.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startOnline(GameRecord record, List<MOVE> moves) {
        stopPlayers();
        boolean first = record.players.get(0).id.equals(record.turn.id);
        TwoPlayerBoardGameSettings settings = new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK,
                first ? PlayerType.HUMAN : PlayerType.NETWORK, first ? PlayerType.NETWORK : PlayerType.HUMAN,
                null, TimeConstraints.NO_TIME, null);
        ((GameEngine) engine).loadGame(settings, engine.getDimension(), moves);
        sessionStore.session = createSetup(record.id, settings);
        sessionStore.session.gameRecord = record;
        start(new TwoPlayerTimeProfile(true, 0, 0));
    }

    /**
     * The side gives the game up while it is being played: it has lost, and the game finishes.
     */
    public void resign(GameSide side) {
        GameTimer timer = controller.timer;
        if (timer.judging) {
            timer.resigned = side;
            stopPlayers();
            finisher.finishGame();
        }
    }

    /**
     * The end of an online game as the network player sends it: the match record with the final
     * position, finished, and each player's result in the order of the record's players.
     */
    @Override
    public GameUpdate getState() {
        GameRecord record = sessionStore.requireSession().gameRecord;
        GameSide winner = finisher.currentOutcome().winner;
        List<GameResult> results = new ArrayList<>();
        for (GameSide side : new GameSide[] {GameSide.FIRST, GameSide.SECOND}) {
            results.add(winner == null ? GameResult.TIE : winner == side ? GameResult.WIN : GameResult.LOSS);
        }
        return new GameUpdate(new GameRecord(record.id, record.turn, record.players, persistence.getBytes(),
                record.version, true), results);
    }

    /**
     * Takes back the last move, and in a game against the computer also its answer, so that a
     * human is to move. False when no move has been played.
     */
    public boolean undo() {
        GameSetup setup = sessionStore.requireSession();
        if (engine.getMoves().isEmpty()) {
            return false;
        }
        stopPlayers();
        rules.undo();
        while (!setup.settings.isHuman(engine.getCurrentSide()) && rules.undo()) {
            log.debug("Took back the computer's move too");
        }
        start(controller.timer.getTimeProfile());
        return true;
    }

    @Override
    public RenderData apply(MOVE move) {
        return engine.createMoveResult(move);
    }

    /** Called when a move has been shown: the next turn begins. */
    @Override
    public void reset() {
        nextTurn();
    }

    /**
     * Finishes the game if it is over; otherwise names the turn and asks the side to move for its
     * move.
     */
    public void nextTurn() {
        GameSetup setup = sessionStore.requireSession();
        GameTimer timer = controller.timer;
        if (!timer.judging) {
            return;
        }
        if (finisher.isActive()) {
            finisher.finishGame();
            return;
        }
        GameSide side = engine.getCurrentSide();
        setup.playerName = side + " " + (++turns);
        presenter.updateTurnView();
        Player player = side == GameSide.FIRST ? setup.firstPlayer : setup.secondPlayer;
        player.requestMove(setup.playerName, engine, timer.clock);
    }

    public GameSetup createSetup(String gameId, TwoPlayerBoardGameSettings settings) {
        return new GameSetup(gameId, settings,
                playerFactory.createPlayer(settings, gameId, GameSide.FIRST),
                playerFactory.createPlayer(settings, gameId, GameSide.SECOND));
    }

    public void start(TwoPlayerTimeProfile timeProfile) {
        eventBus.dispatch(new StartGameEvent());
        eventBus.dispatch(new ResetBoardEvent());
        controller.loadTimeProfile(timeProfile);
        nextTurn();
    }

    public void stopPlayers() {
        GameSetup setup = sessionStore.session;
        if (setup != null) {
            setup.firstPlayer.stop();
            setup.secondPlayer.stop();
        }
    }
}
