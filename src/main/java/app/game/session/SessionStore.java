package app.game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.model.HasSettings;

public class SessionStore implements HasSettings {
    /**
     * Null until a caller assigns it. Reads should go through requireSession.
     */
    public GameSetup session;

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return requireSession().settings;
    }

    public GameSetup requireSession() {
        e.f.b.c.d.n.v.f_2.F(this.session);
        return this.session;
    }
}
