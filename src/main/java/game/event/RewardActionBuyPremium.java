/*
 * An event with no data whose getType reports REWARD_ACTION_BUY_PREMIUM.
 */
package game.event;

public final class RewardActionBuyPremium implements Event {

    @Override
    public EventType getType() {
        return EventType.REWARD_ACTION_BUY_PREMIUM;
    }

}
