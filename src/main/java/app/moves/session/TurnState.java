/*
 * Pairs a game's settings source with the player whose turn it is. Game wraps the settings source,
 * and getInfo reads the settings again on every call and wraps them in a new Info, so changes made
 * through the source appear at the next call. getCurrentPlayer returns the side of the stored
 * player.
 */
package app.moves.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.model.HasSettings;
import game.model.PlayerInfo;
import game.piece.PieceType;

/**
 * The turn as the board sees it: the game being played, with its players, and the side to move.
 */
public class TurnState<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final Game game;
    public final PlayerInfo currentPlayer;

    public TurnState(HasSettings settings, PlayerInfo currentPlayer) {
        // The Game wrapper is made once here and keeps the same settings source for this object's
        // whole life.
        this.game = new Game(settings);
        this.currentPlayer = currentPlayer;
    }

    public GameSide getCurrentPlayer() {
        // Delegates to the player info given at construction; a null player throws here.
        return currentPlayer.getSide();
    }

    public static final class Game {
        public final HasSettings settings;

        public Game(HasSettings settings) {
            this.settings = settings;
        }

        public Info getInfo() {
            // Not cached: every call asks the settings source again and returns a new Info.
            return new Info(settings.getSettings());
        }
    }

    /** What the game is: who plays each side. */
    public static final class Info {
        /**
         * Holds the full game settings, including who plays each side, the difficulty and the time
         * limits.
         */
        public final TwoPlayerBoardGameSettings players;

        public Info(TwoPlayerBoardGameSettings players) {
            this.players = players;
        }
    }
}
