/*
 * An event with no data whose getType reports INVALID_MOVE.
 */
package game.event;

public final class InvalidMove implements Event {

	@Override
	public EventType getType() {
		return EventType.INVALID_MOVE;
	}
}
