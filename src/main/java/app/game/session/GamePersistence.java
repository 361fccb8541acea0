package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.move.codec.Codec;
import game.move.codec.MoveCodec;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.model.ByteSource;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.util.holder.ValueHolder;
import serialization.Serializer;

/**
 * Implements ByteSource by serializing a snapshot of the setup, timer, board and move history.
 * deserializeGameState does the reverse.
 */
public class GamePersistence<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements ByteSource {

    public final Logger logger;
    public final SessionStore setupHolder;
    public final GameEngine<TYPE, COORD, DIM, MOVE> gameDef;
    public final ValueHolder<GameTimer> stateProvider;
    public final Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> gameStateSupplier;
    public final MoveCodec<MOVE> moveHistory;

    public GamePersistence(
            LoggerFactory loggerFactory,
            SessionStore setupHolder,
            GameEngine<TYPE, COORD, DIM, MOVE> gameDef,
            ValueHolder<GameTimer> stateProvider,
            Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> gameStateSupplier,
            MoveCodec<MOVE> moveHistory
    ) {
        this.logger = loggerFactory.getLogger(GamePersistence.class);
        this.setupHolder = setupHolder;
        this.gameDef = gameDef;
        this.stateProvider = stateProvider;
        this.gameStateSupplier = gameStateSupplier;
        this.moveHistory = moveHistory;
    }

    @Override
    public byte[] getBytes() {
        // Any RuntimeException while building or serializing the state is logged and turned into
        // an empty array, so a zero-length result means the save failed.
        try {
            logger.debug("Getting persistence state");
            final byte[] stateBytes = gameStateSupplier.serialize(createGameState());
            logger.debug("Got persistence state: " + stateBytes.length + " bytes");

            return stateBytes;
        } catch (RuntimeException e) {
            logger.error("Exception when getting persistence state %s", e.getMessage());
        }

        return new byte[0];
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserializeGameState(byte[] savedGame) {
        // Stays null when deserialization throws, so callers must check for null instead of
        // catching.
        TwoPlayerBoardGameState<COORD, DIM, MOVE> game = null;
        try {
            game = gameStateSupplier.deserialize(savedGame);
        } catch (Exception e) {
            logger.error("Failed to deserialize saved game: %s", e.getMessage());
        }
        return game;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> createGameState() {

        final GameSetup setup = setupHolder.requireSession();

        // The engine's move list is encoded once and split into its moves and extra parts, and
        // both go into the same state object.
        final Codec.Result<MOVE> moveHistoryContents = moveHistory.encodeMoves(gameDef.getMoves());

        // The time profile comes from the GameTimer that GameController placed in stateProvider.
        return new TwoPlayerBoardGameState<>(
               setup.settings,
               stateProvider.get().getTimeProfile(),
               gameDef.getBoard(),
               moveHistoryContents.moves,
               setup.playerId,
               moveHistoryContents.extra);
    }
}
