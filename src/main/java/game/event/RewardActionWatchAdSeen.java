/*
 * An event with no data whose getType reports REWARD_ACTION_WATCH_AD_SEEN.
 */
package game.event;

public final class RewardActionWatchAdSeen implements Event {

    @Override
    public EventType getType() {
        return EventType.REWARD_ACTION_WATCH_AD_SEEN;
    }

}
