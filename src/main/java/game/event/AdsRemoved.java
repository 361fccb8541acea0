package game.event;

/**
 * Ads were removed (premium bought); sent by AdRemovalStore.
 */
public final class AdsRemoved implements Event {

    @Override
    public EventType getType() {
        return EventType.ADS_REMOVED;
    }

}
