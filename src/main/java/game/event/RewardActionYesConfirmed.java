/*
 * An event with no data whose getType reports REWARD_ACTION_YES_CONFIRMED.
 */
package game.event;

public final class RewardActionYesConfirmed implements Event {

    @Override
    public EventType getType() {
        return EventType.REWARD_ACTION_YES_CONFIRMED;
    }

}
