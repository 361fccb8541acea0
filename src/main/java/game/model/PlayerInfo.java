/*
 * Read-only player details: game side, name, id, and whether the player is human.
 */
package game.model;

import com.rensalix.serializable.side.GameSide;

public interface PlayerInfo {

    GameSide getSide();

    String getPlayerName();

    boolean isHuman();

    String getPlayerId();

}
