package app.game.turn;

import com.rensalix.serializable.side.GameSide;

/**
 * What GameFinisher asks about a game still going on the board: whether a side has lost it
 * anyway (hasLost), and whether the game is still being judged. The GameTimer is the
 * TurnHolder: a side out of time or that gave up has lost, and clearing judging stops the clock.
 */
public abstract class TurnHolder {
    public boolean judging;

    public abstract boolean hasLost(GameSide side);
}
