/*
 * Answers player questions for the engine's current side: the side comes from the engine, while
 * name, id and the human flag come from the session setup, read fresh on each call, so every
 * method except getSide goes through requireSession.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.piece.PieceType;

public class PlayerInfo<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements game.model.PlayerInfo {

    public final SessionStore sessionStore;
    public final GameEngine<TYPE, COORD, DIM, MOVE> gameEngine;

    public PlayerInfo(SessionStore sessionStore, GameEngine<TYPE, COORD, DIM, MOVE> gameEngine) {
        this.sessionStore = sessionStore;
        this.gameEngine = gameEngine;
    }

    @Override
    public GameSide getSide() {
        return this.gameEngine.getCurrentSide();
    }

    @Override
    public String getPlayerName() {
        final GameSetup setup = this.sessionStore.requireSession();
        // Null until GameSetup.playerName is assigned.
        return setup.playerName;
    }

    @Override
    public boolean isHuman() {
        final GameSetup setup = this.sessionStore.requireSession();
        // Asks the settings about the side to move now, so the answer can change between turns.
        return setup.settings.isHuman(getSide());
    }

    @Override
    public String getPlayerId() {
        final GameSetup setup = this.sessionStore.requireSession();
        return setup.playerId;
    }
}
