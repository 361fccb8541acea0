package game.event;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A cell was selected on the board; the board moves the stage focus to it.
 */
public final class CellSelectedEvent implements Event {

    public final Coordinate coordinate;

    public CellSelectedEvent(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public EventType getType() {
        return EventType.CELL_SELECTED;
    }

}
