package app.game.event;

import game.event.Event;
import game.event.EventType;

/**
 * The coin balance changed; coins is the new balance.
 */
public final class CoinsChanged implements Event {

    public final int coins;

    public CoinsChanged(int coins) {
        this.coins = coins;
    }

    @Override
    public EventType getType() {
        return EventType.COINS_CHANGED;
    }

}
