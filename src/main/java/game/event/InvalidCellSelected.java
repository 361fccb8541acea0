/*
 * An event built from a Cell that carries no data beyond its INVALID_CELL_SELECTED type.
 */
package game.event;

import com.rensalix.serializable.tile.Cell;

public final class InvalidCellSelected implements Event {

	public InvalidCellSelected(Cell cell) {}

	@Override
	public EventType getType() {
		return EventType.INVALID_CELL_SELECTED;
	}

}
