/*
 * Builds a one-line game description from the current session's settings and the board size. The
 * player mode chooses the label: a difficulty label in one-player mode, and in two-player mode
 * either a difficulty label or "2 Players", depending on the session's settings type. The board
 * size is then appended in parentheses. The session is read on each call, so the text follows the
 * settings in place at that moment.
 */
package app.game.session;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

import app.game.PlayerMode;
import game.model.CoordinateSet;
import app.game.platform.Context;

public class GameDescriptionRenderer<COORD extends Coordinate> implements GameDescription {
    public final AIDifficultyRenderingConfigurator difficultyConfigurator;
    public final CoordinateSet<COORD> boardInfo;
    public final SessionStore sessionStore;
    public final PlayerMode playerMode;

    public GameDescriptionRenderer(Context context, SessionStore sessionStore, CoordinateSet<COORD> boardInfo, PlayerMode playerMode, AIDifficultyRenderingConfigurator difficultyConfigurator) {
        this.sessionStore = sessionStore;
        this.boardInfo = boardInfo;
        this.playerMode = playerMode;
        this.difficultyConfigurator = difficultyConfigurator;
    }

    @Override
    public String getDescription() {
        // requireSession throws when no session is set, so getDescription needs an active session.
        GameSetup setup = this.sessionStore.requireSession();
        StringBuilder sb = new StringBuilder();
        if (this.playerMode == PlayerMode.ONE_PLAYER) {
            sb.append(setup.settings.getDifficulty().getStarDescription());
        } else if (this.playerMode == PlayerMode.TWO_PLAYER) {
            if (setup.settings.getType() == GameSettingsType.ONE_PLAYER) {
                AIDifficulty difficulty = setup.settings.getDifficulty();
                // The default configurator gives the same star description used in one-player
                // mode; any other configurator supplies its own text for the difficulty.
                sb.append(this.difficultyConfigurator instanceof DefaultAIDifficultyRenderingConfigurator ? difficulty.getStarDescription() : this.difficultyConfigurator.getDescription(difficulty));
            } else if (setup.settings.getType() == GameSettingsType.TWO_PLAYER) {
                sb.append("2 Players");
            }
        }
        // The size suffix is always appended. If no branch above matches, for example a NETWORK
        // settings type in two-player mode, the result is only " (8)" for a board of size 8; a
        // two-player session gives "2 Players (8)".
        sb.append(" (");
        sb.append(this.boardInfo.getSize());
        sb.append(")");
        return sb.toString();
    }
}
