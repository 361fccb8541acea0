/*
 * Holds one session's fixed choices and checks on construction that the two players sit on FIRST
 * and SECOND and both carry this session's playerId as their gameId.
 */
package app.game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import game.player.GameRecord;
import game.player.Player;
import app.game.state.GameState;
import com.google.common.base.Preconditions;

/**
 * Per-session setup. gameRecord, playerName and gameState stay mutable and are null until set later.
 */
public class GameSetup {
    public final String playerId;
    public final TwoPlayerBoardGameSettings settings;
    public final boolean challenge;
    public final Player firstPlayer, secondPlayer;

    public GameRecord gameRecord = null;
    public String playerName = null;
    public GameState gameState = null;

    /**
     * A failed check throws IllegalStateException; a null player or null gameId throws
     * NullPointerException before its check completes.
     */
    public GameSetup(String playerId, TwoPlayerBoardGameSettings settings, Player firstPlayer, Player secondPlayer) {
        Preconditions.checkState(firstPlayer.side == GameSide.FIRST);
        Preconditions.checkState(firstPlayer.gameId.equals(playerId));
        Preconditions.checkState(secondPlayer.side == GameSide.SECOND);
        Preconditions.checkState(secondPlayer.gameId.equals(playerId));

        this.playerId = playerId;
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        // Literal-first equals keeps a null custom setting false instead of throwing.
        this.challenge = "currentchallenge".equals(settings.getCustomSettings());
    }

    /**
     * True once gameRecord is set, even while playerName and gameState are still null.
     */
    public boolean isSetupReady() {
        return gameRecord != null;
    }
}
