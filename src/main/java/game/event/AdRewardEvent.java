package game.event;

/**
 * The reward for buying "premium" is earned: the purchase or restore went through.
 */
public final class AdRewardEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.AD_REWARD;
    }

}
