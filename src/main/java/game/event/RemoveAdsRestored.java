/*
 * An event with no data whose getType reports REMOVE_ADS_RESTORED.
 */
package game.event;

public final class RemoveAdsRestored implements Event {

    @Override
    public EventType getType() {
        return EventType.REMOVE_ADS_RESTORED;
    }

}
