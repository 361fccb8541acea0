package app.game.model;

import com.rensalix.serializable.side.GameSide;

import app.game.session.SessionStore;

/**
 * The side the user of this device plays: the first side the current settings give to a human
 * player, FIRST when neither is.
 */
public class LocalSide {
    public final SessionStore sessionStore;

    public LocalSide(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public GameSide getSide() {
        return sessionStore.getSettings().isHuman(GameSide.SECOND)
                && !sessionStore.getSettings().isHuman(GameSide.FIRST) ? GameSide.SECOND : GameSide.FIRST;
    }
}
