/*
 * Converts the current game to bytes and back. createGameState gathers settings and player id from
 * the session, the time profile from the GameTimer in the shared holder, and the board and encoded
 * moves from the engine; getBytes serializes that snapshot and deserializeGameState parses one.
 * Both conversions swallow failures, returning an empty array or null, so callers must check for
 * those.
 */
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

public class GamePersistence<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements ByteSource {

    public final Logger logger;
    public final SessionStore sessionStore;
    public final GameEngine<TYPE, COORD, DIM, MOVE> gameEngine;
    public final ValueHolder<GameTimer> gameTimerHolder;
    public final Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer;
    public final MoveCodec<MOVE> moveCodec;

    public GamePersistence(
            LoggerFactory loggerFactory,
            SessionStore sessionStore,
            GameEngine<TYPE, COORD, DIM, MOVE> gameEngine,
            ValueHolder<GameTimer> gameTimerHolder,
            Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer,
            MoveCodec<MOVE> moveCodec
    ) {
        this.logger = loggerFactory.getLogger(GamePersistence.class);
        this.sessionStore = sessionStore;
        this.gameEngine = gameEngine;
        this.gameTimerHolder = gameTimerHolder;
        this.serializer = serializer;
        this.moveCodec = moveCodec;
    }

    @Override
    public byte[] getBytes() {
        // The try covers createGameState too, so a RuntimeException from the session lookup, the
        // timer holder, the codec or the serializer ends in the empty result; an Error still
        // propagates.
        try {
            logger.debug("Getting persistence state");
            final byte[] stateBytes = serializer.serialize(createGameState());
            logger.debug("Got persistence state: " + stateBytes.length + " bytes");

            return stateBytes;
        } catch (RuntimeException e) {
            logger.error("Exception when getting persistence state %s", e.getMessage());
        }

        // An empty array is the only failure signal and looks the same as a serializer that
        // produced no bytes.
        return new byte[0];
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserializeGameState(byte[] savedGame) {
        TwoPlayerBoardGameState<COORD, DIM, MOVE> game = null;
        try {
            // Any Exception, checked or not, leaves game null; no partial result is returned.
            game = serializer.deserialize(savedGame);
        } catch (Exception e) {
            logger.error("Failed to deserialize saved game: %s", e.getMessage());
        }
        return game;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> createGameState() {

        final GameSetup setup = sessionStore.requireSession();

        // The codec result carries two values, moves and extra, stored in separate slots of the
        // state; the session must be available before this point since requireSession runs first.
        final Codec.Result<MOVE> encodedMoves = moveCodec.encodeMoves(gameEngine.getMoves());

        // The time profile comes from the GameTimer that GameController placed in gameTimerHolder.
        return new TwoPlayerBoardGameState<>(
               setup.settings,
               gameTimerHolder.get().getTimeProfile(),
               gameEngine.getBoard(),
               encodedMoves.moves,
               setup.playerId,
               encodedMoves.extra);
    }
}
