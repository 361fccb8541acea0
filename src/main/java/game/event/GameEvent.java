package game.event;

/**
 * A message on the start-up bus (EventBus&lt;GameEvent&gt;), such as DailyEvent.
 */
public interface GameEvent extends Event {
}
