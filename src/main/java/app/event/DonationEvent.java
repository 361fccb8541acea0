package app.event;

import game.event.Event;
import game.event.EventType;

/**
 * "Premium" was bought or restored; the donate button is no longer needed.
 */
public final class DonationEvent implements Event {

  @Override
  public EventType getType() {
    return EventType.DONATION;
  }
}
