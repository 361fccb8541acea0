/*
 * Holds the current game session and hands it out only when one is set.
 */
package app.game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.model.HasSettings;
import com.google.common.base.Preconditions;

public class SessionStore implements HasSettings {
    public GameSetup session;

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return requireSession().settings;
    }

    public GameSetup requireSession() {
        // Guava's checkNotNull throws NullPointerException while no session is set.
        Preconditions.checkNotNull(this.session);
        return this.session;
    }
}
