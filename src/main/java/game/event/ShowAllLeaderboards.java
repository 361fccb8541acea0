/*
 * An event with no data whose getType reports SHOW_ALL_LEADERBOARDS.
 */
package game.event;

public final class ShowAllLeaderboards implements Event {

    @Override
    public EventType getType() {
        return EventType.SHOW_ALL_LEADERBOARDS;
    }

}
