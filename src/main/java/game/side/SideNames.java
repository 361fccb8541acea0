package game.side;

import com.rensalix.serializable.side.GameSide;

/**
 * The names of the two sides, as keys of the board_common bundle.
 */
public final class SideNames {
    public final String first;
    public final String second;

    public SideNames(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String nameOf(GameSide side) {
        return side == GameSide.FIRST ? first : second;
    }

    /** The bundle key of the side's name, shown where a player has no name of their own. */
    public String keyOf(GameSide side) {
        return nameOf(side);
    }
}
